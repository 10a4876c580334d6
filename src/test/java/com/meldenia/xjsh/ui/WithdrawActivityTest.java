/*
 * Tests withdrawal. Before each test the screen is opened for a signed-in user and the test waits
 * until the withdrawable 560.50 is filled in. One test has an over-limit amount refused and a
 * valid one accepted, then follows the records link to a list paged ten at a time. The other
 * changes the payout account: a wrong code is refused and the code last sent for the user is
 * accepted.
 */
package com.meldenia.xjsh.ui;

import static com.meldenia.xjsh.testing.Screens.row;
import static com.meldenia.xjsh.testing.Screens.started;
import static com.meldenia.xjsh.testing.Screens.text;
import static com.meldenia.xjsh.testing.Screens.texts;
import static com.meldenia.xjsh.testing.Screens.toast;
import static com.meldenia.xjsh.testing.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dortalor.ngr_library.net.RetrofitClient;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.server.StandInServer;
import com.meldenia.xjsh.testing.Screens;
import com.meldenia.xjsh.testing.TestUtil;
import com.meldenia.xjsh.ui.user.SetAccountActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {
    /**
     * Opened afresh by openWithdrawal before each test.
     */
    private WithdrawActivity screen;

    /** Signed in, the legacy withdrawal screen open with the withdrawable commission filled in. */
    @Before
    public void openWithdrawal() {
        TestUtil.signIn();
        WithdrawActivity.startActivity(Screens.host());
        screen = started(WithdrawActivity.class).get();
        // The amount is filled in after the screen starts, so every test waits for it before
        // reading the screen.
        waitFor(() -> text(screen, R.id.edt_money).equals("560.50"));
    }

    @Test
    public void withdrawsAndListsTheWithdrawalsPageByPage() {
        assertEquals("提现", text(screen, R.id.lblcenter));
        assertEquals("李星 lixing@example.com", text(screen, R.id.tv_name) + " " + text(screen, R.id.tv_alicount));
        assertEquals("请输入提取金额，当前可输入560.50元", text(screen, R.id.tv_money_tip));
        ((EditText) screen.findViewById(R.id.edt_money)).setText("600");
        screen.findViewById(R.id.btn_withdraw).performClick();
        waitFor(() -> toast().equals("提现金额不能超过可提现余额"));
        ((EditText) screen.findViewById(R.id.edt_money)).setText("60.5");
        screen.findViewById(R.id.btn_withdraw).performClick();
        waitFor(screen::isFinishing);
        assertEquals("提现成功", toast());

        // The records link is clicked on the finishing screen, which still holds its views.
        screen.findViewById(R.id.lblright).performClick();
        WithdrawRecordActivity records = started(WithdrawRecordActivity.class).get();
        RecyclerView list = records.findViewById(R.id.neweventliverecycleview);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        int[] ids = {R.id.tv_name, R.id.tv_money, R.id.tv_stauts};
        // The new 60.50 withdrawal heads the list, and rows 1, 2 and 6 show the pending, paid and
        // refused statuses.
        assertEquals("收益提现:  星光便利店 | +60.50元 | 审核中", texts(row(list, 0), ids));
        assertEquals("收益提现:  星光便利店 | +100.00元 | 审核中", texts(row(list, 1), ids));
        assertEquals("收益提现:  星光便利店 | +500.00元 | 已到账", texts(row(list, 2), ids));
        assertEquals("+80.00元 | 已驳回", texts(row(list, 6), R.id.tv_money, R.id.tv_stauts));
        Screens.scrollToEnd(list);
        // Thirteen items after the second page, so row 12 is the last record.
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        assertEquals("+50.00元 | 已到账", texts(row(list, 12), R.id.tv_money, R.id.tv_stauts));
    }

    @Test
    public void setsThePayoutAccountWithACodeSentToTheBoundMobile() {
        screen.findViewById(R.id.ll_modifyaccount).performClick();
        // The form starts with the saved name and account and the bound mobile, with OK disabled
        // at first.
        ActivityController<SetAccountActivity> form = started(SetAccountActivity.class);
        SetAccountActivity set = form.get();
        assertEquals("收款账户", text(set, R.id.lblcenter));
        assertEquals("李星 lixing@example.com 13800138000", text(set, R.id.edt_name) + " "
                + text(set, R.id.edt_alipayaccount) + " " + text(set, R.id.tv_mobile));
        assertFalse(set.findViewById(R.id.tv_ok).isEnabled());

        set.findViewById(R.id.tv_getvalidy).performClick();
        // Once a code is requested, the button's label becomes a 60-second countdown.
        waitFor(() -> text(set, R.id.tv_getvalidy).equals("重新获取(60秒)"));
        ((EditText) set.findViewById(R.id.edt_alipayaccount)).setText("lx2024@example.com");
        ((EditText) set.findViewById(R.id.edt_valide)).setText(Screens.wrongCode(TestUtil.USER));
        set.findViewById(R.id.tv_ok).performClick();
        waitFor(() -> toast().equals("验证码错误"));
        ((EditText) set.findViewById(R.id.edt_valide)).setText(StandInServer.shared().lastCode(TestUtil.USER));
        set.findViewById(R.id.tv_ok).performClick();
        waitFor(set::isFinishing);
        assertEquals("支付宝账户设置成功", toast());
        // The account is read back through the API, so the server, not just the screen, must hold
        // the new account.
        assertEquals("lx2024@example.com", RetrofitClient.getInstance().create(XJAPIService.class)
                .queryWithdrawAccount().blockingFirst().getModel().getAccountCommissionInfo().getAlipayAccount());
    }
}
