/*
 * Lets the user send free-text feedback together with a contact number. A TextWatcher on the
 * feedback box updates a length counter and enables the submit button only while the box holds
 * text. The click handler checks emptiness again and then calls doSubmit, which posts both values
 * to feedbackAdd, closes the screen on success and shows the error message on failure. The back
 * key is swallowed, so the screen closes through llback or after a successful submit.
 */
package com.meldenia.xjsh.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class FeedbackActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {


    private TextView lblcenter;

    private TextView bt_click_submit;
    private TextView tv_mun;
    private EditText et_feedback;
    private EditText et_phone;

    /**
     * Left empty, so the hardware back key does nothing; typed feedback cannot be dropped by an
     * accidental back press.
     */
    @Override
    public void onBackPressed() {

    }


    /**
     * 提供给外部的启动方法
     *
     * @param context
     */
    public static void startActivity(Context context) {
        Intent mIntent = new Intent(context, FeedbackActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackActivity.this.finish();
            }
        });

        lblcenter = (TextView) findViewById(R.id.lblcenter);
        bt_click_submit = (TextView) findViewById(R.id.bt_click_submit);
        tv_mun = (TextView) findViewById(R.id.tv_mun);
        et_feedback = (EditText) findViewById(R.id.et_feedback);
        et_phone = (EditText) findViewById(R.id.et_phone);
        lblcenter.setText("意见反馈");

        et_feedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Rereads the whole box rather than using the CharSequence argument; both hold the
                // same text at this point.
                String content = et_feedback.getText().toString();
                // Stays 0 for an empty box. Example: typing a fifth character shows "5/120", while
                // deleting everything disables the button and shows "0/120".
                int length = 0;
                if (TextUtils.isEmpty(content)) {
                    bt_click_submit.setClickable(false);
                    bt_click_submit.setBackgroundResource(R.drawable.rectangle_bgredlogin_off);
                } else {
                    length = content.length();
                    bt_click_submit.setClickable(true);
                    bt_click_submit.setBackgroundResource(R.drawable.rectangle_bgredlogin_on);
                }
                // The 120 is only displayed; this watcher does not cut the text off at that
                // length.
                tv_mun.setText(length + "/120");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // setOnClickListener marks the button clickable, and no watcher has fired before the first
        // edit, so the empty check below is what stops a blank submit before the user types.
        bt_click_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_feedback.getText().toString())) {
                    SysToast.showShort("请输入您想说的内容");
                    return;
                } else {
                    doSubmit();
                }
            }
        });

    }

    private void doSubmit() {
        // The contact number is sent as typed, even when empty, with no format check.
        String phone = et_phone.getText().toString();
        String content = et_feedback.getText().toString();
        Map<String, String> param = new HashMap<>();
        param.put("contact", phone);
        param.put("content", content);

        // The dialog opens just before the request; each consumer dismisses it before acting.
        SysWaitingDialog.show(this);
        RetrofitClient.getInstance().create(XJAPIService.class).feedbackAdd(param)
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean baseArrayBean) {
                        SysWaitingDialog.cancle();
                        // The toast is shown before finish, and a toast stays visible after its
                        // activity closes, so the user still sees the confirmation.
                        SysToast.showShort("提交成功");
                        FeedbackActivity.this.finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        SysWaitingDialog.cancle();
                        // On failure the screen stays open with the typed text, so the user can
                        // retry.
                        SysToast.showShort(e.getMessage());
                    }
                });
    }


    /**
     * The presenter callbacks are empty; the submit goes straight to the service in doSubmit
     * instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> beans) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> beans) {
    }

}
