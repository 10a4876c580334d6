/*
 * Drives the push-message list screen and its compose screen end to end, checking the screen
 * against answers read straight from the server through RetrofitClient. The test reads the monthly
 * quota and the two tab counts, opens the composer from the send button and checks that submit
 * ignores taps until both title and content are filled. It then brings the list back and checks
 * that the quota fell by one, the in-review count rose by one and the new message heads the
 * in-review tab with its state and content. The list controller is paused and stopped while the
 * composer is up and restarted afterwards, so the list's resume path is what refreshes it. The
 * helpers find tab views, the current page's RecyclerView and the titles of its rows.
 */
package com.meldenia.xjsh.ui.home.pushmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.pojo.PushMessagePOJO;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.testing.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Push messages to customers: the month's quota, the sent and in-review lists, compose and send. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class PushMesageActivityTest {

    @Test
    public void aSentMessageWaitsForReviewAndUsesOneOfTheQuota() {
        TestUtil.signIn();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PushMesageActivity.startActivity(home);
        ActivityController<PushMesageActivity> list =
                Robolectric.buildActivity(PushMesageActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        PushMesageActivity screen = list.get();
        TextView quota = screen.findViewById(R.id.tv_mun);
        // Tab titles and the quota arrive asynchronously, so the quota is only read once the
        // in-review tab shows its count.
        TestUtil.waitFor(() -> tabTitle(screen, 1).contains("审核中 (1)"));
        int left = Integer.parseInt(quota.getText().toString());
        // The number on screen must equal the server's monthly count; left is kept so the later
        // check can expect exactly one less.
        assertEquals(left, info().getTheMonthNoticeNum());
        assertTrue(tabTitle(screen, 0).contains("已发送 (2)"));
        TestUtil.waitFor(() -> titles(page(screen)).equals(list("新品上架", "周末满减活动")));

        screen.findViewById(R.id.tv_send_message).performClick();
        Intent compose = shadowOf(screen).getNextStartedActivity();
        // Stops the list as if the composer covered it, so that restart, start and resume below
        // run the lifecycle callbacks that reload it.
        list.pause().stop();
        PushMesageEditActivity edit = Robolectric.buildActivity(PushMesageEditActivity.class, compose).setup().get();
        View submit = edit.findViewById(R.id.bt_click_submit);

        // Submit stays shut until both the title and the content are written.
        assertFalse(submit.isClickable());
        // A real touch is used rather than performClick because performClick fires a listener even
        // on a view that is not clickable, which would hide the gate being tested.
        touch(submit);
        ((EditText) edit.findViewById(R.id.et_title)).setText("中秋礼盒");
        // The counter shows typed length over twelve: the title is four characters, so it reads
        // 4/12.
        assertEquals("4/12", ((TextView) edit.findViewById(R.id.tv_title_mun)).getText().toString());
        touch(submit);
        assertFalse(submit.isClickable());
        assertFalse(edit.isFinishing());
        // The server still holds one message in review, proving the title-only tap sent nothing.
        assertEquals(1, info().getInReviewNum());

        ((EditText) edit.findViewById(R.id.et_feedback)).setText("中秋礼盒到店预订，会员享八折。");
        touch(submit);
        // The composer finishes itself once the send succeeds, so finishing is the signal that the
        // request went through.
        TestUtil.waitFor(edit::isFinishing);

        list.restart().start().resume();
        // Both the quota and the tab count must update; for example a quota of 10 before sending
        // must read "9" here.
        TestUtil.waitFor(() -> quota.getText().toString().equals("" + (left - 1)) && tabTitle(screen, 1).contains("审核中 (2)"));
        tab(screen, 1).performClick();
        // The new message comes first in the in-review tab, ahead of those already waiting.
        TestUtil.waitFor(() -> titles(page(screen)).equals(list("中秋礼盒", "会员日福利", "清仓特价")));
        View row = ((RecyclerView) page(screen)).getChildAt(0);
        assertEquals("提交未审核", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("中秋礼盒到店预订，会员享八折。", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
    }

    /** A finger's tap: a view that is not clickable lets it pass without a click. */
    private static void touch(View view) {
        // Down and up land 50 ms apart at (5, 5) inside the view, so a clickable view treats them
        // as a tap.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // A view posts its click to the main looper rather than running it at once, so idling
        // makes the click finish before touch returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PushMessagePOJO.ModelBean.InformationVoBean info() {
        // Blocks for the first emission of the info call, so callers get the server's current
        // counts synchronously.
        return RetrofitClient.getInstance().create(XJAPIService.class).getInfo().blockingFirst().getModel().getInformationVo();
    }

    private static View tab(Activity screen, int position) {
        // The tab layout's first child is the strip holding one view per tab, in tab order.
        ViewGroup strip = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.stl_tab)).getChildAt(0);
        return strip.getChildAt(position);
    }

    private static String tabTitle(Activity screen, int position) {
        View tab = tab(screen, position);
        // Returns an empty string while the tab does not exist yet, so waitFor predicates can poll
        // without throwing.
        return tab == null ? "" : ((TextView) tab).getText().toString();
    }

    /** The list of the tab on screen. */
    private static View page(Activity screen) {
        ViewPager pager = screen.findViewById(R.id.vp_content);
        // getItem gives the fragment for the current position; its view is null until the fragment
        // is created, and then null is returned.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return page == null ? null : page.findViewById(R.id.rl_business_list);
    }

    private static List<String> titles(View list) {
        List<String> out = new ArrayList<>();
        // The null check makes a missing list give an empty list, which never equals an expected
        // title list; only rows attached to the RecyclerView are counted.
        for (int i = 0; list != null && i < ((ViewGroup) list).getChildCount(); i++) {
            out.add(((TextView) ((ViewGroup) list).getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return out;
    }

    /**
     * Builds a plain ArrayList so it compares equal to the list that titles returns.
     */
    private static List<String> list(String... titles) {
        List<String> out = new ArrayList<>();
        for (String title : titles) {
            out.add(title);
        }
        return out;
    }
}
