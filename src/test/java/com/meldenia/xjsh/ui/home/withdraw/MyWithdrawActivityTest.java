/*
 * Exercises the withdrawal screen: withdrawing the goods income and then the commission, refusing
 * a stale or zero balance, and editing the payout account. Each test starts signed in with the
 * screen opened through its own startActivity and waits until the account holder's name shows,
 * which marks the account as loaded. The withdraw helper taps the withdraw button, reads the
 * confirm dialog's amount and fee, and confirms; tests then wait for the balances or a toast.
 * Balances are reloaded by pausing and resuming the controller, and the payout form is opened
 * through the intent the screen starts.
 */
package com.meldenia.xjsh.ui.home.withdraw;

import static com.meldenia.xjsh.testing.Screens.toast;
import static com.meldenia.xjsh.testing.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dortalor.ngr_library.net.RetrofitClient;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.testing.TestUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyWithdrawActivityTest {
    /**
     * Controller of the screen under test, created fresh before each test; pause and resume on it
     * trigger the screen's reload.
     */
    private ActivityController<MyWithdrawActivity> screen;

    /** Signed in, the withdrawal screen open as the home key withdraw_manager opens it, its account loaded. */
    @Before
    public void openWithdrawals() {
        TestUtil.signIn();
        MyWithdrawActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        // startActivity only records an intent on the application, so the screen is built from
        // that recorded intent.
        screen = Robolectric.buildActivity(MyWithdrawActivity.class, next()).setup();
        // The name appears only after the account loads, so every test starts with balances
        // already shown.
        waitFor(() -> text(R.id.tv_name).equals("李星"));
    }

    private static Intent next() {
        // Takes the most recent intent the application started, consuming it, so each call returns
        // the next screen opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private String text(int id) {
        return ((TextView) screen.get().findViewById(id)).getText().toString();
    }

    /** Taps 提现 and then the dialog's confirm; returns the dialog's amount and fee. */
    private String withdraw() {
        screen.get().findViewById(R.id.tv_ok).performClick();
        // The confirm dialog is the most recent dialog Robolectric has seen, so this must run
        // right after the tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        String shown = ((TextView) dialog.findViewById(R.id.tv_mun)).getText() + " / "
                + ((TextView) dialog.findViewById(R.id.tv_yong_mun)).getText();
        dialog.findViewById(R.id.tv_save).performClick();
        // Confirming must close the dialog; the result then arrives asynchronously as balance
        // changes or a toast.
        assertFalse(dialog.isShowing());
        return shown;
    }

    @Test
    public void withdrawsTheGoodsIncomeThenTheCommission() {
        assertEquals("提现管理", text(R.id.lblcenter));
        assertEquals("1288.00", text(R.id.tv_ok_mun));
        assertEquals("560.50", text(R.id.tv_ok_last_mun));
        assertEquals("商品提现", text(R.id.tv_type));

        // The goods fee is one percent: 1288.00 × 0.01 = 12.88.
        assertEquals("1288.00 / 12.88", withdraw());
        waitFor(() -> text(R.id.tv_ok_mun).equals("0.00"));
        assertEquals("提现申请已提交，预计1-3个工作日到账", toast());
        assertEquals("4888.00", text(R.id.tv_my_mun));

        screen.get().findViewById(R.id.rl_click_check_type).performClick();
        // The type picker is a popup window; tapping its commission entry switches the withdrawal
        // type.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_yongj).performClick();
        assertEquals("佣金提现", text(R.id.tv_type));
        // The commission fee here is 3.36 on 560.50, about 0.6 percent (560.50 × 0.006 = 3.363,
        // shown to two places).
        assertEquals("560.50 / 3.36", withdraw());
        waitFor(() -> text(R.id.tv_ok_last_mun).equals("0.00"));
        assertEquals("1760.50", text(R.id.tv_last_mun));
    }

    @Test
    public void anEmptyOrAStaleBalanceIsRefused() {
        // Elsewhere 1.00 of the goods income is withdrawn: this screen still offers all 1288.00.
        Map<String, String> elsewhere = new HashMap<>();
        // The amount is in hundredths, so "100" is 1.00; type "1" is the goods income, as the drop
        // from 1288.00 to 1287.00 below shows.
        elsewhere.put("withdrawMoney", "100");
        elsewhere.put("type", "1");
        RetrofitClient.getInstance().create(XJAPIService.class).applyWithdraw(elsewhere).blockingFirst();
        withdraw();
        // The screen still offers 1288.00, which now exceeds the server's 1287.00, so the request
        // is refused and the shown balance stays.
        waitFor(() -> toast().equals("提现金额不能超过可提现余额"));
        assertEquals("1288.00", text(R.id.tv_ok_mun));

        // Pausing and resuming reloads the balance from the server.
        screen.pause().resume();
        waitFor(() -> text(R.id.tv_ok_mun).equals("1287.00"));
        withdraw();
        waitFor(() -> text(R.id.tv_ok_mun).equals("0.00"));
        withdraw();
        // With the balance at 0.00 a further withdrawal is refused with a
        // must-be-greater-than-zero toast.
        waitFor(() -> toast().equals("提现金额必须大于0"));
    }

    @Test
    public void setsThePayoutAccountAndShowsItNextTime() {
        screen.get().findViewById(R.id.tv_set).performClick();
        ActivityController<SetAddressActivity> form = Robolectric.buildActivity(SetAddressActivity.class, next()).setup();
        Activity set = form.get();
        EditText name = set.findViewById(R.id.tv_name);
        EditText phone = set.findViewById(R.id.tv_phone_nb);
        EditText alipay = set.findViewById(R.id.tv_zhi_fu_bao);
        EditText realName = set.findViewById(R.id.tv_zhi_fu_bao_ueser_name);
        View ok = set.findViewById(R.id.tv_ok);
        // The form opens with the saved real name already filled, and the confirm button enabled.
        assertEquals("李星", realName.getText().toString());
        assertTrue(ok.isClickable());

        alipay.setText("");
        // Clearing any field turns the button off; here the Alipay account is emptied.
        assertFalse(ok.isClickable());
        name.setText("王芳");
        phone.setText("1370000");
        alipay.setText("wangfang@example.com");
        realName.setText("王小芳");
        ok.performClick();
        // A seven-digit phone number is refused with a toast and the form stays open; the
        // eleven-digit one below is accepted.
        assertEquals("请输入正确的手机号码", toast());
        phone.setText("13700001111");
        ok.performClick();
        waitFor(set::isFinishing);

        screen.pause().resume();
        waitFor(() -> text(R.id.tv_name).equals("王芳"));
        assertEquals("13700001111", text(R.id.tv_phone_nb));
        assertEquals("wangfang@example.com", text(R.id.tv_emile));
        screen.get().findViewById(R.id.tv_set).performClick();
        Activity again = Robolectric.buildActivity(SetAddressActivity.class, next()).setup().get();
        // The real name is not shown on the withdrawal screen, so the form is reopened to check it
        // was saved.
        assertEquals("王小芳", ((EditText) again.findViewById(R.id.tv_zhi_fu_bao_ueser_name)).getText().toString());
    }
}
