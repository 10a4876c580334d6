/*
 * Robolectric tests of the home page in MainActivity, run against the server that TestUtil.signIn
 * signs into. Before each launch or pull, a test stores an app list on the server with chooseApps,
 * then waits with TestUtil.waitFor until the reply's texts appear, read through the recursive
 * texts walk. The first test taps cells and a banner image and checks the intent each one starts.
 * The second drives the lifecycle step by step to see the placeholder layout, the loaded page, a
 * pull to refresh and, on a second launch, the cached layout. Server state carries over between
 * steps, so each chooseApps call decides what the next reply holds.
 */
package com.meldenia.xjsh.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortalor.ngr_library.net.RetrofitClient;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.testing.TestUtil;
import com.dortalor.ngr_library.base.WebViewActivity;
import com.meldenia.xjsh.ui.home.tab.AlipayRefreshBehavior;
import com.meldenia.xjsh.ui.home.withdraw.MyWithdrawActivity;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TabMainFragmentTest {
    /**
     * Set in signIn before every test; it backs the MainActivity intents and the granted
     * permissions.
     */
    private Application app;

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        // Permissions are granted on the shadow application, so permission checks the screens make
        // succeed under Robolectric without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        // Every test body runs after this sign-in, so chooseApps and the screens talk to the
        // server as the signed-in user.
        TestUtil.signIn();
    }

    /** Chooses the home apps (我的应用) on the server, in this order. */
    private static void chooseApps(int... ids) {
        // Builds the JSON array by hand; the position in the varargs becomes orderIndex. For
        // example, chooseApps(104, 106, 107) yields
        // [{"id":104,"orderIndex":0},{"id":106,"orderIndex":1},{"id":107,"orderIndex":2}].
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            // The first element opens the array with "[" and each later one is preceded by ",";
            // the closing "]" is added when the map is filled.
            list.append(i == 0 ? "[" : ",").append("{\"id\":").append(ids[i]).append(",\"orderIndex\":").append(i).append("}");
        }
        Map<String, String> map = new HashMap<>();
        map.put("topCategoryId", "1");
        map.put("appListStr", list + "]");
        // blockingFirst waits for the reply, so the server holds the new list before the caller
        // launches or refreshes a screen.
        RetrofitClient.getInstance().create(XJAPIService.class).appEdit(map).blockingFirst();
    }

    /** The texts the user sees under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is INVISIBLE or GONE adds nothing, and neither does its whole subtree, so
        // hidden placeholders drop out of the compared lists.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Buttons and EditTexts are TextView subclasses, so their text counts too. A TextView's
        // own children are never walked.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            // Depth-first, with children in index order. This is why the assertions list a
            // section's header before its cells.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** A finger drawn down the view by the distance. */
    private static void pull(View view, int distance) {
        // One timestamp serves as both the down time and the event time of every event in the
        // gesture.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        // Moves are sent every 10 px from y=20 to y=20+distance inclusive. A distance of 300 gives
        // 31 moves, at 20, 30 … 320, all at x=100.
        for (int y = 20; y <= 20 + distance; y += 10) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        // The finger lifts at the last move's point, which ends the gesture the refresh behaviour
        // reacts to.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 20 + distance, 0));
    }

    /** Taps the home cell of that name, after the app's 800 ms guard against double taps. */
    private static void tapCell(View grid, String name) throws InterruptedException {
        // This is real time, not looper time: 850 ms is enough to pass the 800 ms window, so
        // consecutive taps on cells are not dropped.
        Thread.sleep(850);
        // Only touchable views are searched. The first one with the id item_click_grid whose
        // subtree texts include the name is clicked.
        for (View cell : grid.getTouchables()) {
            if (cell.getId() == R.id.item_click_grid && texts(cell).contains(name)) {
                cell.performClick();
                return;
            }
        }
        // Fails the test when no visible cell carries that name.
        throw new AssertionError("no cell " + name);
    }

    @Test
    public void homeCellsAndBannersOpenTheirFeature() throws InterruptedException {
        // The choice is stored before launch, so the first reply lists these cells.
        chooseApps(104, 106, 107);
        // setup() runs create, start, postCreate, resume and visible in one go, unlike the
        // hand-driven controller in the next test.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        RecyclerView apps = activity.findViewById(R.id.rl_user_list);
        // Waits for the last chosen cell's text, which appears only once the reply has been
        // applied.
        TestUtil.waitFor(() -> texts(apps).contains("客服电话"));

        tapCell(apps, "提现管理");
        // getNextStartedActivity removes the intent it returns, so each tap is checked against
        // exactly the intent it started.
        assertEquals(MyWithdrawActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tapCell(apps, "帮助中心");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The help page URL is built on RetrofitClient.BASE_URL, so the assertion follows whatever
        // base the client is configured with.
        assertEquals(RetrofitClient.BASE_URL + "pages/help.html", web.getStringExtra("url"));
        tapCell(apps, "客服电话");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The phone cell starts ACTION_VIEW with a tel: URI rather than a named activity.
        assertEquals("tel:400-800-1234", view.getDataString());

        // The second banner opens an article.
        BGABanner banner = ((View) activity.findViewById(R.id.rl_RecyclerView)).findViewById(R.id.banner_layout);
        // The banner is moved to index 1 before that index's image is clicked; the article opened
        // carries articleId "2".
        banner.setCurrentItem(1);
        banner.getItemImageView(1).performClick();
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(GiveWebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("2", article.getStringExtra("articleId"));
    }

    @Test
    public void homeShowsAppsBannersAndDataRefreshesOnAPullAndShowsTheCachedLayoutFirst() {
        // On first launch the placeholder sections show until the reply replaces them.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class))
                .create().start().postCreate(null).visible();
        // Runs everything posted so far without calling resume, which freezes the screen in its
        // pre-reply state.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = first.get();
        RecyclerView apps = activity.findViewById(R.id.rl_user_list);
        RecyclerView others = activity.findViewById(R.id.rl_RecyclerView);
        // The placeholder layout, as texts would read it: an empty text, the 我的数据 header and two
        // 添加 labels.
        assertEquals(Arrays.asList("", "我的数据", "添加", "添加"), texts(others));
        // The wait for the reply's texts comes only after resume.
        first.resume();
        TestUtil.waitFor(() -> texts(apps).contains("提现管理") && texts(others).contains("可提现佣金(元)"));
        assertEquals(Arrays.asList("我的应用", "添加", "爆品活动", "消息推送", "核销记录", "提现管理"), texts(apps));
        // The banner in the second list is filled from the reply with three items.
        assertEquals(3, ((BGABanner) others.findViewById(R.id.banner_layout)).getItemCount());
        // Three figures, each followed by its label, after the 我的数据 header and its 添加.
        assertEquals(Arrays.asList("我的数据", "添加", "0", "今日核销(张)", "12", "会员数(人)", "560.50", "可提现佣金(元)"), texts(others));

        // A pull past the refresh height pins the bar and loads the page again.
        chooseApps(106, 101);
        // The touch goes to the apps list's grandparent, the view that receives the pull. 300 px
        // gives 31 move events (see pull).
        pull((View) apps.getParent().getParent(), 300);
        AppBarLayout bar = activity.findViewById(R.id.app_bar);
        // The behaviour is read from the app bar's CoordinatorLayout params so its pinned state
        // can be checked.
        AlipayRefreshBehavior refresh = (AlipayRefreshBehavior) ((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior();
        // Checked right after the pull, before the new reply arrives.
        assertTrue(refresh.isPining());
        TestUtil.waitFor(() -> texts(apps).contains("帮助中心"));
        assertEquals(Arrays.asList("我的应用", "添加", "帮助中心", "爆品活动"), texts(apps));
        // Advances the main looper's clock by two seconds so delayed work posted for the refresh
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(refresh.isPining());
        // Once unpinned, the bar is back at its resting offset.
        assertEquals(0f, bar.getTranslationY(), 0f);

        // Next time the home page opens, the cached layout shows until the reply replaces it.
        chooseApps(103);
        // Same hand-driven start as the first launch, without resume.
        ActivityController<MainActivity> next = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class))
                .create().start().postCreate(null).visible();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cached = next.get().findViewById(R.id.rl_user_list);
        // The list matches the reply to the earlier pull, not the newer chooseApps(103) choice, so
        // it must come from the cache rather than the server.
        assertEquals(Arrays.asList("我的应用", "添加", "帮助中心", "爆品活动"), texts(cached));
        next.resume();
        TestUtil.waitFor(() -> texts(cached).contains("核销记录"));
        // After resume, the reply for chooseApps(103) replaces the cached cells.
        assertEquals(Arrays.asList("我的应用", "添加", "核销记录"), texts(cached));
    }
}
