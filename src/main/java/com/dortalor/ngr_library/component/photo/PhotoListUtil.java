package com.dortalor.ngr_library.component.photo;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's images from the media store, grouped by folder.
 */
public class PhotoListUtil {
    /**
     * Thumbnails are decoded down to about this many pixels on their shorter side.
     */
    private static final int THUMB_SIZE = 200;

    private Context mContext;
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    public PhotoListUtil(Context context) {
        mContext = context;
    }

    /**
     * Folders in the order of their newest image. Null when the media store cannot be read.
     */
    public List<FileTraversal> getLocalImgFolderList() {
        Cursor cursor = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor == null) {
            return null;
        }
        Map<String, FileTraversal> folders = new LinkedHashMap<>();
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null) {
                    continue;
                }
                File parent = new File(path).getParentFile();
                String folder = parent == null ? "" : parent.getAbsolutePath();
                FileTraversal traversal = folders.get(folder);
                if (traversal == null) {
                    traversal = new FileTraversal();
                    traversal.filename = parent == null ? "" : parent.getName();
                    folders.put(folder, traversal);
                }
                traversal.filecontent.add(path);
            }
        } finally {
            cursor.close();
        }
        return new ArrayList<>(folders.values());
    }

    /**
     * Every image of the folders, newest first. A null list gives an empty one.
     */
    public List<String> getAllLatestImgs(List<FileTraversal> folderList) {
        List<String> paths = new ArrayList<>();
        if (folderList == null) {
            return paths;
        }
        for (FileTraversal traversal : folderList) {
            paths.addAll(traversal.filecontent);
        }
        final Map<String, Long> modified = new LinkedHashMap<>();
        for (String path : paths) {
            modified.put(path, new File(path).lastModified());
        }
        Collections.sort(paths, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return Long.compare(modified.get(b), modified.get(a));
            }
        });
        return paths;
    }

    /**
     * Decodes a small copy of the image off the main thread and hands it to the callback on the
     * main thread. A path that cannot be decoded gives a null bitmap.
     */
    public void startGetBitmapTask(final ImageView imageView, final ImgCallBack callBack, final String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = path == null ? null : decodeThumbnail(path);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.resultImgCall(imageView, bitmap);
                    }
                });
            }
        }).start();
    }

    private static Bitmap decodeThumbnail(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.min(options.outWidth, options.outHeight) / (sample * 2) >= THUMB_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
