package com.dortalor.ngr_library;

import com.dortalor.ngr_library.bean.ApplauchBean;
import com.dortalor.ngr_library.bean.LoginBean;

/**
 * The session in the shape the older screens read: the legacy gateway identifies the user by uid and
 * token, the shop API by cusmallToken. AppUserSession holds the signed-in user itself.
 */
public class AppSession {
    public static String uId;
    public static String token;
    public static String expire_time;
    public static String cusmallToken;
    public static LoginBean.User mUser;
    public static boolean mNeedRefresh;

    private static ApplauchBean mLauchData = new ApplauchBean();

    /**
     * Returns true when no one is signed in and the sign-in screen was opened, as AppUserSession.goLogin.
     */
    public static boolean goLogin() {
        return AppUserSession.goLogin();
    }

    public static void resetAllData() {
        uId = null;
        token = null;
        expire_time = null;
        cusmallToken = null;
        mUser = null;
    }

    public static void refreshUserInfo() {
    }

    public static ApplauchBean getLauchData() {
        return mLauchData;
    }
}
