/*
 * Keeps the signed-in user's session as static state, backed by SharedPreferences in a store named
 * after this class. The username, the cusmall token and the login object are read lazily from
 * storage into static caches on the first get, and each setter writes through to storage. The
 * plain token field lives only in memory. Onboarding flags and the agreement flag are stored and
 * read back as booleans. Logout unbinds the Umeng push alias with the cached username, clears the
 * token and routes to the login screen.
 */
package com.dortalor.ngr_library;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortalor.ngr_library.pojo.LoginPOJO;
import com.dortalor.ngr_library.utils.LogUtils;
import com.dortalor.ngr_library.utils.SharedPreferenceHelper;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

public class AppUserSession {
    private static AppUserSession mInstance;
    /**
     * Set only by the constructor; the methods shown use Config.mContext instead.
     */
    private static Context mContext;
    private static LoginPOJO mLoginPOJO;
    private static LoginPOJO.ModelBean mUserInfo;
    public static String USER_INFO_KEY = "user_info";
    /**
     * Held in memory only, because setToken never persists it, so it starts as "" in each new
     * process.
     */
    public static String token = "";
    public static final String TAG = "AppSession";
    public static String TOKEN_KEY = "token";
    public static String USER_NAME_KEY = "username";
    public static String USER_XINSHOU_YINGYONG_KEY = "xinshou_yingyong";
    public static String USER_XINSHOU_HOME_KEY = "xinshou_home";
    public static String USER_XINSHOU_SHUJU_KEY = "xinshou_shuju";
    public static String USER_XINSHOU_XINGJIA_KEY = "xinshou_xingjia";
    public static String USER_XINSHOU_YINGSITAG = "yinsitag";

    public static void setAgreement(){
        SharedPreferenceHelper.saveValue(AppUserSession.class.getName(), USER_XINSHOU_YINGSITAG, true);
    }
    public static boolean getAgreement() {
        return SharedPreferenceHelper.getBoolean(AppUserSession.class.getName(), USER_XINSHOU_YINGSITAG, false);
    }

    public static void setXinshouHome(){
        SharedPreferenceHelper.saveValue(AppUserSession.class.getName(), USER_XINSHOU_HOME_KEY, "home");
    }
    /**
     * Any non-empty stored string counts as set, and the "" default means the flag was never
     * saved; the three getters below follow the same rule.
     */
    public static boolean getXinshouHome() {
        if (TextUtils.isEmpty(SharedPreferenceHelper.getString(AppUserSession.class.getName(), USER_XINSHOU_HOME_KEY, "")))
            return false;
        else
            return true;
    }
    public static void setXinshouYingyong(){
        SharedPreferenceHelper.saveValue(AppUserSession.class.getName(), USER_XINSHOU_YINGYONG_KEY, "yingyong");
    }
    public static boolean getXinshouYingyong() {
        if (TextUtils.isEmpty(SharedPreferenceHelper.getString(AppUserSession.class.getName(), USER_XINSHOU_YINGYONG_KEY, "")))
            return false;
        else
            return true;
    }
    public static void setXinshouShuju(){
        SharedPreferenceHelper.saveValue(AppUserSession.class.getName(), USER_XINSHOU_SHUJU_KEY, "shuju");
    }
    public static boolean getXinshouShuju() {
        if (TextUtils.isEmpty(SharedPreferenceHelper.getString(AppUserSession.class.getName(), USER_XINSHOU_SHUJU_KEY, "")))
            return false;
        else
            return true;
    }
    public static void setXinshouXingjia(){
        SharedPreferenceHelper.saveValue(AppUserSession.class.getName(), USER_XINSHOU_XINGJIA_KEY, "xingjia");
    }
    public static boolean getXinshouXingjia() {
        if (TextUtils.isEmpty(SharedPreferenceHelper.getString(AppUserSession.class.getName(), USER_XINSHOU_XINGJIA_KEY, "")))
            return false;
        else
            return true;
    }
    /**
     * deletePushUM runs first because it reads the username to find the alias, and the username is
     * not cleared here. The token is blanked in both memory and storage; otherwise getCusmallToken
     * would reload it and goLogin would not redirect.
     */
    public static void LoginOut() {
        deletePushUM();
        cusmallToken = "";
        SharedPreferenceHelper.saveValue(AppUserSession.class.getName(), TOKEN_KEY, "");
        ARouter.getInstance().build("/main/userlogin").navigation(Config.mContext);
    }

    public static void setPushUM() {
            // Binds the username as the push alias under Config.YOUMENG_ALIAN; the callback only
            // logs the result.
            PushAgent.getInstance(Config.mContext).setAlias(getUserName(), Config.YOUMENG_ALIAN, new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                    LogUtils.w(isSuccess + " " + message);
                }
            });

    }
    /**
     * 推送  解绑登录用户id
     */
    public static void deletePushUM() {
            // Must be given the same username that was used in setPushUM, or a different alias is
            // targeted.
            PushAgent.getInstance(Config.mContext).deleteAlias(getUserName(), Config.YOUMENG_ALIAN, new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                    LogUtils.w(isSuccess + " " + message);
                }
            });
    }
    public static String userName = "";

    public static String getUserName() {
        // An empty cache triggers a reread, so a stored "" is read again on every call.
        if (TextUtils.isEmpty(userName))
            userName = SharedPreferenceHelper.getString(AppUserSession.class.getName(), USER_NAME_KEY, "");

        return userName;
    }

    public static void setUserName(String name) {
        // Storage is written before the cache, so both hold the same name afterwards.
        SharedPreferenceHelper.saveValue(AppUserSession.class.getName(), USER_NAME_KEY, name);
        userName = name;
    }

    public static LoginPOJO.ModelBean getmUserInfo() {
        if (mUserInfo == null) {
            // This uses its own cache, separate from mLoginPOJO, so each getter loads its own copy
            // until setmUserInfo fills both.
            mUserInfo = ((LoginPOJO) SharedPreferenceHelper.getObject(AppUserSession.class.getName(), USER_INFO_KEY, LoginPOJO.class)).getModel();
        }
        return mUserInfo;
    }

    public static LoginPOJO getLoginPOJO() {
        if (mLoginPOJO == null) {
            mLoginPOJO = (LoginPOJO) SharedPreferenceHelper.getObject(AppUserSession.class.getName(), USER_INFO_KEY, LoginPOJO.class);
        }
        return mLoginPOJO;
    }

    /**
     * Both the cached model and the cached mLoginPOJO are replaced here.
     */
    public static void setmUserInfo(LoginPOJO userInfo) {
        // userInfo must be non-null because getModel is called on it. Both caches are filled
        // before AppSession is refreshed, so a refresh that reads them sees the new values.
        SharedPreferenceHelper.save(AppUserSession.class.getName(), USER_INFO_KEY, userInfo);
        mLoginPOJO = userInfo;
        mUserInfo = userInfo.getModel();
        AppSession.refreshUserInfo();
    }

    public static String getToken() {

        return token;
    }

    public static void setToken(String token1) {
       token = token1;
    }

    public static String cusmallToken = "";

    public static String getCusmallToken() {
        // The stored value is reread while the cache is empty; for example, after LoginOut both
        // are "", so this returns "".
        if (TextUtils.isEmpty(cusmallToken))
            cusmallToken = SharedPreferenceHelper.getString(AppUserSession.class.getName(), TOKEN_KEY, "");
        return cusmallToken;
    }

    public static void setCusmallToken(String token) {
        cusmallToken = token;
        SharedPreferenceHelper.saveValue(AppUserSession.class.getName(), TOKEN_KEY, token);
    }

    /**
     * Stores the context and this instance in static fields.
     */
    public AppUserSession(Context context) {
        mContext = context;
        mInstance = this;
    }

    /**
     * Returns true after routing to login when there is no token, and false when a token exists.
     */
    public static boolean goLogin() {
        if (TextUtils.isEmpty(getCusmallToken()))
            ARouter.getInstance().build("/main/userlogin").navigation(Config.mContext);
        else return false;
        return true;
    }
}
