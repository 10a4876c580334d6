/*
 * Calls the app's Retrofit API through the shared RetrofitClient: a sign-in whose token lets the
 * next call through, a sign-in with the wrong password, and a file download through
 * CommonApiService. Each call is made synchronous with blockingFirst, so no looper needs to run.
 */
package com.meldenia.xjsh.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.net.CommonApiService;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.pojo.LoginPOJO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class XJAPIServiceTest {

    /**
     * The username stays the same in every test; only the password varies.
     */
    private static Map<String, String> login(String password) {
        Map<String, String> map = new HashMap<>();
        map.put("username", "13800138000");
        map.put("password", password);
        return map;
    }

    @Test
    public void signsInAndTheNextCallCarriesTheToken() {
        XJAPIService api = RetrofitClient.getInstance().create(XJAPIService.class);
        LoginPOJO login = api.loginInto(login("123456")).blockingFirst();
        assertFalse(login.getModel().getToken().isEmpty());

        // userInfo takes no arguments, so the token can reach it only through AppUserSession;
        // matching shop name and username show the server knew the account from that token.
        AppUserSession.setCusmallToken(login.getModel().getToken());
        LoginPOJO user = api.userInfo().blockingFirst();
        assertEquals(login.getModel().getShopName(), user.getModel().getShopName());
        assertEquals(login.getModel().getUsername(), user.getModel().getUsername());
    }

    @Test
    public void aWrongPasswordGivesTheServersMessage() {
        try {
            RetrofitClient.getInstance().create(XJAPIService.class).loginInto(login("wrong")).blockingFirst();
            // AssertionError is an Error, not a RuntimeException, so the catch below does not
            // swallow it when the sign-in wrongly succeeds.
            throw new AssertionError("signed in with a wrong password");
        } catch (RuntimeException e) {
            // The error reaches the caller wrapped, so the server's message is read from the
            // cause, not from e itself.
            assertEquals("账号或密码错误", e.getCause().getMessage());
        }
    }

    @Test
    public void aDownloadHandsOverTheFileAsItIs() {
        // Read as it arrives, as a download does; taking the first item ends the call.
        String page = RetrofitClient.getInstance().create(CommonApiService.class).download(null, "pages/help.html")
                .map(ResponseBody::string).blockingFirst();
        // The body is read as a string and checked for a heading, which shows the file arrived as
        // the server holds it.
        assertTrue(page.contains("帮助中心"));
    }
}
