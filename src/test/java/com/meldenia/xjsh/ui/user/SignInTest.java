/*
 * Drives the sign-in screens through the server: the agreement gate, password sign-in, SMS code
 * sign-in, the forgotten-password reset, and the first-run guides that follow sign-in or open the
 * managers. Each screen is built by hand from the intent the previous one asked the application to
 * start, so the tests read that queue in order. Several tests pass through screens that leave
 * intents behind, and a leftover intent must be taken off the queue before the intent that follows
 * it can be read. Guides are walked by finding their step labels, and their completion flags are
 * read from AppUserSession.
 */
package com.meldenia.xjsh.ui.user;

import static com.meldenia.xjsh.testing.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dortalor.ngr_library.AppSession;
import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.server.StandInServer;
import com.meldenia.xjsh.testing.TestUtil;
import com.meldenia.xjsh.ui.home.MainActivity;
import com.meldenia.xjsh.ui.home.guidance.AgreementActivity;
import com.meldenia.xjsh.ui.home.guidance.GuidanceActivity_1;
import com.meldenia.xjsh.ui.home.guidance.GuidanceActivity_2;
import com.meldenia.xjsh.ui.home.guidance.GuidanceActivity_3;
import com.meldenia.xjsh.ui.home.more.ApplicationManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The sign-in jobs: agreement gate, password, SMS code, forgotten password, first-run guides. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private static Intent nextStarted() {
        // Removes and returns the oldest intent the application has started, or null when none is
        // left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static UserLoginActivity signInScreen(String user, String password) {
        // Fills in the username and password and ticks the agreement box, since the login button
        // stays disabled until it is ticked.
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        type(login, R.id.username, user);
        type(login, R.id.pwd, password);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        return login;
    }

    /** Taps each step of the guide shown in the activity; returns how many there were. */
    private static int walkGuide(Activity a) {
        // Counts the taps; for example, a guide showing the step label twice and then neither
        // label returns 2.
        int steps = 0;
        while (true) {
            TestUtil.waitFor(() -> true);
            ArrayList<View> found = new ArrayList<>();
            // Both labels are looked up on every pass, since the last step shows a different text
            // from the earlier ones.
            a.getWindow().getDecorView().findViewsWithText(found, "下一步", View.FIND_VIEWS_WITH_TEXT);
            a.getWindow().getDecorView().findViewsWithText(found, "我知道了", View.FIND_VIEWS_WITH_TEXT);
            if (found.isEmpty()) {
                return steps;
            }
            ((View) found.get(0).getParent()).performClick();
            steps++;
        }
    }

    @Test
    public void theAgreementIsAcceptedThenThePasswordSignsInToTheHomeGuideOnce() {
        // Building the sign-in screen before the agreement is accepted makes it start
        // AgreementActivity as its first intent.
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        Intent gate = nextStarted();
        assertEquals(AgreementActivity.class.getName(), gate.getComponent().getClassName());
        AgreementActivity agreement = open(AgreementActivity.class, gate);
        agreement.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppUserSession.getAgreement());
        assertTrue(agreement.isFinishing());

        type(login, R.id.username, TestUtil.USER);
        type(login, R.id.pwd, TestUtil.PASSWORD);
        // Without the agreement box ticked, the login button stays disabled even with both fields
        // filled.
        assertFalse(login.findViewById(R.id.login).isEnabled());
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        login.findViewById(R.id.login).performClick();
        // The sign-in reply arrives asynchronously; the screen finishes once it has been handled.
        TestUtil.waitFor(login::isFinishing);
        Intent guide = nextStarted();
        assertEquals(GuidanceActivity_1.class.getName(), guide.getComponent().getClassName());
        // The legacy session of the older screens is the signed-in user's.
        assertEquals(TestUtil.USER, AppSession.mUser.mobile);
        assertEquals(AppUserSession.getCusmallToken(), AppSession.token);

        // The home guide has two steps; after the last one it starts MainActivity and sets the
        // home-guide flag.
        assertEquals(2, walkGuide(open(GuidanceActivity_1.class, guide)));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(AppUserSession.getXinshouHome());

        // With the flag set, a second sign-in goes straight to MainActivity and skips the guide.
        UserLoginActivity again = signInScreen(TestUtil.USER, TestUtil.PASSWORD);
        again.findViewById(R.id.login).performClick();
        TestUtil.waitFor(again::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aMalformedNumberAndAWrongPasswordAreRefused() {
        // A seven-digit number is refused before any request is made, so the toast is read without
        // waiting.
        UserLoginActivity login = signInScreen("1380013", TestUtil.PASSWORD);
        login.findViewById(R.id.login).performClick();
        assertEquals("请输入正确的手机号/账号", toast());

        type(login, R.id.username, TestUtil.USER);
        type(login, R.id.pwd, "654321");
        login.findViewById(R.id.login).performClick();
        // The wrong password is refused by the server, so the toast arrives later on the main
        // looper.
        TestUtil.waitFor(() -> toast().equals("账号或密码错误"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void theCodeTheServerSentSignsInAndAWrongOneIsRefused() {
        LoginByVerificationcodeActivity number = open(LoginByVerificationcodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginByVerificationcodeActivity.class));
        type(number, R.id.username, TestUtil.USER);
        ((CheckBox) number.findViewById(R.id.cb_agreement)).setChecked(true);
        number.findViewById(R.id.login).performClick();
        // peek leaves the intent on the queue; it is taken off only when the code screen is opened
        // from it.
        TestUtil.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        LoginEdiTextVerificationcodeActivity code = open(LoginEdiTextVerificationcodeActivity.class, nextStarted());
        assertEquals("已发送4位验证码至+86 " + TestUtil.USER, ((TextView) code.findViewById(R.id.tv_send_phone)).getText().toString());

        String sent = StandInServer.shared().lastCode(TestUtil.USER);
        // Picks whichever of "0000" and "1111" differs from the sent code, so the typed code is
        // always wrong.
        type(code, R.id.v_main_VerificationCodeEditText, sent.equals("0000") ? "1111" : "0000");
        code.findViewById(R.id.tv_real).performClick();
        TestUtil.waitFor(() -> toast().equals("验证码错误"));

        type(code, R.id.v_main_VerificationCodeEditText, sent);
        code.findViewById(R.id.tv_real).performClick();
        TestUtil.waitFor(code::isFinishing);
        // A successful code sign-in also starts the home guide and fills both session stores with
        // the number.
        assertEquals(GuidanceActivity_1.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(TestUtil.USER, AppUserSession.getUserName());
        assertEquals(TestUtil.USER, AppSession.mUser.mobile);
    }

    @Test
    public void aForgottenPasswordIsResetByTheSmsCode() {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        // Takes the agreement gate's intent off the queue, so the next intent read is the one
        // started by the forgotten-password link.
        nextStarted();
        login.findViewById(R.id.forget_pwd).performClick();
        ModifypwdActivity reset = open(ModifypwdActivity.class, nextStarted());
        // In reset mode the mobile field is typed in, unlike the account security flow, where it
        // holds the bound number.
        type(reset, R.id.tv_mobile, TestUtil.USER);
        reset.findViewById(R.id.tv_getvalidy).performClick();
        // The countdown label shows the code request has been accepted before the recorded code is
        // read.
        TestUtil.waitFor(() -> ((TextView) reset.findViewById(R.id.tv_getvalidy)).getText().toString().equals("已发送60s"));
        type(reset, R.id.edt_valide, StandInServer.shared().lastCode(TestUtil.USER));
        type(reset, R.id.edt_pwd, "abc12345");
        type(reset, R.id.edt_pwdagain, "abc12345");
        reset.findViewById(R.id.tv_ok).performClick();
        TestUtil.waitFor(reset::isFinishing);
        assertEquals("修改成功", toast());

        XJAPIService api = RetrofitClient.getInstance().create(XJAPIService.class);
        // The new password returns a non-empty token, and the old one below is refused with the
        // server's message as the cause.
        assertFalse(api.loginInto(login(TestUtil.USER, "abc12345")).blockingFirst().getModel().getToken().isEmpty());
        try {
            api.loginInto(login(TestUtil.USER, TestUtil.PASSWORD)).blockingFirst();
            throw new AssertionError("the old password still signs in");
        } catch (RuntimeException e) {
            assertEquals("账号或密码错误", e.getCause().getMessage());
        }
    }

    private static Map<String, String> login(String user, String password) {
        // Builds the same username and password map that the app's login request sends.
        Map<String, String> map = new HashMap<>();
        map.put("username", user);
        map.put("password", password);
        return map;
    }

    @Test
    public void theManagersGuidesSetTheirFlagsAndOpenTheManager() {
        // A plain activity is used to launch both guides.
        Activity home = Robolectric.setupActivity(Activity.class);
        GuidanceActivity_2.startActivity(home, "我的应用", 1);
        // The app guide has three steps; after the last one it opens the manager with the id it
        // was given, 1 here.
        assertEquals(3, walkGuide(open(GuidanceActivity_2.class, nextStarted())));
        Intent manager = nextStarted();
        assertEquals(ApplicationManagerActivity.class.getName(), manager.getComponent().getClassName());
        assertEquals(1, manager.getIntExtra("id", 0));
        assertTrue(AppUserSession.getXinshouYingyong());
        // Finishing the app guide sets only its own flag; the data guide's flag stays false until
        // that guide is walked.
        assertFalse(AppUserSession.getXinshouShuju());

        GuidanceActivity_3.startActivity(home, "我的数据", 2);
        assertEquals(3, walkGuide(open(GuidanceActivity_3.class, nextStarted())));
        // The data guide passes its name through to the screen it opens last.
        assertEquals("我的数据", nextStarted().getStringExtra("name"));
        assertTrue(AppUserSession.getXinshouShuju());
    }
}
