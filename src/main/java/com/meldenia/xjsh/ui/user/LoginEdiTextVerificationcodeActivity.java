/*
 * Second step of phone login: shows the number passed in the launching intent, collects a 4-digit
 * verification code and exchanges it for a session. Entering the screen starts a 60-second resend
 * countdown driven by mHandler, which reschedules itself every second and shares leftSecond with
 * doSendCodeUI and enableGetCodeBtn. The confirm button becomes clickable only once the code view
 * reports complete input. Submitting sends the phone and code, stores the returned token and user
 * info in AppUserSession, then opens either the guidance flow or MainActivity and closes.
 * Resending goes through sendCode, which restarts the countdown on success.
 */
package com.meldenia.xjsh.ui.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.edittext.VerificationDittextCodeEditText;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.pojo.LoginPOJO;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;
import com.meldenia.xjsh.ui.home.MainActivity;
import com.meldenia.xjsh.ui.home.guidance.GuidanceActivity_1;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class LoginEdiTextVerificationcodeActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View, View.OnClickListener {
    private VerificationDittextCodeEditText v_main_VerificationCodeEditText;
    private TextView tv_send_code;
    private TextView tv_send_phone;
    private TextView tv_real;
    private LinearLayout llback;
    /**
     * Seconds left before a resend is allowed; set to 60 when a countdown starts or ends and
     * decremented once per handler tick.
     */
    private int leftSecond;
    /**
     * Phone number from the launching intent; shown in the header, sent as the username in both
     * requests and saved as the session user name.
     */
    private String phone = "";

    public static void startActivity(Context context,String phone){
        Intent in=new Intent(context, LoginEdiTextVerificationcodeActivity.class);
        in.putExtra("phone",phone);
        context.startActivity(in);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logine_dittext_berificationcode;
    }

    @SuppressLint("WrongViewCast")
    @RequiresApi(api = 24)
    @Override
    public void initView() {
        this.phone = getIntent().getStringExtra("phone");
        // The presenter is created and attached here, so it holds this activity as its
        // MainContract.View.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        tv_send_code = findViewById(R.id.tv_send_code);
        tv_send_phone = findViewById(R.id.tv_send_phone);
        tv_send_phone.setText("已发送4位验证码至+86 "+phone);
        v_main_VerificationCodeEditText = findViewById(R.id.v_main_VerificationCodeEditText);
        tv_real = findViewById(R.id.tv_real);
        llback = findViewById(R.id.llback);
        llback.setOnClickListener(this);
        tv_send_code.setOnClickListener(this);
        tv_real.setOnClickListener(this);
        // Confirm stays unclickable until the code view reports a complete code through OnInputOk.
        tv_real.setClickable(false);
        v_main_VerificationCodeEditText.setOnInputListener(new VerificationDittextCodeEditText.OnInputListener() {
            @Override
            public void OnEdittextChange(CharSequence text, int start, int before, int count) {
                // Deleting below four characters disables confirm again, so a code that was
                // complete and then edited can't be submitted partially.
                if (text.length() < 4) {
                    tv_real.setBackgroundResource(R.drawable.rectangle_bgredlogin_off);
                    tv_real.setClickable(false);
                }
            }

            @Override
            public void OnInputOk(String code) {
                tv_real.setBackgroundResource(R.drawable.rectangle_bgredlogin_on);
                tv_real.setClickable(true);
                Log.e("----", "输入完成");
            }
        });
        // Starts the resend countdown as soon as the screen opens, so the resend button is
        // disabled from the start.
        doSendCodeUI();
    }

    //跳转处理 并发送验证码成功处理 执行该方法
    private void doSendCodeUI(){
        // The tick is only queued here and first reads leftSecond a second later, after the reset
        // below; disabling the button blocks repeated sends during the countdown.
        mHandler.sendEmptyMessageDelayed(MSG_REVERT_STATUS,1000);
        leftSecond = 60;
        tv_send_code.setEnabled(false);
        tv_send_code.setTextColor(getResources().getColor(R.color.T959595));
        tv_send_code.setText("已发送 (" + leftSecond + "s)");
    }


    /**
     * Presenter login callback: goes straight to MainActivity and closes this screen.
     */
    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {
        MainActivity.startActivity(this);
        finish();
    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> bean) {

    }

    @Override
    public void showLoading() {
        SysWaitingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        SysWaitingDialog.cancle();
    }

    /**
     * Presenter failures show a fixed toast, unlike submit and sendCode, which show the exception
     * message.
     */
    @Override
    public void onError(Throwable e) {
        SysToast.showLong("登录失败请稍后再试");
    }

    private static final int MSG_REVERT_STATUS = 0;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each tick shows the current value, then decrements and requeues. From doSendCodeUI
            // the label reads 60 at start and again at the first tick, then 59 down to 1; the tick
            // after the one showing 1 finds 0 and re-enables the button, about 61 seconds in.
            switch (msg.what) {
                case MSG_REVERT_STATUS:
                    if (leftSecond != 0) {
                        tv_send_code.setTextColor(getResources().getColor(R.color.T959595));
                        tv_send_code.setText("已发送 (" + leftSecond + "s)");
                        leftSecond--;
                        mHandler.sendEmptyMessageDelayed(MSG_REVERT_STATUS, 1000);
                    } else {
                        enableGetCodeBtn();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Ends the countdown: restores the resend label and colour, re-enables the button, drops any
     * queued tick and resets leftSecond to 60 for the next run.
     */
    private void enableGetCodeBtn() {
        leftSecond = 60;
        tv_send_code.setTextColor(getResources().getColor(R.color.T7FAAFF));
        tv_send_code.setText("重新获取验证码");
        tv_send_code.setEnabled(true);
        mHandler.removeMessages(MSG_REVERT_STATUS);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_real:
                submit();
                break;
            case R.id.tv_send_code:
                sendCode();
                break;
            case R.id.llback:
                finish();
                break;
        }
    }

    private void getValicate() {
    }

    /**
     * Logs in with the phone number and the code from the code view; the waiting dialog is
     * cancelled on both the success and error paths.
     */
    private void submit() {
        Map<String, String> mmp = new HashMap<>();
        mmp.put("username", phone);
        mmp.put("verificationCode",v_main_VerificationCodeEditText.getCode());
        SysWaitingDialog.show(this);
        RetrofitClient.getInstance().create(XJAPIService.class).loginInto(mmp).compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<LoginPOJO>() {
                    @Override
                    public void accept(LoginPOJO loginPOJO) {
                        AppUserSession.setCusmallToken(loginPOJO.getModel().getToken());
                        AppUserSession.setmUserInfo(loginPOJO);
                        AppUserSession.setUserName(phone);
                        AppUserSession.setPushUM();
                        SysWaitingDialog.cancle();
                        // If getXinshouHome is false the guidance flow opens instead of
                        // MainActivity; either way this screen finishes, so back won't return to
                        // it.
                        if (!AppUserSession.getXinshouHome()){
                            GuidanceActivity_1.startActivity(LoginEdiTextVerificationcodeActivity.this);
                        } else {
                            MainActivity.startActivity(LoginEdiTextVerificationcodeActivity.this);
                        }
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SysWaitingDialog.cancle();
                        SysToast.showShort(throwable.getMessage());
                    }
                });
    }

    /**
     * Requests a fresh code for the same phone with type "1"; only a successful response restarts
     * the countdown, while an error leaves the button as it is and shows the exception message.
     */
    private void sendCode() {
        Map<String, String> mmp = new HashMap<>();
        mmp.put("username", phone);
        mmp.put("type", "1");
        SysWaitingDialog.show(this);
        RetrofitClient.getInstance().create(XJAPIService.class).sendCode(mmp).compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) {
                        SysWaitingDialog.cancle();
                        doSendCodeUI();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SysWaitingDialog.cancle();
                        SysToast.showShort(throwable.getMessage());
                    }
                });
    }

    /**
     * Hardware back is swallowed; the llback view is the only way to leave without logging in.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    protected void onDestroy() {
        // Drops queued ticks so the handler does not update views after the activity is destroyed.
        mHandler.removeMessages(MSG_REVERT_STATUS);
        super.onDestroy();
    }

    private void login() {
    }
}
