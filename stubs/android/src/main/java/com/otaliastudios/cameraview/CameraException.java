/*
 * Stand-in for the CameraView 1.x API of com.otaliastudios.cameraview (only 2.x is served, and
 * its API differs). A camera is a device: this is a plain stand-in with no camera behind it; a
 * captured picture is a plain grey JPEG of the picture size.
 */
package com.otaliastudios.cameraview;

/**
 * A camera failure, handed to CameraListener.onCameraError. The stand-in camera does not fail.
 */
public class CameraException extends RuntimeException {
}
