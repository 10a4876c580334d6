/*
 * Drives the help centre through the app's own screens against StandInServer. It signs the seed
 * account in, starts HelpCenterActivity from a plain host activity, and waits for the board list
 * reply. Each board row is then followed to the screen it starts: an article list and a web
 * article, a video list and a video player, and the FAQ web page. Screens.started reads the next
 * intent the application started and checks its class, so each tap must be followed by exactly one
 * started() call before the next tap.
 */
package com.meldenia.xjsh.ui.setting;

import static com.meldenia.xjsh.testing.Screens.row;
import static com.meldenia.xjsh.testing.Screens.started;
import static com.meldenia.xjsh.testing.Screens.text;
import static com.meldenia.xjsh.testing.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.VideoView;

import com.dortalor.ngr_library.AppSession;
import com.dortalor.ngr_library.base.WebViewActivity;
import com.dortalor.ngr_library.base.X5WebView;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.server.StandInServer;
import com.meldenia.xjsh.testing.Screens;
import com.meldenia.xjsh.testing.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpCenterActivityTest {

    /** The rows of a list screen, once its reply is in. */
    private static RecyclerView rows(Activity screen) {
        // Runs the main looper until the list has an adapter, which is the point where the reply
        // has been bound; rows are then read from the adapter through Screens.row, so rows off
        // screen count too.
        RecyclerView list = screen.findViewById(R.id.recycleview);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    private static String startedVideo() {
        // Takes the next started intent, which must be a VideoDetailActivity, shows that screen,
        // and returns the path its VideoView was given, as recorded by Robolectric's shadow.
        return shadowOf((VideoView) started(VideoDetailActivity.class).get().findViewById(R.id.video_content)).getVideoPath();
    }

    @Test
    public void opensArticlesVideosAndTheHelpPage() {
        TestUtil.signIn();
        HelpCenterActivity.startActivity(Screens.host());
        HelpCenterActivity centre = started(HelpCenterActivity.class).get();
        RecyclerView boards = rows(centre);
        assertEquals(3, boards.getAdapter().getItemCount());

        // Boards are tapped by adapter position; index 0 leads to an article list whose title is
        // checked next.
        row(boards, 0).performClick();
        TuwenCenterActivity start = started(TuwenCenterActivity.class).get();
        assertEquals("新手入门", text(start, R.id.lblcenter));
        RecyclerView articles = rows(start);
        assertEquals(3, articles.getAdapter().getItemCount());
        row(articles, 0).performClick();
        TuwendetailActivity article = started(TuwendetailActivity.class).get();
        // The article title is filled in from its own reply, so the label is polled rather than
        // read at once.
        waitFor(() -> text(article, R.id.lblcenter).equals("如何登录商户版"));
        // The X5WebView wraps a platform WebView. The article body is loaded as data with a base
        // URL, which that view's shadow records, so the text is found in the recorded data rather
        // than in a URL.
        WebView page = (WebView) ((X5WebView) article.findViewById(R.id.full_web_webview)).getView();
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("短信验证码登录"));

        // The centre screen stays up, so its board list can be tapped again and it starts a second
        // article list.
        row(boards, 1).performClick();
        row(rows(started(TuwenCenterActivity.class).get()), 0).performClick();
        // The video URL is the server's base URL plus a relative download path.
        assertEquals(StandInServer.shared().baseUrl() + "download/guide-register.mp4", startedVideo());

        // The FAQ board is the help web page of the launch data.
        waitFor(() -> AppSession.getLauchData().help_url != null);
        // The FAQ row hands the launch data's help_url to the web screen as its "url" extra, so
        // the wait above must finish before this tap.
        row(boards, 2).performClick();
        assertEquals(AppSession.getLauchData().help_url, started(WebViewActivity.class).get().getIntent().getStringExtra("url"));
        assertTrue(AppSession.getLauchData().help_url.endsWith("pages/help.html"));

        // Screens.host() builds a new plain activity to start from, so the video list is opened
        // independently of the help centre.
        VideoCenterActivity.startActivity(Screens.host());
        VideoCenterActivity videos = started(VideoCenterActivity.class).get();
        assertEquals("视频教程", text(videos, R.id.lblcenter));
        videos.findViewById(R.id.img4).performClick();
        assertTrue(startedVideo().contains("fenxiang"));
    }
}
