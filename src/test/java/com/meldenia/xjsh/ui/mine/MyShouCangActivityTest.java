/*
 * Opens the favourites screen from the Me page, checks that three entries load with their titles
 * and kind labels, and that tapping the second opens GiveWebViewActivity titled with that entry
 * and loading its article page under the API base URL.
 */
package com.meldenia.xjsh.ui.mine;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dortalor.ngr_library.base.X5WebView;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.testing.TestUtil;
import com.meldenia.xjsh.ui.home.GiveWebViewActivity;
import com.meldenia.xjsh.ui.home.MePage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyShouCangActivityTest {

    @Test
    public void listsTheFavouritesAndOpensOne() {
        MyShouCangActivity favourites = MePage.<MyShouCangActivity>tap(MePage.open().get(), R.id.ll_click_shou_cang).get();
        final RecyclerView list = favourites.findViewById(R.id.recycleview);
        // The favourites come from an asynchronous request, so rows are read only after three have
        // been laid out.
        TestUtil.waitFor(() -> list.getChildCount() == 3);
        assertEquals("新手开店第一课：认识商户版", ((TextView) list.getChildAt(0).findViewById(R.id.tv_business_item_title)).getText().toString());
        assertEquals("视频教程", ((TextView) list.getChildAt(2).findViewById(R.id.tv_business_item_way)).getText().toString());

        list.getChildAt(1).performClick();
        // MePage.start gives the screen that the row tap started.
        GiveWebViewActivity article = MePage.<GiveWebViewActivity>start(favourites).get();
        assertEquals("会员运营的五个小技巧", ((TextView) article.findViewById(R.id.lblcenter)).getText().toString());
        final X5WebView page = article.findViewById(R.id.full_web_webview);
        // The web view's URL is set after the screen opens, so it is polled; the second entry maps
        // to article/3.
        TestUtil.waitFor(() -> (RetrofitClient.BASE_URL + "article/3").equals(page.getUrl()));
    }
}
