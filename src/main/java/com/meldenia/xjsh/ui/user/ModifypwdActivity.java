/*
 * Lets the user set a new password after an SMS check. The mobile field is either filled from the
 * session user's number and locked, or left editable when a tip extra is passed. That field feeds
 * a send-code request whose success starts a 60-second countdown driven by mHandler and
 * leftSecond. Three TextWatchers call initBtnok, so the confirm button is enabled only while the
 * password, the repeat and the code all have text. modifyPwd checks the code, the match and a
 * password pattern before posting the change and finishing on success, and onDestroy clears any
 * pending countdown ticks.
 */
package com.meldenia.xjsh.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class ModifypwdActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    private TextView tv_getvalidy,tv_ok,lblcenter;
    private EditText tv_mobile,edt_pwd,edt_pwdagain,edt_valide;
    /**
     * Message code for a countdown tick; handleMessage reposts with the literal 0, which is this
     * same value.
     */
    private static final int MSG_REVERT_STATUS = 0;
    //重新获取短信验证码剩余秒数
    private int leftSecond;
    /**
     * Optional extra read in resloveIntent; the code only asks whether TextUtil.isNull reports it,
     * to decide whether the mobile field is editable, and never shows its text.
     */
    private String tip;
    private CheckBox cb_look_pwd,cb_look_pwdagain;
    /**
     * Passing a tip opens the page with an editable mobile field instead of the session user's
     * locked number.
     */
    public static void startActivity(Context context,String tip) {
        Intent intent = new Intent(context, ModifypwdActivity.class);
        intent.putExtra("tip",tip);
        context.startActivity(intent);
    }
    /**
     * Without the extra, initView fills the locked mobile field from AppSession.mUser, so a
     * session user must exist.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ModifypwdActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void resloveIntent(Intent intent) {
        tip = intent.getStringExtra("tip");

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_modifypwd;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void initView() {
        tv_mobile = findViewById(R.id.tv_mobile);
        // With a tip the user types the number; otherwise it is read from AppSession.mUser.mobile
        // and cannot be edited, so mUser must not be null on that path.
        if(!TextUtil.isNull(tip)) {
            tv_mobile.setEnabled(true);
            tv_mobile.setTextColor(getResources().getColor(R.color.ngr_textColorPrimary));
        }else{
            tv_mobile.setText(AppSession.mUser.mobile);
            tv_mobile.setEnabled(false);
        }
        tv_getvalidy = findViewById(R.id.tv_getvalidy);
        tv_getvalidy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stops before any network call when TextUtil.isMobileNumber rejects the field
                // text, and shows a toast instead.
                if (!TextUtil.isMobileNumber(tv_mobile.getText().toString())) {

                    SysToast.showShort("请输入正确的手机号码");
                    return;
                }

                getValicate();

            }
        });
        tv_ok = findViewById(R.id.tv_ok);
        lblcenter = findViewById(R.id.lblcenter);
        edt_pwd = findViewById(R.id.edt_pwd);
        edt_pwdagain = findViewById(R.id.edt_pwdagain);
        edt_valide = findViewById(R.id.edt_valide);
        cb_look_pwd = findViewById(R.id.cb_look_pwd);
        cb_look_pwdagain = findViewById(R.id.cb_look_pwdagain);
        cb_look_pwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // Switching the variation within the text class toggles between masked and
                    // plain display of the same text.
                    edt_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD|InputType.TYPE_CLASS_TEXT);
                } else{
                    edt_pwd.setInputType(InputType. TYPE_TEXT_VARIATION_PASSWORD|InputType. TYPE_CLASS_TEXT);
                }

            }
        });
        cb_look_pwdagain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    edt_pwdagain.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD|InputType.TYPE_CLASS_TEXT);
                } else{
                    edt_pwdagain.setInputType(InputType. TYPE_TEXT_VARIATION_PASSWORD|InputType. TYPE_CLASS_TEXT);
                }

            }
        });
        // The title is this text whether or not a tip was passed.
        lblcenter.setText("忘记密码");
        edt_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

              // Every edit to any of the three fields re-evaluates the confirm button.
              initBtnok();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edt_pwdagain.addTextChangedListener(new TextWatcher() {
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
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyPwd();
            }
        });
        // Sets the starting button state, since the watchers only fire on later edits.
        initBtnok();
    }
    /**
     * The back key is consumed and does nothing; the llback view calling finish() is the way out.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        // Drops queued countdown ticks so handleMessage cannot touch the views after the activity
        // is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    /**
     * 获取验证码
     */
    private void getValicate() {
        // Sends the field text as username with type 2; the waiting dialog is cancelled on both
        // the success and the error path.
        Map<String, String> map = new HashMap<>();
        map.put("username", tv_mobile.getText().toString());
        map.put("type", "2");
        SysWaitingDialog.show(this);
        RetrofitClient.getInstance().create(XJAPIService.class)
                .sendCode(map)
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                               @Override
                               public void accept(BaseObjectBean baseBean) {
                                   SysWaitingDialog.cancle();
                                   // The countdown starts only after the server answered; on error
                                   // the button stays enabled so the user can try again.
                                   doSenCodeUI();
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
     * 发验证码页面
     */
    private void doSenCodeUI() {
        // The first tick is delayed 1000 ms, so leftSecond is already 60 when it runs. Trace: the
        // label reads 60 now and 60 again at the first tick, which leaves 59. The button returns
        // at the tick that finds 0, about 61 seconds after sending.
        mHandler.sendEmptyMessageDelayed(MSG_REVERT_STATUS, 1000);
        leftSecond = 60;
        tv_getvalidy.setEnabled(false);
        tv_getvalidy.setBackgroundResource( R.drawable.pasw_sendcode_off);
        tv_getvalidy.setTextColor(getResources().getColor(R.color.T959595));
        tv_getvalidy.setText("已发送" + leftSecond + "s");

    }

    /**
     * While leftSecond is non-zero, each tick repaints the disabled look, shows the value,
     * decrements it and queues the next tick one second later. At zero it calls enableGetCodeBtn,
     * which ends the loop.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_REVERT_STATUS) {
                if (leftSecond != 0) {
                    tv_getvalidy.setBackgroundResource( R.drawable.pasw_sendcode_off);
                    tv_getvalidy.setTextColor(getResources().getColor(R.color.T959595));
                    tv_getvalidy.setText("已发送" + leftSecond + "s");
                    leftSecond--;
                    mHandler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    enableGetCodeBtn();
                }
            }
        }
    };

    /**
     * 再次获取短信按钮现在可以点击
     */
    private void enableGetCodeBtn() {
        // Resets the counter and removes any queued tick, so a leftover message cannot put the
        // button back into its counting state.
        leftSecond = 60;
        tv_getvalidy.setBackgroundResource( R.drawable.pasw_sendcode_on);
        tv_getvalidy.setTextColor(getResources().getColor(R.color.T7FAAFF));
        tv_getvalidy.setText("获取验证码");
        tv_getvalidy.setEnabled(true);
        mHandler.removeMessages(MSG_REVERT_STATUS);
    }
    private void modifyPwd() {

        final String pwd = edt_pwd.getText().toString();
        final String pwdAgain = edt_pwdagain.getText().toString();
        final String valideCode = edt_valide.getText().toString();
        // The checks stop at the first failure, in this order: empty code, then the two passwords
        // differing, then the pattern.
        if (TextUtils.isEmpty(valideCode)) {
            SysToast.show("请输入短信验证码", 0);
            return;
        }
        if (!pwd.equals(pwdAgain)) {

            SysToast.show("两次输入密码不相等",1);
            return;
        }
        // Accepts 8 to 16 characters from the listed ASCII and full-width symbol set, as long as
        // they are not all digits and not all letters. For example, abc12345 passes, 12345678 and
        // abcdefgh fail, and any space, hyphen or underscore fails.
        if (!pwd.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]{8,16}$"))
        {
            SysToast.show("你的密码不符合规范，请重新设置",1);
            return;
        }
        // The username is re-read from the mobile field at submit time rather than kept from the
        // code request.
        Map<String, String> map = new HashMap<>();
        map.put("username",tv_mobile.getText().toString());
        map.put("verificationCode",valideCode);
        map.put("password",pwd);

        SysWaitingDialog.show(this);
        RetrofitClient.getInstance().create(XJAPIService.class)
                .changePassword(map)
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                               @Override
                               public void accept(BaseObjectBean baseBean) {
                                   SysWaitingDialog.cancle();
                                   SysToast.show( "修改成功",1);
                                   finish();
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
     * Enabled only while all three fields hold text, and whitespace counts as text; the password
     * rules are checked later in modifyPwd.
     */
    private void initBtnok() {

        if(!edt_pwd.getText().toString().equals("")
                &&!edt_pwdagain.getText().toString().equals("")&&!edt_valide.getText().toString().equals("")) {
            tv_ok.setBackgroundResource(R.drawable.rectangle_bgredlogin_on);
            tv_ok.setEnabled(true);
        }else {
            tv_ok.setEnabled(false);
            tv_ok.setBackgroundResource(R.drawable.rectangle_bgredlogin_off);

        }
    }

    /**
     * These MainContract.View callbacks are empty; this page calls the API service directly rather
     * than going through the presenter.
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
