/*
 * Sends messages to Android's log at info, warning or error level.
 */
package com.dortalor.ngr_library.utils;

import android.util.Log;

/**
 * Debug output under one tag.
 */
public class LogUtils {
    private static final String TAG = "xjsh";

    public static void i(String msg) {
        // String.valueOf logs a null message as the text "null".
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
