/*
 * Opens the settings screen for a signed-in account, checks its version label, and taps each of
 * the help, agreement and privacy rows in turn, checking the URL each web page loads. Logging out
 * then finishes the screen, starts the sign-in screen and leaves the stored token empty.
 */
package com.meldenia.xjsh.ui.setting;

import static com.meldenia.xjsh.testing.Screens.started;
import static com.meldenia.xjsh.testing.Screens.text;
import static com.meldenia.xjsh.testing.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;

import com.dortalor.ngr_library.AppSession;
import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.base.WebViewActivity;
import com.dortalor.ngr_library.base.X5WebView;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.testing.Screens;
import com.meldenia.xjsh.testing.TestUtil;
import com.meldenia.xjsh.ui.user.UserLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void showsTheVersionOpensTheLaunchPagesAndLogsOut() {
        TestUtil.signIn();
        // Waits for the launch data reply before the screen opens, so the page rows are tapped
        // only after it has arrived.
        waitFor(() -> AppSession.getLauchData().help_url != null);
        SettingActivity.startActivity(Screens.host());
        SettingActivity settings = started(SettingActivity.class).get();
        assertEquals("v1.0", text(settings, R.id.tv_version));

        // The two arrays are read in parallel: index i pairs a row id with the page path it must
        // open, so both must keep the same length and order.
        int[] rows = {R.id.rl_help, R.id.rl_protocal, R.id.ll_yinsi};
        String[] pages = {"pages/help.html", "pages/agreement.html", "pages/privacy.html"};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            // Each row click starts one web screen, and started() takes that intent off the queue
            // before the next row is tapped.
            WebViewActivity page = started(WebViewActivity.class).get();
            assertEquals(RetrofitClient.BASE_URL + pages[i], ((X5WebView) page.findViewById(R.id.full_web_webview)).getUrl());
        }

        settings.findViewById(R.id.exit_account).performClick();
        // Logging out finishes the screen asynchronously; only after that is the sign-in screen
        // expected on the queue.
        waitFor(settings::isFinishing);
        started(UserLoginActivity.class);
        assertEquals("", AppUserSession.getCusmallToken());
    }
}
