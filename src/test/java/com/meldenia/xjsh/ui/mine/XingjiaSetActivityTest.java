/*
 * Tests the shop-module settings screen opened from the Me page: five modules load, the
 * first-visit guide is dismissed for good, the third module is switched on, and the first module
 * is long-pressed and dragged below the second. After leaving the screen the server's module order
 * and switch state are read back. The touch helper sends one motion event to the list and idles
 * the main looper, so each step of the drag is handled before the next.
 */
package com.meldenia.xjsh.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.pojo.XingJiaListPOJO;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.testing.TestUtil;
import com.meldenia.xjsh.ui.home.MePage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XingjiaSetActivityTest {

    private static List<XingJiaListPOJO.ModelBean.ListBean> onServer() {
        // Blocks for the server's module list in its stored order.
        return RetrofitClient.getInstance().create(XJAPIService.class).modelList().blockingFirst().getModel().getList();
    }

    private static void touch(RecyclerView list, int action, float y) {
        MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 20, y, 0);
        list.dispatchTouchEvent(e);
        e.recycle();
        // Idling after each event lets the list's drag handling and any posted work run before the
        // next event.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsAModuleAndDragsOneDownSavedOnTheServer() {
        final XingjiaSetActivity settings = MePage.<XingjiaSetActivity>tap(MePage.open().get(), R.id.ll_click_shop_set).get();
        final RecyclerView list = settings.findViewById(R.id.rv_list);
        TestUtil.waitFor(() -> list.getChildCount() == 5);
        assertEquals("优惠券", ((TextView) list.getChildAt(2).findViewById(R.id.tv_name)).getText().toString());

        // The first visit shows the guide over the second module; a tap puts it away for good.
        ArrayList<View> guide = new ArrayList<>();
        settings.getWindow().getDecorView().findViewsWithText(guide, "我知道了", View.FIND_VIEWS_WITH_TEXT);
        ((View) guide.get(0).getParent()).performClick();
        // Tapping the guide's container sets the session flag that stops the guide showing again.
        assertTrue(AppUserSession.getXinshouXingjia());

        list.getChildAt(2).findViewById(R.id.iv_click_set).performClick();
        // The app's own reply redraws the list; it must land before the drag starts.
        TestUtil.waitFor(() -> shadowOf(((ImageView) list.getChildAt(2).findViewById(R.id.iv_click_set)).getDrawable())
                .getCreatedFromResId() == R.drawable.set_bnt_on);

        // Long-press the first module and drag it below the second.
        int row = list.getChildAt(0).getHeight();
        touch(list, MotionEvent.ACTION_DOWN, row / 2f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        // Moves in steps of a tenth of a row until 1.2 rows below the start; with a 100-pixel row
        // it visits 50, 60 and on up to 170.
        for (int y = row / 2; y <= row / 2 + row * 1.2; y += row / 10) {
            touch(list, MotionEvent.ACTION_MOVE, y);
        }
        // Releasing at 1.7 rows falls inside the second row, so the first two modules swap.
        touch(list, MotionEvent.ACTION_UP, row * 1.7f);
        // The module that was first now sits at position 1.
        assertEquals("店铺介绍", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

        settings.findViewById(R.id.llback).performClick();
        // The server is read only after the screen has finished, so the new order is checked once
        // the user has left.
        TestUtil.waitFor(settings::isFinishing);
        List<Integer> ids = new ArrayList<>();
        for (XingJiaListPOJO.ModelBean.ListBean module : onServer()) {
            ids.add(module.getId());
        }
        // Ids 1 and 2 swapped places and the rest keep their order.
        assertEquals(Arrays.asList(2, 1, 3, 4, 5), ids);
        // The module switched on earlier, now third, is shown on the server.
        assertTrue(onServer().get(2).isHasShow());
    }
}
