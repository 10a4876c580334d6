/*
 * First step of logging in by SMS code. The user enters a mobile number and ticks the agreement,
 * then the login button sends a code through XJAPIService.sendCode. On a reply it opens
 * LoginEdiTextVerificationcodeActivity with that number. isCheck and the input text together
 * decide, through initBtnLogin, whether the button is enabled. initView creates and attaches its
 * own MainPresenter, whose loading, error and login callbacks drive the waiting dialog, a toast
 * and MainActivity.
 */
package com.meldenia.xjsh.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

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
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;
import com.meldenia.xjsh.ui.home.MainActivity;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class LoginByVerificationcodeActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    private static final int MSG_REVERT_STATUS = 0;
    private int leftSecond;
    EditText username;
    LinearLayout llback;
    TextView login;
    CheckBox cb_agreement;
    public static void startActivity(Context cxt) {
        Intent it = new Intent(cxt, LoginByVerificationcodeActivity.class);
        cxt.startActivity(it);
    }
    /**
     * Mirrors the agreement checkbox and starts false, so the button stays disabled until the box
     * is ticked.
     */
    private boolean isCheck = false;
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        // The presenter is built and attached here, so MainContract callbacks reach this activity.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        username=(EditText)findViewById(R.id.username) ;
        login=(TextView) findViewById(R.id.login) ;
        cb_agreement=(CheckBox) findViewById(R.id.cb_agreement) ;
        cb_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is stored before initBtnLogin runs so that the recheck sees the new
                // state.
                isCheck = isChecked;
                initBtnLogin();
            }
        });
        //给输入框设置监听事件
        username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initBtnLogin();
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
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An enabled button only guarantees a non-empty field and a ticked box; this
                // format check rejects anything else with a toast before a request is sent.
                if (!TextUtil.isMobileNumber(username.getText().toString())) {
                    SysToast.showShort("请输入正确的手机号码");
                    return;
                }
                Map<String, String> parmes = new HashMap<>();
                parmes.put("username", username.getText().toString());
                parmes.put("type", "1");
                SysWaitingDialog.show(LoginByVerificationcodeActivity.this);
                RetrofitClient.getInstance().create(XJAPIService.class).sendCode(parmes).compose(RxScheduler.Flo_io_main()).as(bindAutoDispose()).subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean baseObjectBean) {
                        SysWaitingDialog.cancle();
                        // The number is read again from the field when the reply arrives and is
                        // handed to the next screen, which takes over entering the code; this
                        // screen is not finished and stays behind it.
                        LoginEdiTextVerificationcodeActivity.startActivity(LoginByVerificationcodeActivity.this,username.getText().toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the dialog closes and the throwable's message is shown,
                        // leaving the user here to retry.
                        SysWaitingDialog.cancle();
                        SysToast.showShort(throwable.getMessage());
                    }
                });
            }
        });
        initBtnLogin();
    }

    /**
     * No call to super, so the back key does nothing; llback is the exit.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_loginbyberificationcode;
    }
    @Override
    public void showLoading() {
        SysWaitingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        SysWaitingDialog.cancle();
    }

    @Override
    public void onError(Throwable throwable) {
        SysToast.showLong("登录失败请稍后再试");
    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> baseArrayBean) {

    }

    /**
     * A login result from the presenter opens MainActivity and finishes this screen, so going back
     * does not return here.
     */
    @Override
    public void onSuccess(BaseObjectBean<LoginBean> baseObjectBean) {

        MainActivity.startActivity(LoginByVerificationcodeActivity.this);
        finish();
    }
    private void initBtnLogin() {
        // Both conditions must hold. A typed number with the box unticked gives a gray, disabled
        // button; ticking the box while text is present switches it to red and enabled.
        if (username.getText().toString().equals("")||!isCheck) {
            login.setEnabled(false);
            login.setBackgroundResource(R.drawable.rectangle_bggraylogin);
        } else {
            login.setBackgroundResource(R.drawable.rectangle_bgredlogin_on);
            login.setEnabled(true);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void enableGetCodeBtn() {
    }

    private void getValicate() {

    }

    private void login() {
    }

}
