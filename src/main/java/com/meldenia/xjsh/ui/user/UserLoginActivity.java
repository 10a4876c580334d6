/*
 * Signs a user in with phone number and password, then leaves for GuidanceActivity_1 or
 * MainActivity. initView looks up the fields and wires listeners; each change to the two text
 * fields or the agreement checkbox calls initBtnLogin, which enables the login button only when
 * both fields are non-empty and the box is checked. A click validates the number, posts the
 * credentials through XJAPIService.loginInto and, on success, stores the token, username and user
 * info in AppUserSession before navigating. The activity registers with EventBus in initView and
 * unregisters in onDestroy, so a UserDataRefresh event in between also ends the screen. The static
 * starttime, set on each click, feeds the elapsed-time logs.
 */
package com.meldenia.xjsh.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortalor.ngr_library.AppSession;
import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.Config;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.base.WebViewActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.bean.UserLoginModel;
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.pojo.LoginPOJO;
import com.dortalor.ngr_library.utils.LogUtils;
import com.dortalor.ngr_library.utils.SharedPreferenceHelper;
import com.dortalor.ngr_library.utils.TextUtil;
import com.ypy.eventbus.EventBus;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;
import com.meldenia.xjsh.ui.home.MainActivity;
import com.meldenia.xjsh.ui.home.guidance.AgreementActivity;
import com.meldenia.xjsh.ui.home.guidance.GuidanceActivity_1;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * Registered under this route path so the router can open it as well as startActivity.
 */
@Route(path = "/main/userlogin")
public class UserLoginActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    /**
     * Opens this screen with an explicit intent from the given context.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, UserLoginActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void onCreate( Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    private EditText username;
    private EditText pwd;//密码
    private Button login;//登录按钮
    private CheckBox cb_agreement;//协议勾选框
    private CheckBox cb_look_password;//密码查看选择框
    /**
     * Mirrors cb_agreement; initBtnLogin reads this flag rather than the checkbox.
     */
    private boolean isCheck = false;

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        // Pairs with unregister in onDestroy; onEventMainThread receives events only between the
        // two.
        EventBus.getDefault().register(this);
        AppSession.resetAllData();

        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow is the only way to close this screen, since the hardware back key
                // is consumed.
                finish();
            }
        });
        login = (Button) findViewById(R.id.login);
        cb_agreement = (CheckBox) findViewById(R.id.cb_agreement);

        /**
         * 验证码登录的点击事件
         */
        findViewById(R.id.btn_valicatelogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginByVerificationcodeActivity.startActivity(UserLoginActivity.this);
            }
        });
        findViewById(R.id.forget_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModifypwdActivity.startActivity(UserLoginActivity.this,"找回密码");
            }
        });
        //点击登录按钮触发的点击事件
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//判断用户名的值是否为正确的电话号码
                if (!TextUtil.isMobileNumber(username.getText().toString())) {

                    // A rejected number stops here, before any dialog or request starts.
                    SysToast.showShort("请输入正确的手机号/账号");
                    return;
                }
                // Marks the start for the elapsed-time logs in hideLoading and onEventMainThread.
                starttime = System.currentTimeMillis();
                SysWaitingDialog.show(UserLoginActivity.this);
                Map<String, String> map = new HashMap<>();
                // Request body keys as sent to the login endpoint; the password goes as typed.
                map.put("username", username.getText().toString());
                map.put("password", pwd.getText().toString());
                RetrofitClient.getInstance().create(XJAPIService.class).loginInto(map)
                        .compose(RxScheduler.Flo_io_main())
                        .as(bindAutoDispose())
                        .subscribe(new Consumer<LoginPOJO>() {
                            @Override
                            public void accept (LoginPOJO loginPOJO) {
                                // Both consumers cancel the waiting dialog, since neither outcome
                                // closes it otherwise.
                                SysWaitingDialog.cancle();
                                AppUserSession.setCusmallToken(loginPOJO.getModel().getToken());
                                AppUserSession.setUserName(username.getText().toString());
                                AppUserSession.setmUserInfo(loginPOJO);
                                AppUserSession.setPushUM();
                                // getXinshouHome() returning false sends the user to
                                // GuidanceActivity_1 first; true goes straight to MainActivity.
                                if (!AppUserSession.getXinshouHome()){
                                    //是否显示过首页引导了
                                    GuidanceActivity_1.startActivity(UserLoginActivity.this);
                                } else {
                                    MainActivity.startActivity(UserLoginActivity.this);
                                }
                                finish();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                SysWaitingDialog.cancle();
                                // Shows the throwable's message; the fields keep their text so the
                                // user can retry.
                                SysToast.showShort(throwable.getMessage());
                            }
                        });
            }
        });
        // These lookups come after the click listener is set but before initBtnLogin is first
        // called, which reads all three views.
        username = (EditText) findViewById(R.id.username);
        pwd = (EditText) findViewById(R.id.pwd);
        cb_look_password = (CheckBox) findViewById(R.id.cb_look_password);
        TextUtils.isEmpty(AppUserSession.getUserName());

        username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit re-evaluates the button state.
                initBtnLogin();
            }

            @Override
            public void afterTextChanged( Editable s) {

            }
        });

        cb_look_password.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Checked shows the password in plain text; unchecked masks it again.
                    pwd.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    pwd.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initBtnLogin();
            }

            @Override
            public void afterTextChanged( Editable s) {

            }
        });
        cb_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stored in isCheck because initBtnLogin reads the flag, not the checkbox.
                isCheck = isChecked;
                initBtnLogin();
            }
        });
        // Sets the initial disabled state; must run after username, pwd and login are assigned.
        initBtnLogin();
        findViewById(R.id.tv_user_protect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startActivity(UserLoginActivity.this, Config.PERIVACY_USER_URL, "用户协议", 1);
            }
        });
        findViewById(R.id.tv_protectyinsi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startActivity(UserLoginActivity.this, Config.PERIVACY_INDEX_URL, "隐私协议", 1);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so returning here without agreeing opens AgreementActivity
        // again.
        if (!AppUserSession.getAgreement()){
            AgreementActivity.startActivity(this);
        }
    }

    /**
     * Static, so the value is shared across instances; it is only read for the timing logs.
     */
    public static long starttime = 0;
    public static long endtime = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * EventBus calls onEventMainThread methods on the main thread. This path opens MainActivity
     * directly, without the guidance check of the click path, and saves the typed username and
     * password under the "login" key before finishing.
     */
    public void onEventMainThread(UserLoginModel.UserDataRefresh userDataRefresh) {
        endtime = System.currentTimeMillis();
        LogUtils.w("" + (endtime - starttime));
        MainActivity.startActivity(this);
        UserLoginModel userLoginModel = new UserLoginModel();
        userLoginModel.n = username.getText().toString();
        userLoginModel.p = pwd.getText().toString();
        SharedPreferenceHelper.save(UserLoginActivity.class.getName(), "login", userLoginModel);
//结束登录页面的Activity
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_userlogin;
    }

    //判断按钮可点击状态
    private void initBtnLogin() {
        /**
         * 执行按钮变色
         */
        if (pwd.getText().toString().equals("") || username.getText().toString().equals("") || !isCheck){
            // Disabled whenever either field is empty or the agreement is unchecked; the
            // background changes together with the enabled state.
            login.setEnabled(false);
            login.setBackgroundResource(R.drawable.rectangle_bggraylogin);
        }else {
            login.setBackgroundResource(R.drawable.rectangle_bgredlogin_on);
            login.setEnabled(true);
        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so it never reaches onBackPressed.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            return true;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }
    @Override
    public void onSuccess( BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void onSuccess( BaseArrayBean<CategeryBean> bean) {

    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void showLoading() {
        // Presenter loading callbacks use the same waiting dialog as the click path.
        SysWaitingDialog.show(this, "正在登录中");
    }

    @Override
    public void hideLoading() {
        SysWaitingDialog.cancle();
        // Logs the milliseconds since the last login click.
        LogUtils.w("" + (System.currentTimeMillis() - starttime));
    }

    @Override
    public void onError (Throwable e) {
        // Presenter errors close the dialog and show the message as a long toast.
        SysWaitingDialog.cancle();
        SysToast.showLong(e .getMessage());
    }
}
