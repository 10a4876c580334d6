package com.dortalor.ngr_library.utils;

import android.text.TextUtils;

import com.dortalor.ngr_library.net.RetrofitClient;

public class ImageUtils {

    /**
     * Absolute URL of an image the server names by path: RetrofitClient.IMG_URL in front of the
     * path. A value that is already an http(s) URL, and an empty one, are returned unchanged.
     */
    public static String imageUrL(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return RetrofitClient.IMG_URL + url;
    }
}
