/*
 * Changes the account's mobile number using an SMS code. The user enters a new number and requests
 * a code through getValicate, which on any status but "1004" starts a 60-second countdown on
 * mHandler that keeps the request button disabled; number and code are then submitted through
 * modify. Both requests send the uid and token from AppSession. A "1004" status in either response
 * shows the server's msg instead of continuing, while any other status from modify counts as
 * success and closes the screen. initBtnok, run on every edit in either field, keeps confirm
 * disabled until both are non-empty.
 */
package com.meldenia.xjsh.ui.user;

import android.content.Context;
import android.content.Intent;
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

public class ModifyMobileActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    private TextView tv_ok;
    private EditText edt_valide;
    private EditText edt_mobile;
    private TextView tv_getvalidy;
    /**
     * Seconds left in the request countdown; set to 60 when it starts or ends and decremented by
     * each handler tick.
     */
    private int leftSecond;


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ModifyMobileActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modifymobile;
    }

    @RequiresApi(api = 24)
    @Override
    public void initView() {
        tv_ok = findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modify();
            }
        });
        edt_valide = findViewById(R.id.edt_valide);
        edt_mobile = findViewById(R.id.edt_mobile);
        // Both watchers re-evaluate the confirm button on every keystroke, so clearing either
        // field disables it again.
        edt_mobile.addTextChangedListener(new TextWatcher() {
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
        tv_getvalidy = findViewById(R.id.tv_getvalidy);
        tv_getvalidy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getValicate();
            }
        });
        // Applies the button state once for the initial field contents, before any watcher has
        // fired.
        initBtnok();
    }

    private void getValicate() {
        // No code is requested without a number; the check stops here before the waiting dialog is
        // shown.
        if (TextUtil.isNull(edt_mobile.getText().toString())) {
            SysToast.showShort("请输入手机号码");
            return;
        }
        SysWaitingDialog.show(ModifyMobileActivity.this);
        Map<String, String> map = new HashMap<>();
        map.put("mobile", edt_mobile.getText().toString());
        map.put("uid", AppSession.uId);
        map.put("type", "");
        map.put("token", AppSession.token);
        RetrofitClient.getInstance().create(APIService.class).smsSend(map).compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseArrayBean<ModifyPwdBean>>() {
                    @Override
                    public void accept(BaseArrayBean<ModifyPwdBean> categeryBeanBaseArrayBean) throws Exception {
                        // The dialog is cancelled before the status check so it closes on both
                        // outcomes; on "1004" the msg is shown and the countdown is not started,
                        // leaving the button enabled for another try.
                        SysWaitingDialog.cancle();
                        if ("1004".equals(categeryBeanBaseArrayBean.status)) {
                            SysToast.showShort(categeryBeanBaseArrayBean.msg);
                            return;
                        }
                        // The tick is queued a second out, so it reads leftSecond only after the
                        // reset below.
                        mHandler.sendEmptyMessageDelayed(MSG_REVERT_STATUS, 1000);
                        leftSecond = 60;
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

    /**
     * Re-checks both fields with TextUtil.isNull even though confirm is disabled while either is
     * empty; step is sent as "2" together with the captcha.
     */
    private void modify() {
        if (TextUtil.isNull(edt_mobile.getText().toString())) {
            SysToast.showShort("请输入手机号码");
            return;
        }
        if (TextUtil.isNull(edt_valide.getText().toString())) {
            SysToast.showShort("请输入验证码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", edt_mobile.getText().toString());
        map.put("uid", AppSession.uId);
        map.put("step", "2");
        map.put("captcha", edt_valide.getText().toString());
        map.put("token", AppSession.token);
        // No waiting dialog is shown for this request, so both paths only toast.
        RetrofitClient.getInstance().create(APIService.class).phoneModify(map).compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseArrayBean<ModifyPwdBean>>() {
                    @Override
                    public void accept(BaseArrayBean<ModifyPwdBean> JSONObject) throws Exception {
                        // Only "1004" keeps the screen open with the server's msg; every other
                        // status shows the success toast and finishes.
                        if (JSONObject.status.equals("1004")) {
                            SysToast.show(JSONObject.msg, 1);
                        } else {
                            SysToast.show("修改成功", 1);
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
     * The MainContract.View callbacks do nothing here; this screen makes its requests directly
     * through RetrofitClient.
     */
    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> bean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Back is swallowed; only the llback view finishes the screen.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every queued message and callback, so no tick touches views after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private static final int MSG_REVERT_STATUS = 0;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REVERT_STATUS:
                    // Trace from a successful request: the label shows 60 at start and at the
                    // first tick, then 59 down to 1; the next tick sees 0 and calls
                    // enableGetCodeBtn, about 61 seconds after the request.
                    if (leftSecond != 0) {
                        tv_getvalidy.setText("重新获取(" + leftSecond + "秒)");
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
     * Resets leftSecond for the next request, restores the default label, re-enables the button
     * and drops any queued tick.
     */
    private void enableGetCodeBtn() {
        leftSecond = 60;
        tv_getvalidy.setText("获取验证码");
        tv_getvalidy.setEnabled(true);
        mHandler.removeMessages(MSG_REVERT_STATUS);
    }

    /**
     * Compares the raw text with the empty string: confirm is enabled with the FE1B46 colour only
     * when both fields hold text, otherwise it is disabled and gray.
     */
    private void initBtnok() {
        if (edt_valide.getText().toString().equals("") || edt_mobile.getText().toString().equals(""))
        {
            tv_ok.setEnabled(false);
            tv_ok.setBackgroundColor(getResources().getColor(R.color.gray));
        } else {
            tv_ok.setBackgroundColor(getResources().getColor(R.color.FE1B46));
            tv_ok.setEnabled(true);
        }
    }
}
