package com.dortalor.ngr_library;

import android.text.TextUtils;

import com.dortalor.ngr_library.bean.ApplauchBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.pojo.LoginPOJO;
import com.dortalor.ngr_library.utils.SharedPreferenceHelper;

/**
 * The session in the shape the older screens read: the legacy gateway identifies the user by uid and
 * token, the shop API by cusmallToken. AppUserSession holds the signed-in user itself.
 * <p>
 * It is filled from what the sign-in stores. The login and user-info replies carry the user also in
 * the legacy shape (LoginPOJO.getData: user_token + user); AppUserSession.setmUserInfo, which both
 * sign-ins and the Me page's refresh call, stores the reply and calls refreshUserInfo, and so does the
 * Application at start for a user still signed in. cusmallToken is the sign-in token. The sign-in
 * screen clears all of it (resetAllData).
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

    /**
     * Fills the session from the stored sign-in reply; clears it when no one is signed in.
     */
    public static void refreshUserInfo() {
        LoginPOJO stored = (LoginPOJO) SharedPreferenceHelper.getObject(AppUserSession.class.getName(),
                AppUserSession.USER_INFO_KEY, LoginPOJO.class);
        if (TextUtils.isEmpty(AppUserSession.getCusmallToken()) || stored == null || stored.getData() == null) {
            resetAllData();
            return;
        }
        LoginBean data = stored.getData();
        uId = data.user_token.uid;
        token = data.user_token.token;
        expire_time = data.user_token.expire_time;
        mUser = data.user;
        cusmallToken = AppUserSession.getCusmallToken();
    }

    public static ApplauchBean getLauchData() {
        return mLauchData;
    }

    /**
     * Keeps the launch data the app fetched at start (v2.app.launch).
     */
    public static void setLauchData(ApplauchBean data) {
        mLauchData = data;
    }
}
