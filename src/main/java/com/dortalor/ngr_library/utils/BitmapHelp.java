package com.dortalor.ngr_library.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dortalor.ngr_library.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapHelp {

    /** Longest side, in pixels, of a compressed picture. */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    /**
     * Writes a smaller JPEG copy of the picture at path into the photo folder of the external
     * cache and returns the copy's path: sides halved until the longer one is at most 1280 px,
     * quality 80. Reads and writes files, so call it off the main thread. When the picture cannot
     * be read or the copy cannot be written, the original path is returned.
     */
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File dir = new File(Config.mExternalCacheDir, "photo");
        dir.mkdirs();
        File out = new File(dir, "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.e("compressImage: " + e.getMessage());
            return path;
        } finally {
            bitmap.recycle();
        }
    }
}
