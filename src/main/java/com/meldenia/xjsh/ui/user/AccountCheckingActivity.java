/*
 * Verifies the logged-in user's phone by SMS before letting them change it. The number from
 * AppSession.mUser is shown, and tapping tv_getvalidy requests a code through APIService.smsSend.
 * A reply starts a one-second countdown that the Handler drives through leftSecond, and tv_ok
 * submits the typed code as step 1 of APIService.phoneModify. A reply that passes opens
 * ModifyMobileActivity and closes this screen. The Handler, tv_getvalidy and leftSecond form
 * shared countdown state, and onDestroy clears the pending ticks.
 */
package com.meldenia.xjsh.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dortalor.ngr_library.AppSession;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.utils.TextUtil;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.model.ModifyPwdBean;
import com.meldenia.xjsh.net.APIService;
import com.meldenia.xjsh.presenter.MainPresenter;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class AccountCheckingActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    /**
     * The only message type the Handler acts on; each message is one countdown tick.
     */
    private static final int MSG_REVERT_STATUS = 0;
    private TextView tv_mobile, tv_getvalidy, tv_ok;
    private EditText edt_valide;
    /**
     * Seconds shown on the resend button; set to 60 when a code is sent and lowered by one on each
     * tick.
     */
    private int leftSecond;

    public static void startActivity(Context cxt) {
        Intent it = new Intent(cxt, AccountCheckingActivity.class);
        cxt.startActivity(it);
    }

    /**
     * Built while the activity is constructed on the main thread, so ticks run on that thread and
     * can touch views directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REVERT_STATUS:
                    // Each tick shows the current count, lowers it and posts itself again one
                    // second later; the tick that finds zero restores the button instead. Example:
                    // with leftSecond at 2 the tick shows 2 and reposts, the next shows 1, and the
                    // one after finds 0 and calls enableGetCodeBtn, which ends the chain.
                    if (leftSecond == 0) {
                        enableGetCodeBtn();
                    } else {
                        tv_getvalidy.setText("重新获取(" + leftSecond + "秒)");
                        leftSecond--;
                        mHandler.sendEmptyMessageDelayed(MSG_REVERT_STATUS, 1000);
                    }
                    break;
                default:
                    break;
            }
        }

    };

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        tv_mobile = (TextView) findViewById(R.id.tv_mobile);
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modify();
            }
        });
        edt_valide = (EditText) findViewById(R.id.edt_valide);
        edt_valide.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initBtnok();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_getvalidy = (TextView) findViewById(R.id.tv_getvalidy);
        tv_mobile.setText(AppSession.mUser.mobile);
        tv_getvalidy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read back from the label filled from the session, and an invalid
                // one stops here before any request is made.
                if (!TextUtil.isMobileNumber(tv_mobile.getText().toString())) {
                    SysToast.showShort("请输入正确的手机号码");
                    return;
                }
                getValicate();
            }
        });
        initBtnok();
    }

    private void getValicate() {
        // The waiting dialog is dismissed in both the success consumer and the error consumer.
        SysWaitingDialog.show(AccountCheckingActivity.this);
        Map<String, String> parmes = new HashMap<>();
        parmes.put("mobile", AppSession.mUser.mobile);
        parmes.put("uid", AppSession.uId);
        parmes.put("type", "");
        parmes.put("token", AppSession.token);
        RetrofitClient.getInstance().create(APIService.class).smsSend(parmes).compose(RxScheduler.Flo_io_main()).as(bindAutoDispose()).subscribe(new Consumer<BaseArrayBean<ModifyPwdBean>>() {
            @Override
            public void accept(BaseArrayBean<ModifyPwdBean> modifyPwdBeanBaseArrayBean) throws Exception {
                SysWaitingDialog.cancle();
                // The first tick is posted before leftSecond is set, but it fires a second later,
                // after this callback has stored 60 and disabled the button.
                mHandler.sendEmptyMessageDelayed(MSG_REVERT_STATUS, 1000);
                leftSecond = 60;
                // Disabling the view blocks another send while the countdown runs;
                // enableGetCodeBtn turns it back on.
                tv_getvalidy.setEnabled(false);
                tv_getvalidy.setText("重新获取(" + leftSecond + "秒)");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                SysWaitingDialog.cancle();
                SysToast.showShort(throwable.getMessage());
            }
        });
    }

    private void modify() {
        Map<String, String> parmes = new HashMap<>();
        parmes.put("mobile", AppSession.mUser.mobile);
        parmes.put("uid", AppSession.uId);
        parmes.put("step", "1");
        // Sends whatever is typed; tv_ok is enabled only while this field is non-empty (see
        // initBtnok).
        parmes.put("captcha", edt_valide.getText().toString());
        parmes.put("token", AppSession.token);
        RetrofitClient.getInstance().create(APIService.class).phoneModify(parmes).compose(RxScheduler.Flo_io_main()).as(bindAutoDispose()).subscribe(new Consumer<BaseArrayBean<ModifyPwdBean>>() {
            @Override
            public void accept(BaseArrayBean<ModifyPwdBean> modifyPwdBeanBaseArrayBean) throws Exception {
                // Only status "1004" is treated as a failure and shows the server's msg; any other
                // status counts as success and moves on to the new-number screen.
                if (modifyPwdBeanBaseArrayBean.status.equals("1004")) {
                    SysToast.show(modifyPwdBeanBaseArrayBean.msg, 1);
                } else {
                    ModifyMobileActivity.startActivity(AccountCheckingActivity.this);
                    finish();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                SysToast.show(throwable.getMessage(), 1);
            }
        });
    }
    /**
     * Resets the counter to 60 and removes any pending tick, so a queued message cannot overwrite
     * the restored label.
     */
    private void enableGetCodeBtn() {
        leftSecond = 60;
        tv_getvalidy.setText("获取验证码");
        tv_getvalidy.setEnabled(true);
        mHandler.removeMessages(MSG_REVERT_STATUS);
    }
    /**
     * Runs on every text change and once at the end of initView, so the button starts in the right
     * state. Empty input leaves it gray and disabled, and any character makes it the accent color
     * and enabled.
     */
    private void initBtnok() {
        if (!edt_valide.getText().toString().equals("")) {
            tv_ok.setBackgroundColor(getResources().getColor(R.color.FE1B46));
            tv_ok.setEnabled(true);
        } else {

            tv_ok.setEnabled(false);
            tv_ok.setBackgroundColor(getResources().getColor(R.color.gray));
        }

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_accountcheck;
    }

    @Override
    protected void onDestroy() {
        // Dropping all pending ticks keeps the Handler from updating views after the activity is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> baseArrayBean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> baseObjectBean) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * With no call to super, the back key does nothing here; llback's finish is the way out.
     */
    @Override
    public void onBackPressed() {

    }
}
