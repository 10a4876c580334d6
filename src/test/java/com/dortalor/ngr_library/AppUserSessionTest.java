/*
 * Checks that AppUserSession keeps a login in its preferences: the token, user name, stored login
 * reply and guide flags are read back after the copies held in fields are cleared. It also checks
 * that LoginOut empties the token so goLogin asks for a sign-in again, and that a later login
 * reply replaces the stored one. The reply is parsed with Gson from the JSON shape the server
 * sends, so the stored LoginPOJO has to keep its model fields. Robolectric supplies the Android
 * context the session needs.
 */
package com.dortalor.ngr_library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dortalor.ngr_library.pojo.LoginPOJO;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUserSessionTest {

    @Test
    public void loginIsStoredAndLogoutClearsTheToken() {
        LoginPOJO reply = new Gson().fromJson(
                "{\"ret\":0,\"msg\":\"登录成功\",\"model\":{\"token\":\"tk1\",\"username\":\"13800000000\",\"shopId\":\"7\"}}",
                LoginPOJO.class);
        AppUserSession.setCusmallToken(reply.getModel().getToken());
        AppUserSession.setUserName(reply.getModel().getUsername());
        AppUserSession.setmUserInfo(reply);
        AppUserSession.setXinshouHome();

        // Drop the copies held in memory: everything must come back from the preferences.
        AppUserSession.cusmallToken = "";
        AppUserSession.userName = "";
        assertEquals("tk1", AppUserSession.getCusmallToken());
        assertEquals("13800000000", AppUserSession.getUserName());
        assertEquals("7", AppUserSession.getLoginPOJO().getModel().getShopId());
        assertTrue(AppUserSession.getXinshouHome());
        // Only the home guide was set, so the data guide flag reads false: the two flags are kept
        // apart.
        assertFalse(AppUserSession.getXinshouShuju());
        // With a token stored, goLogin reports that no sign-in is needed.
        assertFalse(AppUserSession.goLogin());

        AppUserSession.LoginOut();
        // Clearing the field once more makes the next read come from what LoginOut left behind.
        AppUserSession.cusmallToken = "";
        assertEquals("", AppUserSession.getCusmallToken());
        assertTrue(AppUserSession.goLogin());

        // Another user signs in on the same device: their login replaces the first one's.
        AppUserSession.setmUserInfo(new Gson().fromJson("{\"model\":{\"token\":\"tk2\",\"shopId\":\"8\"}}", LoginPOJO.class));
        // The new reply has no ret, msg or username, yet it still replaces the stored one: shopId
        // is now 8, not 7.
        assertEquals("8", AppUserSession.getLoginPOJO().getModel().getShopId());
    }
}
