/*
 * Signs in, opens the quota screen and waits for the list and totals to load, then edits members'
 * quotas through the row dialog. A negative amount without a remark is refused and the dialog
 * stays open; with a remark it is saved. A search then narrows the list and a positive amount is
 * given, with the balance followed through each step.
 */
package com.meldenia.xjsh.ui;

import static com.meldenia.xjsh.testing.Screens.row;
import static com.meldenia.xjsh.testing.Screens.started;
import static com.meldenia.xjsh.testing.Screens.text;
import static com.meldenia.xjsh.testing.Screens.texts;
import static com.meldenia.xjsh.testing.Screens.toast;
import static com.meldenia.xjsh.testing.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.meldenia.xjsh.R;
import com.meldenia.xjsh.testing.Screens;
import com.meldenia.xjsh.testing.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DistributePendingActivityTest {

    @Test
    public void givesAndTakesBackAMembersQuotaATakingNeedsARemark() {
        TestUtil.signIn();
        DistributePendingActivity.startActivity(Screens.host());
        DistributePendingActivity screen = started(DistributePendingActivity.class).get();
        assertEquals("分配爆品额度", text(screen, R.id.lblcenter));
        RecyclerView list = screen.findViewById(R.id.recycleview);
        // Replies arrive on the main looper, so the test waits; the adapter is checked for null
        // first because it is only set once the list data arrives.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 12
                && text(screen, R.id.tv_distribute).equals("1459.00"));
        // The screen starts with a balance of 5000.00, which the steps below change.
        assertEquals("5000.00", text(screen, R.id.tv_mymoney));
        int[] ids = {R.id.tv1, R.id.tv2, R.id.tv3};
        assertEquals("13900000001 | 爆品额度:  500.00 | 备注:  老顾客", texts(row(list, 0), ids));

        // row() binds a fresh holder, so the tap goes to the click listener the adapter set on
        // tv4, which opens the edit dialog.
        row(list, 0).findViewById(R.id.tv4).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_number)).setText("-120.5");
        dialog.findViewById(R.id.tv_save).performClick();
        // The refusal toast appears and the dialog stays open, so the amount can be kept and a
        // remark added.
        assertEquals("如果你输入的值为负数，则必须输入备注！", toast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edt_tip)).setText("退回多分的额度");
        dialog.findViewById(R.id.tv_save).performClick();
        // Taking back 120.5 raises the screen's balance from 5000.00 to 5120.50 and lowers the
        // member's quota from 500.00 to 379.50.
        waitFor(() -> text(screen, R.id.tv_mymoney).equals("5120.50"));
        waitFor(() -> texts(row(list, 0), ids).equals("13900000001 | 爆品额度:  379.50 | 备注:  退回多分的额度"));
        // The save toast is read only after both waits, so it is the toast shown once the change
        // arrived.
        assertEquals("修改成功", toast());

        ((EditText) screen.findViewById(R.id.edt_content)).setText("1391111");
        // The search text narrows the list to the 2 matching members.
        screen.findViewById(R.id.tv_search).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, 1).findViewById(R.id.tv4).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_number)).setText("10");
        dialog.findViewById(R.id.tv_save).performClick();
        // Giving 10 lowers the balance from 5120.50 to 5110.50; without a remark, the member keeps
        // the remark already shown.
        waitFor(() -> text(screen, R.id.tv_mymoney).equals("5110.50"));
        waitFor(() -> texts(row(list, 1), ids).equals("13911110007 | 爆品额度:  10.00 | 备注:  新会员"));
    }
}
