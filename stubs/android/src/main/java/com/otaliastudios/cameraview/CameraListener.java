/*
 * Stand-in for the CameraView 1.x API of com.otaliastudios.cameraview (only 2.x is served, and
 * its API differs). A camera is a device: this is a plain stand-in with no camera behind it; a
 * captured picture is a plain grey JPEG of the picture size.
 */
package com.otaliastudios.cameraview;

import java.io.File;

/**
 * Camera events, delivered on the main thread. Every callback does nothing unless overridden.
 */
public abstract class CameraListener {

    public void onCameraOpened(CameraOptions options) {
    }

    public void onCameraError(CameraException exception) {
    }

    /**
     * The captured picture as JPEG bytes.
     */
    public void onPictureTaken(byte[] jpeg) {
    }

    public void onVideoTaken(File video) {
    }
}
