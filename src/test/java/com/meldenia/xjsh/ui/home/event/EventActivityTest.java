/*
 * Robolectric tests of EventActivity, checked both through the screen and by reading server state
 * back with info() and goods(). open signs in, starts the screen with the intent its static
 * startActivity produces, and waits until tab 0's title counts five goods. Taps go through tap,
 * which waits out the double-tap guard and then idles the main looper. The keyboard is imitated by
 * shrinking and restoring the default display's height. names reads only the rows attached as
 * children of a list, and the tall qualifier leaves room for every row. row looks a row up by its
 * name, and page and list read from whichever pager tab is showing.
 */
package com.meldenia.xjsh.ui.home.event;

import static com.meldenia.xjsh.testing.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.base.WebViewDetailsActivity;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.pojo.GoodsActivityInfoPOJO;
import com.dortalor.ngr_library.pojo.GoodsListPOJO;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.testing.TestUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The hot-product event (爆品活动): its settings, and its goods in the two tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
public class EventActivityTest {

    /**
     * Holds only shopId from the session. info() sends it as is, and goods() copies it before
     * adding its own keys.
     */
    private final Map<String, String> shop = new HashMap<>();
    private EventActivity activity;

    @Before
    public void open() {
        TestUtil.signIn();
        shop.put("shopId", "" + AppUserSession.getmUserInfo().getShopId());
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        EventActivity.startActivity(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        activity = Robolectric.buildActivity(EventActivity.class, intent).setup().get();
        // tabTitle gives "" while the tab does not exist yet, so this wait simply keeps polling
        // until the reply fills the tabs.
        TestUtil.waitFor(() -> tabTitle(0).contains("已选商品 (5)"));
        assertEquals("爆品活动", text(activity.findViewById(R.id.lblcenter)));
    }

    @Test
    public void switchAutoAddAndTitleAreSavedOnTheServer() {
        EditText title = activity.findViewById(R.id.et_input_event_name);
        assertEquals("夏日爆品节", text(title));

        tap(activity.findViewById(R.id.iv_click_set));
        // Tapping the switch asks for confirmation in a dialog; tv_notice_right confirms it.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("确认关闭爆品活动吗？", text(dialog.findViewById(R.id.tv_notice_content)));
        dialog.findViewById(R.id.tv_notice_right).performClick();
        ImageView switchIcon = activity.findViewById(R.id.iv_click_set);
        // The icon is recognised by the drawable resource it was created from.
        TestUtil.waitFor(() -> shadowOf(switchIcon.getDrawable()).getCreatedFromResId() == R.drawable.set_bnt_off);
        // Read back from the server, so the switch is known to be saved and not just redrawn.
        assertFalse(info().isActivitySwitch());

        tap(activity.findViewById(R.id.ll_click_check));
        CheckBox autoAdd = activity.findViewById(R.id.cb_check);
        TestUtil.waitFor(autoAdd::isChecked);
        // Tapping the row ticks the box, and the server then reports auto-add as on.
        assertTrue(info().isIsAutoAdd());

        // The title is saved when the keyboard closes: the window shrinks and grows back (adjustResize).
        title.setText("国庆爆品节");
        // The display loses 300 px and then gets them back. Each step fires a global layout, which
        // imitates the keyboard opening and then closing.
        keyboard(300);
        keyboard(-300);
        TestUtil.waitFor(() -> "国庆爆品节".equals(info().getActivityTitle()));

        title.setText("");
        keyboard(300);
        keyboard(-300);
        // An empty title is refused with a toast, and the server keeps the previous title.
        assertEquals("请输入活动名称", toast());
        assertEquals("国庆爆品节", info().getActivityTitle());
    }

    @Test
    public void filtersTheUnselectedGoodsAndAddsTheSelectionInABatch() {
        tap(tab(1));
        // Tab 1 lists nine goods before any filter.
        TestUtil.waitFor(() -> names(list()).size() == 9);

        tap(page().findViewById(R.id.ll_click_status));
        View popup = latestPopup();
        row(popup.findViewById(R.id.rv_list_type), "在售").performClick();
        // The status filter 在售 narrows the list to five rows.
        TestUtil.waitFor(() -> names(list()).size() == 5);
        // tv_click_real dismisses the filter popup.
        popup.findViewById(R.id.tv_click_real).performClick();

        tap(page().findViewById(R.id.ll_click_type));
        popup = latestPopup();
        row(popup.findViewById(R.id.rv_list_type), "日用百货").performClick();
        // The type filter applies on top of the status filter and leaves two goods.
        TestUtil.waitFor(() -> names(list()).equals(list("氨基酸洗发水 500ml", "柠檬洗洁精 1.5kg")));
        popup.findViewById(R.id.tv_click_real).performClick();
        assertEquals("日用百货", text(page().findViewById(R.id.tv_type)));
        assertEquals("在售", text(page().findViewById(R.id.tv_status)));

        // Both rows ticked by hand turn the button to 取消全选, which then clears them.
        row(list(), "氨基酸洗发水 500ml").findViewById(R.id.iv_event_check).performClick();
        // Ticking every visible row by hand switches the button to 取消全选, and each press of it
        // toggles between none and all. The counts are 0 and then 2.
        row(list(), "柠檬洗洁精 1.5kg").findViewById(R.id.iv_event_check).performClick();
        // Runs the work posted by the clicks before the button text is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("取消全选", text(page().findViewById(R.id.tv_check_all)));
        page().findViewById(R.id.tv_check_all).performClick();
        assertEquals("批量添加 ( 0 )", text(page().findViewById(R.id.tv_do_check)));
        page().findViewById(R.id.tv_check_all).performClick();
        assertEquals("批量添加 ( 2 )", text(page().findViewById(R.id.tv_do_check)));

        // The selected goods in their own view: a row opens the product, the button adds them.
        tap(page().findViewById(R.id.tv_click_look_check));
        popup = latestPopup();
        RecyclerView selected = popup.findViewById(R.id.rv_list);
        assertEquals(list("氨基酸洗发水 500ml", "柠檬洗洁精 1.5kg"), names(selected));
        // A row in the selection popup opens the product's detail page, whose URL ends in
        // goods/14.
        tap(row(selected, "柠檬洗洁精 1.5kg"));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("url").endsWith("goods/14"));

        tap(popup.findViewById(R.id.tv_do_check));
        TestUtil.waitFor(() -> "添加成功，共2件商品".equals(toast()));
        // Adding two goods to the five already selected makes tab 0's count 7, and goods("0") on
        // the server agrees.
        TestUtil.waitFor(() -> tabTitle(0).contains("已选商品 (7)"));
        assertEquals(7, goods("0").getTotal());
    }

    @Test
    public void removesTheTickedGoodsAndOpensAProduct() {
        // Tab 0 is shown first and lists the five selected goods.
        TestUtil.waitFor(() -> names(list()).size() == 5);

        tap(row(list(), "蛋黄酥 6 枚装"));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping a row outside its tick box opens the product, whose URL ends in goods/2.
        assertTrue(detail.getStringExtra("url").endsWith("goods/2"));

        tap(page().findViewById(R.id.tv_do_check));
        // Batch delete with nothing ticked is refused with a toast.
        assertEquals("请先选中商品", toast());

        row(list(), "蛋黄酥 6 枚装").findViewById(R.id.iv_event_check).performClick();
        assertEquals("批量删除 ( 1 )", text(page().findViewById(R.id.tv_do_check)));
        tap(page().findViewById(R.id.tv_do_check));
        TestUtil.waitFor(() -> "删除成功，共1件商品".equals(toast()));
        TestUtil.waitFor(() -> names(list()).size() == 4 && !names(list()).contains("蛋黄酥 6 枚装"));
        TestUtil.waitFor(() -> tabTitle(0).contains("已选商品 (4)"));
        // 5 − 1 = 4 both in tab 0's title and in the server total.
        assertEquals(4, goods("0").getTotal());
    }

    /** A tap as a person makes it: after the screen's guard against double taps has passed. */
    private static void tap(View view) {
        try {
            // Real time: 850 ms gets past the screen's tap guard. The checked InterruptedException
            // is rethrown as an AssertionError so that callers need no throws clause.
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        // Idles the looper so everything the click posted has run before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The keyboard opens (height > 0) or closes: the resized window is laid out again. */
    private void keyboard(int height) {
        ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
        // A positive height shrinks the display by that much and a negative one grows it back.
        display.setHeight(ShadowDisplay.getDefaultDisplay().getHeight() - height);
        // Dispatches a global layout by hand, so listeners on the decor view's tree see the new
        // size.
        activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private View tab(int position) {
        // The tabs are the children of stl_tab's first child, in index order. getChildAt returns
        // null for an index past the end.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.stl_tab)).getChildAt(0);
        return strip.getChildAt(position);
    }

    private String tabTitle(int position) {
        View tab = tab(position);
        return tab == null ? "" : text(tab);
    }

    /** The root view of the goods tab on screen. */
    private View page() {
        ViewPager pager = activity.findViewById(R.id.vp_content);
        // Asks the adapter for the fragment at the pager's current index and takes its view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private RecyclerView list() {
        return page().findViewById(R.id.rl_list);
    }

    private static View latestPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Idles before the content is read, so the popup's list has had its rows bound.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return popup.getContentView();
    }

    /** The texts of a list's rows (goods names, or filter names). */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Goods rows carry tv_event_name; rows without it are read through tv_type_name, as in
            // the filter lists.
            TextView name = list.getChildAt(i).findViewById(R.id.tv_event_name);
            out.add(text(name != null ? name : list.getChildAt(i).findViewById(R.id.tv_type_name)));
        }
        return out;
    }

    private static View row(RecyclerView list, String name) {
        // Both names and getChildAt walk the children in the same order, so the index of the name
        // is the index of its row.
        return list.getChildAt(names(list).indexOf(name));
    }

    /**
     * Builds a plain ArrayList for comparison; List.equals compares the elements in order.
     */
    private static List<String> list(String... names) {
        List<String> out = new ArrayList<>();
        for (String name : names) {
            out.add(name);
        }
        return out;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private GoodsActivityInfoPOJO.ModelBean info() {
        // Blocks until the server's event info for this shop arrives, so the assertions see the
        // saved state.
        return RetrofitClient.getInstance().create(XJAPIService.class).getActivityInfo(shop).blockingFirst().getModel();
    }

    /**
     * Sends the list query with fixed status, type and page values. Tests pass list type "0" and
     * compare its total with the count in tab 0's title.
     */
    private GoodsListPOJO.ModelBean goods(String listType) {
        Map<String, String> map = new HashMap<>(shop);
        map.put("activityId", "501");
        map.put("goodsStatus", "0");
        map.put("goodsType", "0");
        map.put("listType", listType);
        map.put("pageNum", "0");
        return RetrofitClient.getInstance().create(XJAPIService.class).getActivityGoodsList(map).blockingFirst().getModel();
    }
}
