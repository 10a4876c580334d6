/*
 * Edits the user's payout account, a real name and an Alipay account, behind an SMS check.
 * initView fills the page from AppSession.mUser. The get-code button requests a code for the
 * session mobile and then runs a 60-second countdown through mHandler and leftSecond. initBtnok
 * keeps confirm enabled only while the code, name and account all have text. modify posts the
 * fields with the session uid and token, and on any status other than 1004 it copies the new
 * values into AppSession.mUser and closes the page.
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

public class SetAccountActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    private TextView tv_mobile, tv_ok, tv_getvalidy, lblcenter;
    private EditText edt_valide, edt_name, edt_alipayaccount;
    //重新获取短信验证码剩余秒数
    private int leftSecond;
    /**
     * Tick message code; handleMessage reposts with the literal 0, which is the same value.
     */
    private static final int MSG_REVERT_STATUS = 0;

    /**
     * Each tick shows leftSecond in the label, decrements it and queues another tick a second
     * later. When it finds zero it calls enableGetCodeBtn instead. Trace: the first tick shows 60
     * and leaves 59, and the tick that finds 0 ends the loop about 61 seconds after sending.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_REVERT_STATUS) {
                if (leftSecond != 0) {
                    tv_getvalidy.setText("重新获取(" + leftSecond + "秒)");
                    leftSecond--;
                    mHandler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    enableGetCodeBtn();
                }
            }
        }
    };
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SetAccountActivity.class);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_setaccount;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void initView() {
        // The number shown here is the session user's, and getValicate sends
        // AppSession.mUser.mobile itself rather than this text.
        tv_mobile = findViewById(R.id.tv_mobile);
        tv_ok = findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modify();
            }
        });
        tv_getvalidy = findViewById(R.id.tv_getvalidy);
        tv_getvalidy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check reads the label text, which initView sets from the session mobile
                // before any click can happen.
                if (!TextUtil.isMobileNumber(tv_mobile.getText().toString())) {

                    SysToast.showShort("请输入正确的手机号码");
                    return;
                }

                getValicate();
            }
        });
        edt_valide = findViewById(R.id.edt_valide);
        edt_name = findViewById(R.id.edt_name);
        edt_alipayaccount = findViewById(R.id.edt_alipayaccount);
        // Name and account are prefilled together, and only when TextUtil.isNull reports a stored
        // account.
        if(!TextUtil.isNull(AppSession.mUser.alipay_account)) {
            edt_name.setText(AppSession.mUser.realname);
            edt_alipayaccount.setText(AppSession.mUser.alipay_account);
        }
        tv_mobile.setText(AppSession.mUser.mobile);
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lblcenter=findViewById(R.id.lblcenter);
        lblcenter.setText("收款账户");
        edt_valide.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any edit to one of the three fields re-checks the confirm button.
                initBtnok();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edt_name.addTextChangedListener(new TextWatcher() {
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
        edt_alipayaccount.addTextChangedListener(new TextWatcher() {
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
        // Applies the starting button state, because the watchers only react to later edits.
        initBtnok();
    }

    /**
     * 获取验证码
     */
    private void getValicate() {

        // The dialog is shown first and cancelled in both callbacks; the request carries the
        // session mobile, uid and token.
        SysWaitingDialog.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("mobile", AppSession.mUser.mobile);
        map.put("uid", AppSession.uId);
        map.put("type", "");
        map.put("token", AppSession.token);
        RetrofitClient.getInstance().create(APIService.class)
                .smsSend(map)
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseArrayBean<ModifyPwdBean>>() {
                               @Override
                               public void accept(BaseArrayBean<ModifyPwdBean> modifyPwdBeanBaseBean) throws Exception {
                                   SysWaitingDialog.cancle();
                                   // The countdown starts only after a reply. The first tick is
                                   // queued 1000 ms later, so leftSecond is 60 when it runs, and
                                   // the label shows 60 both before and after that tick.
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
                           }
                );


    }

    /**
     * No waiting dialog is shown here; empty fields are kept out by initBtnok, which leaves the
     * button disabled, not by this method.
     */
    private void modify() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", AppSession.mUser.mobile);
        map.put("uid", AppSession.uId);
        map.put("alipay_account", edt_alipayaccount.getText().toString());
        map.put("realname", edt_name.getText().toString());
        map.put("captcha", edt_valide.getText().toString());
        map.put("token", AppSession.token);
        RetrofitClient.getInstance().create(APIService.class)
                .alipayEdit(map)
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseArrayBean<ModifyPwdBean>>() {
                               @Override
                               public void accept(BaseArrayBean<ModifyPwdBean> modifyPwdBeanBaseBean) throws Exception {
                                   // Status 1004 shows the server message and keeps the page open;
                                   // any other status is treated as saved.
                                   if(modifyPwdBeanBaseBean.status.equals("1004")){
                                       SysToast.show(modifyPwdBeanBaseBean.msg,1);
                                   }else {
                                       // Copies the field text into AppSession.mUser so the
                                       // session matches what was sent, and initView prefills from
                                       // these same fields next time.
                                       AppSession.mUser.realname = edt_name.getText().toString();
                                       AppSession.mUser.alipay_account = edt_alipayaccount.getText().toString();
                                       SysToast.show(modifyPwdBeanBaseBean.msg,1);
                                       finish();
                                   }

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // A request error shows the throwable message, and the page
                                   // stays open with its input.
                                   SysToast.showLong(throwable.getMessage());
                               }
                           }
                );

    }
    /**
     * 再次获取短信按钮现在可以点击
     */
    private void enableGetCodeBtn() {
        // Resets the counter and drops any queued tick so the re-enabled button is not switched
        // back to counting.
        leftSecond = 60;
        tv_getvalidy.setText("获取验证码");
        tv_getvalidy.setEnabled(true);
        mHandler.removeMessages(MSG_REVERT_STATUS);
    }
    /**
     * Only checks that each field has text; the background colour follows the enabled state.
     */
    private void initBtnok() {

        if(!edt_valide.getText().toString().equals("")
                &&!edt_name.getText().toString().equals("")&&!edt_alipayaccount.getText().toString().equals("")
        ) {
            tv_ok.setBackgroundColor(getResources().getColor(R.color.FE1B46));
            tv_ok.setEnabled(true);
        }else {
            tv_ok.setEnabled(false);
            tv_ok.setBackgroundColor(getResources().getColor(R.color.gray));

        }
    }
    /**
     * The back key is consumed; the llback view calling finish() is the exit.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        // Removes queued ticks so none runs against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    /**
     * Empty MainContract.View callbacks; the requests on this page go straight through APIService.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> bean) {

    }
}
