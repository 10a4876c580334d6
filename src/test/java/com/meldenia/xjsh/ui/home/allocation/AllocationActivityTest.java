/*
 * Robolectric tests of AllocationActivity, the screen for shop and member quota totals.
 * openAllocation launches it with the intent its static startActivity produces and waits for the
 * totals and the first page. The helpers read a TextView's text from an activity, a dialog or a
 * view, lay the list out at a fixed size so rows get view holders, and pace each save past the
 * screen's 800 ms tap guard. The tests cover paging and phone search, the dialog that adds to or
 * takes from a member's quota, and the pay-type allocation dialog. After each save they check the
 * row text, the toast and the shop total.
 */
package com.meldenia.xjsh.ui.home.allocation;

import static com.meldenia.xjsh.testing.Screens.toast;
import static com.meldenia.xjsh.testing.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meldenia.xjsh.R;
import com.meldenia.xjsh.testing.TestUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AllocationActivityTest {
    /**
     * Set anew before each test; list() and the shop total assertions read from it.
     */
    private Activity screen;

    /** Signed in, the allocation screen open as the home toolbar's 调拨 opens it, totals and first page loaded. */
    @Before
    public void openAllocation() {
        TestUtil.signIn();
        // startActivity is called from a plain throwaway activity. The intent it starts is then
        // handed to buildActivity, so the screen gets exactly the extras the real entry point
        // sets.
        AllocationActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        screen = Robolectric.buildActivity(AllocationActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // Both parts are needed: the total shows 5000.00 and an adapter is set. Each test starts
        // from that total, and its arithmetic relies on it.
        waitFor(() -> text(screen, R.id.tv_my_mun).equals("5000.00") && list().getAdapter() != null);
    }

    private static String text(Object in, int id) {
        // Picks findViewById by the container's runtime type. Anything that is neither an Activity
        // nor a Dialog is cast to View.
        View v = in instanceof Activity ? ((Activity) in).findViewById(id)
                : in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private RecyclerView list() {
        return screen.findViewById(R.id.rv_list);
    }

    /** The list's row at position, laid out as the screen would show it. */
    private static View row(RecyclerView list, int position) {
        // An exact 1080 × 4000 measure and layout makes the RecyclerView bind its rows, so
        // findViewHolderForAdapterPosition can return a holder for the first positions.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // A position that was not laid out within the 4000 px has no holder, and this line then
        // fails with an exception.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A dialog's save: the screen ignores a second tap within 800 ms. */
    private static void save(Dialog dialog) throws InterruptedException {
        // Sleeps before every save, not just repeated ones, so two saves on the same dialog are
        // never closer than 800 ms.
        Thread.sleep(800);
        dialog.findViewById(R.id.tv_save).performClick();
    }

    @Test
    public void showsTheShopTotalsAndMembersAndSearchesByPhone() {
        assertEquals("1459.00", text(screen, R.id.tv_last_mun));
        // The first page holds ten members.
        assertEquals(10, list().getAdapter().getItemCount());
        assertEquals("13900000001", text(row(list(), 0), R.id.tv_phone_nb));
        assertEquals("爆品额度:  500.00", text(row(list(), 0), R.id.tv_allocation_mun));
        assertEquals("备注:  老顾客", text(row(list(), 0), R.id.tv_tip));
        // A fast downward fling with three seconds of looper time reaches the end of the list and
        // loads the next page, taking the count from 10 to 12.
        list().fling(0, 20000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> list().getAdapter().getItemCount() == 12);

        screen.findViewById(R.id.tv_click_check).performClick();
        // An empty phone field is refused with a toast before any search.
        assertEquals("请输入手机号", toast());
        ((EditText) screen.findViewById(R.id.edt_input_phone)).setText("1391111");
        screen.findViewById(R.id.tv_click_check).performClick();
        // The partial number 1391111 matches two members, and the second one's full number is
        // checked.
        waitFor(() -> list().getAdapter().getItemCount() == 2);
        assertEquals("13911110007", text(row(list(), 1), R.id.tv_phone_nb));
        ((EditText) screen.findViewById(R.id.edt_input_phone)).setText("13700000000");
        screen.findViewById(R.id.tv_click_check).performClick();
        waitFor(() -> list().getAdapter().getItemCount() == 0);
        // A number with no match empties the list and shows the empty hint text.
        assertEquals("未查询到该会员", text(screen, R.id.tv_empty_hint));
    }

    @Test
    public void addsToAndTakesFromAMembersQuota() throws InterruptedException {
        row(list(), 0).findViewById(R.id.tv_click_change).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("原有爆品额度：500.00", text(dialog, R.id.tv_mun));
        ((EditText) dialog.findViewById(R.id.edt_number)).setText("20.5");
        // The preview shows the plain sum, unformatted: 500.00 + 20.5 = 520.5. The row then shows
        // it with two decimals, 520.50.
        assertEquals("修改后爆品额度: 520.5", text(dialog, R.id.tv_last_mun));
        save(dialog);
        waitFor(() -> text(row(list(), 0), R.id.tv_allocation_mun).equals("爆品额度:  520.50"));
        assertFalse(dialog.isShowing());
        assertEquals("修改成功", toast());
        // The shop total drops by the amount added: 5000.00 − 20.5 = 4979.50.
        waitFor(() -> text(screen, R.id.tv_my_mun).equals("4979.50"));

        row(list(), 0).findViewById(R.id.tv_click_change).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // tv_click_move switches the dialog to subtraction, so the preview becomes 520.5 − 600 =
        // −79.5.
        dialog.findViewById(R.id.tv_click_move).performClick();
        ((EditText) dialog.findViewById(R.id.edt_number)).setText("600");
        assertEquals("修改后爆品额度: -79.5", text(dialog, R.id.tv_last_mun));
        save(dialog);
        // A decrease without a remark is refused at once, with no wait, before anything is saved.
        assertEquals("如果你减少爆品额度，则必须输入备注！", toast());
        ((EditText) dialog.findViewById(R.id.edt_tip)).setText("退回多发额度");
        save(dialog);
        // With a remark, the negative result is refused by a toast that needs waitFor to appear.
        waitFor(() -> toast().equals("会员爆品额度不能小于0"));
        ((EditText) dialog.findViewById(R.id.edt_number)).setText("120.5");
        save(dialog);
        // 520.5 − 120.5 = 400.00; the remark entered earlier is saved with the change.
        waitFor(() -> text(row(list(), 0), R.id.tv_allocation_mun).equals("爆品额度:  400.00"));
        assertEquals("备注:  退回多发额度", text(row(list(), 0), R.id.tv_tip));
    }

    @Test
    public void aQuotaChangeKeepsEveryCent() throws InterruptedException {
        row(list(), 0).findViewById(R.id.tv_click_change).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_number)).setText("19.99");
        save(dialog);
        // 500.00 + 19.99 must show exactly 519.99, so no cent is lost to rounding on the way to
        // the row.
        waitFor(() -> text(row(list(), 0), R.id.tv_allocation_mun).equals("爆品额度:  519.99"));
    }

    @Test
    public void allocatesQuotaForAPaymentWithAPayType() throws InterruptedException {
        row(list(), 2).findViewById(R.id.tv_click_fenpei).performClick();
        // Waits until the latest dialog is the allocation one, recognised by its
        // edt_number_di_xian field.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.edt_number_di_xian) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        save(dialog);
        // Saving before a pay type is chosen is refused with a toast.
        assertEquals("请选择支付方式", toast());

        dialog.findViewById(R.id.ll_click_check).performClick();
        // The pay types are listed in a popup window; row 3 is 其他, the type that requires a
        // remark.
        RecyclerView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_list);
        row(types, 3).performClick();
        assertEquals("其他", text(dialog, R.id.tv_type));
        ((EditText) dialog.findViewById(R.id.edt_number)).setText("100");
        // For 100 entered, the dialog shows 50.00 as the amount to allocate and fills the
        // edt_number_di_xian field with 50.
        waitFor(() -> text(dialog, R.id.tv_last_mun).equals("应分配额度及抵现卡：50.00"));
        assertEquals("50", text(dialog, R.id.edt_number_di_xian));
        save(dialog);
        // The 其他 pay type without a remark is refused.
        assertEquals("当支付方式为其他时, 请填写备注", toast());

        ((EditText) dialog.findViewById(R.id.edt_tip)).setText("朋友代付");
        save(dialog);
        waitFor(() -> text(row(list(), 2), R.id.tv_allocation_mun).equals("爆品额度:  50.00"));
        assertEquals("分配成功", toast());
        assertEquals("备注:  朋友代付", text(row(list(), 2), R.id.tv_tip));
        // The shop total drops by the allocated 50.00: 5000.00 − 50.00 = 4950.00.
        waitFor(() -> text(screen, R.id.tv_my_mun).equals("4950.00"));
    }
}
