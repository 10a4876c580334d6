/*
 * Drives the business tab of the main screen from end to end. It waits for the tab's five pages
 * and reads the first page's list, which is a banner row plus articles, then scrolls to the end to
 * load more. Finally it opens an article from its row and from a banner, and checks the article
 * screen each one starts. openedArticle consumes one started intent per call, so it is called once
 * after each click.
 */
package com.meldenia.xjsh.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dortalor.ngr_library.base.X5WebView;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.testing.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.bingoogolapple.bgabanner.BGABanner;

@RunWith(RobolectricTestRunner.class)
public class BusinessFragmentTest {

    /** The article screen the app started, brought up with its intent: its title and page. */
    private static String openedArticle(Activity from) {
        // Taking the intent removes it from the queue, so the next call sees only an activity
        // started after this one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        GiveWebViewActivity article = Robolectric.buildActivity(GiveWebViewActivity.class, intent).setup().get();
        X5WebView page = article.findViewById(R.id.full_web_webview);
        // The URL may still be null right after setup, so the title and URL are read only once the
        // page reports one.
        TestUtil.waitFor(() -> page.getUrl() != null);
        return ((TextView) article.findViewById(R.id.lblcenter)).getText() + " " + page.getUrl();
    }

    @Test
    public void categoriesBannersPagedArticlesAndOpeningOne() {
        TestUtil.signIn();
        MainActivity host = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // The third tab hosts the business pages; idling the main looper lets its fragment
        // transaction and first requests run.
        host.findViewById(R.id.radio_tab3).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = host.findViewById(R.id.vp_content);
        TestUtil.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        assertEquals("视频教程", pager.getAdapter().getPageTitle(4));

        // The "全部" page: the banner row, then the newest 20 articles; its end loads the rest.
        RecyclerView list = ((ItemBusinessFragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter())
                .getItem(0)).getView().findViewById(R.id.rl_business_list);
        TestUtil.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 21);
        // Reaching the last position asks for the next page. Each poll below idles the looper by
        // 100 ms so the scroll and the load can finish, and a count of 23 means two more articles
        // arrived.
        list.smoothScrollToPosition(20);
        TestUtil.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter().getItemCount() == 23;
        });

        // Only laid-out positions have view holders, so the list returns to the top before
        // positions 0 and 1 are read.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        BGABanner banner = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.banner_layout);
        assertEquals(2, banner.getItemCount());
        TextView first = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_business_item_title);
        assertEquals("新手开店第一课：认识商户版", first.getText().toString());

        // Opening an article, or a banner that links one, shows the article's page from the stand-in.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        String url = RetrofitClient.BASE_URL;
        assertEquals("新手开店第一课：认识商户版 " + url + "article/1", openedArticle(host));
        // The first banner links the same article, so it must open the same title and URL.
        banner.getItemView(0).performClick();
        assertEquals("新手开店第一课：认识商户版 " + url + "article/1", openedArticle(host));
    }
}
