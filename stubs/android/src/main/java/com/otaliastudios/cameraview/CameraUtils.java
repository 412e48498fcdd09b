/*
 * Stand-in for the CameraView 1.x API of com.otaliastudios.cameraview (only 2.x is served, and
 * its API differs). A camera is a device: this is a plain stand-in with no camera behind it; a
 * captured picture is a plain grey JPEG of the picture size.
 */
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

public class CameraUtils {

    private CameraUtils() {
    }

    /**
     * Decodes JPEG bytes into a bitmap no larger than maxWidth by maxHeight (scaled down keeping
     * its proportions when bigger) and hands it to the callback on the main thread; null when the
     * bytes are no image.
     */
    public static void decodeBitmap(byte[] source, int maxWidth, int maxHeight, final BitmapCallback callback) {
        Bitmap decoded = BitmapFactory.decodeByteArray(source, 0, source.length);
        if (decoded != null && (decoded.getWidth() > maxWidth || decoded.getHeight() > maxHeight)) {
            float scale = Math.min((float) maxWidth / decoded.getWidth(), (float) maxHeight / decoded.getHeight());
            int width = Math.max(1, Math.round(decoded.getWidth() * scale));
            int height = Math.max(1, Math.round(decoded.getHeight() * scale));
            decoded = Bitmap.createScaledBitmap(decoded, width, height, true);
        }
        final Bitmap result = decoded;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onBitmapReady(result);
            }
        });
    }

    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }
}
