package com.dortalor.ngr_library;

import android.content.Context;

import com.dortalor.ngr_library.net.RetrofitClient;

/**
 * Values shared by the library and the app. mContext and mExternalCacheDir are set by the
 * Application's onCreate, before any screen, toast or dialog reads them.
 */
public class Config {
    /**
     * The application context.
     */
    public static Context mContext;
    /**
     * Directory for camera photos and downloaded update files.
     */
    public static String mExternalCacheDir;
    /**
     * Alias type under which the user name is bound to the push device.
     */
    public static String YOUMENG_ALIAN = "xjsh_user";
    /**
     * A toast duration in milliseconds; SysToast takes any value other than LENGTH_SHORT and
     * LENGTH_LONG as milliseconds.
     */
    public static int TOAST_TIME_1000 = 1000;
    /**
     * 隐私协议 and 用户协议 pages, served by the server the setting names.
     */
    public static String PERIVACY_INDEX_URL = RetrofitClient.BASE_URL + "pages/privacy.html";
    public static String PERIVACY_USER_URL = RetrofitClient.BASE_URL + "pages/agreement.html";
}
