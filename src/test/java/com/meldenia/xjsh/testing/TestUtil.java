package com.meldenia.xjsh.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.pojo.LoginPOJO;
import com.meldenia.xjsh.net.XJAPIService;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** Shared steps of the tests: the seed account's sign-in, and waiting for replies on the main thread. */
public class TestUtil {
    public static final String USER = "13800138000";
    public static final String PASSWORD = "123456";

    /** Signs the seed account in through the app's own API and stores it as the sign-in screen does. */
    public static LoginPOJO signIn() {
        Map<String, String> map = new HashMap<>();
        map.put("username", USER);
        map.put("password", PASSWORD);
        LoginPOJO login = RetrofitClient.getInstance().create(XJAPIService.class).loginInto(map).blockingFirst();
        AppUserSession.setCusmallToken(login.getModel().getToken());
        AppUserSession.setUserName(USER);
        AppUserSession.setmUserInfo(login);
        return login;
    }

    /** Runs the main looper until the condition holds (replies arrive on it from the io threads). */
    public static void waitFor(Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 30000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > deadline) {
                    throw new AssertionError("timed out waiting");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
