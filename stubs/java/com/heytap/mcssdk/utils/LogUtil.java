/*
 * Stand-in for the log helper of the vendor push SDK com.heytap.mcssdk (no registry serves it):
 * the one member the code calls, writing to the Android log.
 */
package com.heytap.mcssdk.utils;

import android.util.Log;

public class LogUtil {
    public static void d(String msg) {
        Log.d("mcssdk", msg);
    }
}
