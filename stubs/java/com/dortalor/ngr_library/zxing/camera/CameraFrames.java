package com.dortalor.ngr_library.zxing.camera;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the device camera behind the scanner (CaptureActivity). On a device the open
 * camera hands the scanner its preview frames; here the picture in front of the camera is set
 * with show(Bitmap) by whoever runs the app (a test, the start command). The open preview gets
 * each picture once, on the main thread, as a preview frame arrives; a picture shown while no
 * preview is open waits for the next one.
 */
public final class CameraFrames {

    public interface PreviewCallback {
        void onPreviewFrame(Bitmap frame);
    }

    private static Bitmap sPicture;
    private static PreviewCallback sPreview;

    private CameraFrames() {
    }

    /** Puts a picture in front of the camera. */
    public static synchronized void show(Bitmap picture) {
        sPicture = picture;
        deliver();
    }

    /** Opens the camera's preview: the callback gets the pictures shown from now on. */
    public static synchronized void open(PreviewCallback preview) {
        sPreview = preview;
        deliver();
    }

    /** Closes the preview the callback opened. */
    public static synchronized void close(PreviewCallback preview) {
        if (sPreview == preview) {
            sPreview = null;
        }
    }

    private static void deliver() {
        if (sPicture == null || sPreview == null) {
            return;
        }
        final Bitmap frame = sPicture;
        final PreviewCallback preview = sPreview;
        sPicture = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (CameraFrames.class) {
                    if (sPreview != preview) {
                        return;
                    }
                }
                preview.onPreviewFrame(frame);
            }
        });
    }
}
