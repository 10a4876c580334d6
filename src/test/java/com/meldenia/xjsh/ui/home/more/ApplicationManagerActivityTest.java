/*
 * Robolectric tests of ApplicationManagerActivity, where the apps shown on the home page are
 * picked and reordered. topTiles reads the top section as the rows after child 0, up to the first
 * row without rv_root. tap waits out the screen's tap guard before clicking a visible tile by
 * name, and drag imitates a long press followed by a move. One test adds and removes tiles in the
 * manager alone. The other opens the manager from the home page's add button, edits, drags and
 * saves, then resumes the home page and expects the saved order there.
 */
package com.meldenia.xjsh.ui.home.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dortalor.ngr_library.AppUserSession;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.testing.TestUtil;
import com.meldenia.xjsh.ui.home.MainActivity;
import com.meldenia.xjsh.ui.home.TabMainFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fixed 360 × 800 dp screen fixes tile sizes and positions, which drag reads from the laid-out
 * views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ApplicationManagerActivityTest {

    /** The tiles of the top section (what the home page shows), in order. */
    private static List<View> topTiles(RecyclerView list) {
        List<View> tiles = new ArrayList<>();
        // Starts at child 1, skipping child 0, and stops at the first row without rv_root. Rows
        // after that break are never counted, even if they hold tiles.
        for (int i = 1; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.rv_root) == null) {
                break;
            }
            tiles.add(row);
        }
        return tiles;
    }

    private static List<String> names(List<View> tiles) {
        List<String> names = new ArrayList<>();
        for (View tile : tiles) {
            names.add(((TextView) tile.findViewById(R.id.tv_channel_name)).getText().toString());
        }
        return names;
    }

    /** Taps the tile of that name, after the app's 500 ms guard against double taps. */
    private static void tap(RecyclerView list, String name) throws InterruptedException {
        // Real time, 600 ms, longer than the 500 ms guard, so tile taps are never dropped as
        // double taps.
        Thread.sleep(600);
        for (int i = 0; i < list.getChildCount(); i++) {
            View root = list.getChildAt(i).findViewById(R.id.rv_root);
            // Only visible tiles count, so a hidden tile with the same name is never the one
            // clicked.
            if (root != null && root.getVisibility() == View.VISIBLE
                    && name.equals(((TextView) root.findViewById(R.id.tv_channel_name)).getText().toString())) {
                root.performClick();
                // Advances the looper by 500 ms so any delayed redraw of the list finishes before
                // the caller reads it.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return;
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** Long-presses the first tile and drags it onto the second. */
    private static void drag(RecyclerView list, View from, View to) {
        long t = SystemClock.uptimeMillis();
        // Both the start and the target are tile centres, taken from the laid-out positions within
        // the list.
        float x = from.getLeft() + from.getWidth() / 2f;
        float y = from.getTop() + from.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holds the finger still for a second of looper time, so a long press can fire before any
        // move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        float toX = to.getLeft() + to.getWidth() / 2f;
        float toY = to.getTop() + to.getHeight() / 2f;
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x + (toX - x) * step / 10, y + (toY - y) * step / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, toX, toY, 0));
        // Idles after lifting, so the list has settled before the caller reads the new order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void addingTheLastAppsOfACategoryRedrawsTheList() throws InterruptedException {
        TestUtil.signIn();
        AppUserSession.setXinshouYingyong();
        ApplicationManagerActivity.startActivity(Robolectric.buildActivity(android.app.Activity.class).setup().get(), "我的应用", 1);
        ApplicationManagerActivity manager = Robolectric.buildActivity(ApplicationManagerActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = manager.findViewById(R.id.rl_list);
        TestUtil.waitFor(() -> list.getChildCount() > 0);
        // Tapping 添加 switches the manager into editing; later taps add a tile to the top section
        // or remove it from there.
        tap(list, "添加");
        tap(list, "客服电话");
        tap(list, "帮助中心");
        // Both new apps join at the end of the top section, in tap order.
        assertEquals(Arrays.asList("爆品活动", "消息推送", "核销记录", "提现管理", "客服电话", "帮助中心"), names(topTiles(list)));
        tap(list, "客服电话");
        // A second tap on a tile in the top section removes it.
        assertEquals(Arrays.asList("爆品活动", "消息推送", "核销记录", "提现管理", "帮助中心"), names(topTiles(list)));
    }

    @Test
    public void appsAreAddedRemovedAndDraggedAndTheHomePageShowsTheSavedOrder() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestUtil.signIn();
        AppUserSession.setXinshouYingyong();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        RecyclerView homeApps = home.get().findViewById(R.id.rl_user_list);
        // Waits for the add button, which exists only once the home apps list has loaded.
        TestUtil.waitFor(() -> homeApps.findViewById(R.id.tv_click_add) != null);
        homeApps.findViewById(R.id.tv_click_add).performClick();
        Intent open = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(ApplicationManagerActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<ApplicationManagerActivity> manager = Robolectric.buildActivity(ApplicationManagerActivity.class, open).setup();
        RecyclerView list = manager.get().findViewById(R.id.rl_list);
        assertEquals("我的应用", ((TextView) manager.get().findViewById(R.id.tv_head_title)).getText().toString());
        TestUtil.waitFor(() -> list.getChildCount() > 0);
        // Before editing, the top section ends with the 添加 tile.
        assertEquals(Arrays.asList("爆品活动", "消息推送", "核销记录", "提现管理", "添加"), names(topTiles(list)));

        tap(list, "添加");
        // tv_click_right, the save button, appears once editing starts.
        assertEquals(View.VISIBLE, manager.get().findViewById(R.id.tv_click_right).getVisibility());
        tap(list, "消息推送");
        tap(list, "帮助中心");
        // 消息推送 is removed and 帮助中心 is added at the end, at index 3.
        assertEquals(Arrays.asList("爆品活动", "核销记录", "提现管理", "帮助中心"), names(topTiles(list)));
        drag(list, topTiles(list).get(3), topTiles(list).get(0));
        List<String> order = names(topTiles(list));
        // Only asserts that 帮助中心 left index 3; the exact order after the drag is kept in order and
        // checked on the home page.
        assertNotEquals("帮助中心", order.get(3));

        manager.get().findViewById(R.id.tv_click_right).performClick();
        // The save button hides once saving is done.
        TestUtil.waitFor(() -> manager.get().findViewById(R.id.tv_click_right).getVisibility() == View.GONE);
        manager.get().findViewById(R.id.ll_click_back).performClick();
        // Pausing and resuming the home screen makes it show the saved list again.
        home.pause().resume();
        List<String> shown = new ArrayList<>(order);
        shown.add(0, "添加");
        shown.add(0, "我的应用");
        // The expected home texts are the 我的应用 header and 添加, followed by the saved order, as
        // texts reads them depth-first.
        TestUtil.waitFor(() -> TabMainFragmentTest.texts(homeApps).equals(shown));
    }
}
