/*
 * Tests coupon redemption. A code typed on the manual input screen opens the redeem screen of its
 * order, where a code is ticked and confirmed, and each redemption lowers the unused count shown
 * on the next opening. One helper builds a redeem screen and waits for its code count. The other
 * ticks the first code, confirms the dialog and reports whether the screen finished. Further cases
 * check that one code cannot be redeemed from two open screens, that a tick survives rebinding,
 * and that an unknown code is refused with a toast.
 */
package com.meldenia.xjsh.ui;

import static com.meldenia.xjsh.testing.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.meldenia.xjsh.R;
import com.meldenia.xjsh.testing.TestUtil;
import com.meldenia.xjsh.ui.home.verification.VerificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Type a coupon's code, then tick its codes and redeem them. */
@RunWith(RobolectricTestRunner.class)
public class RedeemCouponTest {

    /** The redeem screen of an order, its codes listed. */
    private static HexiaoquanRecordActivity redeemScreen(Intent intent, int unused) {
        // Built straight from the intent and taken through setup to the resumed state.
        HexiaoquanRecordActivity screen = Robolectric.buildActivity(HexiaoquanRecordActivity.class, intent).setup().get();
        RecyclerView codes = screen.findViewById(R.id.recycleview);
        // The wait ends only when the list shows exactly the given number of codes. The main
        // looper is then drained so pending layout and posted work finish before the caller
        // touches rows.
        waitFor(() -> codes.getAdapter() != null && codes.getAdapter().getItemCount() == unused);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Ticks the first unused code and confirms; true when the screen moved on to the records. */
    private static boolean redeemFirst(HexiaoquanRecordActivity screen) {
        RecyclerView codes = screen.findViewById(R.id.recycleview);
        ((CheckBox) codes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ch_name)).performClick();
        TextView ok = screen.findViewById(R.id.tv_ok);
        // Ticking a code must enable the confirm button.
        assertTrue(ok.isEnabled());
        ok.performClick();
        // The negative button of the confirmation dialog is the one that goes ahead with the
        // redemption.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Polls for up to three seconds of wall-clock time, idling the main looper each pass,
        // because the result arrives asynchronously; a refused redemption ends by timeout with the
        // screen still open.
        long deadline = System.currentTimeMillis() + 3000;
        while (!screen.isFinishing() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On success the screen must have started the verification records screen as it finished.
        if (screen.isFinishing()) {
            assertEquals(VerificationActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        return screen.isFinishing();
    }

    @Test
    public void typeACodeAndRedeemIt() {
        TestUtil.signIn();
        InputHexiaomaActivity input = Robolectric.buildActivity(InputHexiaomaActivity.class).setup().get();
        EditText code = input.findViewById(R.id.edt_hexiao);
        TextView ok = input.findViewById(R.id.tv_ok);
        // Eleven digits leave the button disabled; the twelfth digit, in the next step, is enough
        // to go on.
        code.setText("88612002000");
        assertFalse(ok.isEnabled());
        code.setText("886120020001");
        ok.performClick();
        waitFor(() -> shadowOf(input).peekNextStartedActivity() != null);
        Intent opened = shadowOf(input).getNextStartedActivity();
        assertEquals("1002", opened.getStringExtra("orderId"));

        // The order starts with two unused codes; after one is redeemed, reopening shows one and
        // makes the ll_old section visible.
        HexiaoquanRecordActivity screen = redeemScreen(opened, 2);
        assertEquals("剩余2张未核销", ((TextView) screen.findViewById(R.id.tv_shengyunumber)).getText().toString());
        assertTrue(redeemFirst(screen));

        HexiaoquanRecordActivity again = redeemScreen(opened, 1);
        assertEquals("剩余1张未核销", ((TextView) again.findViewById(R.id.tv_shengyunumber)).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_old).getVisibility());
    }

    @Test
    public void aCodeRedeemsOnce() {
        TestUtil.signIn();
        Intent order = new Intent(RuntimeEnvironment.getApplication(), HexiaoquanRecordActivity.class).putExtra("orderId", "1002");
        // Both screens load while two codes are unused and both tick the same first code. The
        // second attempt must fail and leave its screen open, and a fresh screen then shows one
        // unused code.
        HexiaoquanRecordActivity first = redeemScreen(order, 2);
        HexiaoquanRecordActivity second = redeemScreen(order, 2);
        assertTrue(redeemFirst(first));
        assertFalse(redeemFirst(second));
        redeemScreen(order, 1);
    }

    @Test
    public void aTickedCodeStaysTickedAfterItsRowShowedAnotherCode() {
        TestUtil.signIn();
        HexiaoquanRecordActivity screen = redeemScreen(new Intent(RuntimeEnvironment.getApplication(), HexiaoquanRecordActivity.class).putExtra("orderId", "1002"), 2);
        RecyclerView codes = screen.findViewById(R.id.recycleview);
        RecyclerView.ViewHolder row = codes.findViewHolderForAdapterPosition(0);
        CheckBox box = row.itemView.findViewById(R.id.ch_name);
        box.performClick();
        // Scrolling hands the row to the second, unticked code, then back to the first.
        codes.getAdapter().bindViewHolder(row, 1);
        codes.getAdapter().bindViewHolder(row, 0);
        assertTrue(box.isChecked());
        assertTrue(screen.findViewById(R.id.tv_ok).isEnabled());
    }

    @Test
    public void anUnknownCodeIsRefused() {
        TestUtil.signIn();
        InputHexiaomaActivity input = Robolectric.buildActivity(InputHexiaomaActivity.class).setup().get();
        ((EditText) input.findViewById(R.id.edt_hexiao)).setText("123456789012");
        input.findViewById(R.id.tv_ok).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast uses its own view, so the text is read from that view's TextViewInfo, and no
        // screen may have been started.
        assertEquals("核销码不存在", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.TextViewInfo)).getText().toString());
        assertNull(shadowOf(input).getNextStartedActivity());
    }
}
