/*
 * Covers the two flows of the account security menu: changing the password with an SMS code and
 * changing the bound mobile number. Every test starts signed in, with the menu open on the seed
 * account's number. The codes come from StandInServer, which records the last code it sent to each
 * number. After each change, the result is checked by signing in again through the API, so the
 * server's accounts, and not just the screens, are what is verified.
 */
package com.meldenia.xjsh.ui.user;

import static com.meldenia.xjsh.testing.Screens.started;
import static com.meldenia.xjsh.testing.Screens.text;
import static com.meldenia.xjsh.testing.Screens.toast;
import static com.meldenia.xjsh.testing.TestUtil.USER;
import static com.meldenia.xjsh.testing.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dortalor.ngr_library.net.RetrofitClient;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.server.StandInServer;
import com.meldenia.xjsh.testing.Screens;
import com.meldenia.xjsh.testing.TestUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest {
    private AccountSecurityActivity screen;

    /** Signed in, the account security menu open on the bound mobile. */
    @Before
    public void openAccountSecurity() {
        TestUtil.signIn();
        AccountSecurityActivity.startActivity(Screens.host());
        screen = started(AccountSecurityActivity.class).get();
        // Title and mobile label are joined with a space so one assertion covers both texts.
        assertEquals("账户安全 13800138000", text(screen, R.id.lblcenter) + " " + text(screen, R.id.tv_mobile));
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Signs in through the API with a mobile and password; returns the refusal text or "". */
    private static String signIn(String mobile, String password) {
        // Builds the same username and password map that the app's login request sends.
        Map<String, String> map = new HashMap<>();
        map.put("username", mobile);
        map.put("password", password);
        try {
            RetrofitClient.getInstance().create(XJAPIService.class).loginInto(map).blockingFirst();
            return "";
        } catch (RuntimeException e) {
            // A refusal from the server comes back as a RuntimeException thrown by blockingFirst.
            // When it wraps a cause, the cause's message is the server's text; otherwise the
            // exception's own message is used.
            return e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
        }
    }

    @Test
    public void changesThePasswordWithACodeSentToTheBoundMobile() {
        screen.findViewById(R.id.ll_modifypwd).performClick();
        ModifypwdActivity pwd = started(ModifypwdActivity.class).get();
        assertEquals(USER, text(pwd, R.id.tv_mobile));
        // When the password is changed from here, the mobile field is filled with the bound number
        // and cannot be edited.
        assertFalse(pwd.findViewById(R.id.tv_mobile).isEnabled());
        pwd.findViewById(R.id.tv_getvalidy).performClick();
        // The code is recorded only once the request reaches the server on an io thread, so it is
        // polled before being typed.
        waitFor(() -> StandInServer.shared().lastCode(USER) != null);
        type(pwd, R.id.edt_valide, StandInServer.shared().lastCode(USER));
        type(pwd, R.id.edt_pwd, "star2024ok");
        type(pwd, R.id.edt_pwdagain, "star2024ok");
        pwd.findViewById(R.id.tv_ok).performClick();
        waitFor(pwd::isFinishing);
        assertEquals("修改成功", toast());
        // After the change the old password is refused and the new one returns a token, which
        // shows the server's account was updated.
        assertEquals("账号或密码错误", signIn(USER, TestUtil.PASSWORD));
        assertEquals("", signIn(USER, "star2024ok"));
    }

    @Test
    public void changesTheBoundPhoneAfterCheckingTheOldOneAWrongCodeIsRefused() {
        screen.findViewById(R.id.ll_nickname).performClick();
        AccountCheckingActivity check = started(AccountCheckingActivity.class).get();
        assertEquals(USER, text(check, R.id.tv_mobile));
        // Before a code has been requested, the confirm button is disabled.
        assertFalse(check.findViewById(R.id.tv_ok).isEnabled());
        check.findViewById(R.id.tv_getvalidy).performClick();
        // The countdown label shows that the code request has been accepted, and so a code has
        // been recorded for USER.
        waitFor(() -> text(check, R.id.tv_getvalidy).equals("重新获取(60秒)"));
        // Screens.wrongCode swaps the first digit (1 becomes 2, anything else becomes 1), so the
        // code keeps its length but never matches.
        type(check, R.id.edt_valide, Screens.wrongCode(USER));
        check.findViewById(R.id.tv_ok).performClick();
        waitFor(() -> toast().equals("验证码错误"));
        // A refused code leaves the check screen open for another try.
        assertFalse(check.isFinishing());
        type(check, R.id.edt_valide, StandInServer.shared().lastCode(USER));
        check.findViewById(R.id.tv_ok).performClick();
        waitFor(check::isFinishing);

        ModifyMobileActivity modify = started(ModifyMobileActivity.class).get();
        // Ten digits is one short of a mobile number, so the app refuses it with a toast and the
        // send button stays enabled.
        type(modify, R.id.edt_mobile, "1370013700");
        modify.findViewById(R.id.tv_getvalidy).performClick();
        waitFor(() -> toast().equals("请输入正确的手机号码"));
        assertTrue(modify.findViewById(R.id.tv_getvalidy).isEnabled());
        type(modify, R.id.edt_mobile, "13700137000");
        modify.findViewById(R.id.tv_getvalidy).performClick();
        // Once the number is valid, the code goes to the new number, not the bound one.
        waitFor(() -> StandInServer.shared().lastCode("13700137000") != null);
        type(modify, R.id.edt_valide, StandInServer.shared().lastCode("13700137000"));
        modify.findViewById(R.id.tv_ok).performClick();
        waitFor(modify::isFinishing);
        assertEquals("修改成功", toast());
        // The account now signs in under the new number only, and the old number is unknown to the
        // server.
        assertEquals("", signIn("13700137000", TestUtil.PASSWORD));
        assertEquals("账号不存在", signIn(USER, TestUtil.PASSWORD));
    }
}
