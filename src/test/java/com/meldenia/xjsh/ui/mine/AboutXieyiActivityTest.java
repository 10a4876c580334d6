/*
 * Opens the agreements screen from the Me page and checks that its privacy and user rows each open
 * WebViewActivity with the right title and a page under RetrofitClient.BASE_URL.
 */
package com.meldenia.xjsh.ui.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dortalor.ngr_library.base.WebViewActivity;
import com.dortalor.ngr_library.base.X5WebView;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.ui.home.MePage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutXieyiActivityTest {

    @Test
    public void theAgreementsOpenInTheWebView() {
        // Reached by tapping the agreements row on the Me page; its title bar shows the agreements
        // heading.
        AboutXieyiActivity terms = MePage.<AboutXieyiActivity>tap(MePage.open().get(), R.id.ll_click_xie_yi).get();
        assertEquals("协议条款", ((TextView) terms.findViewById(R.id.lblcenter)).getText().toString());

        // Both rows are tapped on the same agreements screen, so each web page is opened from the
        // list, not from the other page.
        WebViewActivity privacy = MePage.<WebViewActivity>tap(terms, R.id.ll_click_yin_si).get();
        assertEquals("隐私协议", ((TextView) privacy.findViewById(R.id.lblcenter)).getText().toString());
        // The web view loads the page relative to the API base URL, so a change of server moves
        // these pages with it.
        assertEquals(RetrofitClient.BASE_URL + "pages/privacy.html",
                ((X5WebView) privacy.findViewById(R.id.full_web_webview)).getUrl());

        WebViewActivity user = MePage.<WebViewActivity>tap(terms, R.id.ll_click_user).get();
        assertEquals("用户协议", ((TextView) user.findViewById(R.id.lblcenter)).getText().toString());
        assertEquals(RetrofitClient.BASE_URL + "pages/agreement.html",
                ((X5WebView) user.findViewById(R.id.full_web_webview)).getUrl());
    }
}
