/*
 * Stand-in for the CameraView 1.x API of com.otaliastudios.cameraview (only 2.x is served, and
 * its API differs). A camera is a device: this is a plain stand-in with no camera behind it; a
 * captured picture is a plain grey JPEG of the picture size.
 */
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The camera preview view. start() opens the stand-in camera (listeners get onCameraOpened),
 * capturePicture() delivers a plain grey JPEG of getPictureSize() to onPictureTaken while it is
 * open, stop() closes it and destroy() also drops the listeners. Callbacks run on the main
 * thread, after the call that caused them.
 */
public class CameraView extends FrameLayout {
    private static final String TAG = "CameraView";
    private static final int PICTURE_WIDTH = 800;
    private static final int PICTURE_HEIGHT = 1200;
    private static final int PICTURE_COLOR = Color.GRAY;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<CameraListener> listeners = new ArrayList<>();
    private final Size pictureSize = new Size(PICTURE_WIDTH, PICTURE_HEIGHT);
    private boolean open;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void addCameraListener(CameraListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void start() {
        if (open) {
            return;
        }
        open = true;
        CameraLogger.log(CameraLogger.LEVEL_VERBOSE, TAG, "start: stand-in camera opened");
        final CameraOptions options = new CameraOptions();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (CameraListener listener : new ArrayList<>(listeners)) {
                    listener.onCameraOpened(options);
                }
            }
        });
    }

    public void stop() {
        open = false;
    }

    public void destroy() {
        stop();
        listeners.clear();
    }

    /**
     * The size of the pictures capturePicture delivers.
     */
    public Size getPictureSize() {
        return pictureSize;
    }

    /**
     * Ignored while the camera is not open, as a real camera cannot take a picture then.
     */
    public void capturePicture() {
        if (!open) {
            CameraLogger.log(CameraLogger.LEVEL_VERBOSE, TAG, "capturePicture: camera not open");
            return;
        }
        Bitmap picture = Bitmap.createBitmap(pictureSize.getWidth(), pictureSize.getHeight(), Bitmap.Config.ARGB_8888);
        picture.eraseColor(PICTURE_COLOR);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        picture.recycle();
        final byte[] bytes = jpeg.toByteArray();
        CameraLogger.log(CameraLogger.LEVEL_VERBOSE, TAG, "capturePicture: " + bytes.length + " bytes");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (CameraListener listener : new ArrayList<>(listeners)) {
                    listener.onPictureTaken(bytes);
                }
            }
        });
    }
}
