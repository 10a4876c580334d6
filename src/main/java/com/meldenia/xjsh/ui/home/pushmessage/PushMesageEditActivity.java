/*
 * Lets the user write a message title and body and submit them. Text watchers on both fields
 * update the length counters and call doBntViewUI, which makes the submit button clickable only
 * when both fields hold text. doSubmit sends the two strings in a map. On success the screen
 * closes; on failure it shows the error in a toast and keeps the input.
 */
package com.meldenia.xjsh.ui.home.pushmessage;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.meldenia.xjsh.model.HexiaoOrderBean;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/home/pushmessage/edit")
public class PushMesageEditActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View, View.OnClickListener {
    private TextView lblcenter;
    private List<HexiaoOrderBean.OrderBean.OrderItemsBean.NlistBean> mSelectCoupon = new ArrayList<>();
    private String orderId;
    private TextView tv_title_mun;
    private TextView tv_count_mun;
    private EditText et_title;
    private EditText et_feedback;
    private TextView bt_click_cancel, bt_click_submit;

    @Override
    public void resloveIntent(Intent intent) {
        // orderId is null when the activity was started through the overload without a name.
        orderId = intent.getStringExtra("orderId");
    }

    public static void startActivity(Context context, String name) {
        Intent intent = new Intent(context, PushMesageEditActivity.class);
        intent.putExtra("orderId", name);
        context.startActivity(intent);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PushMesageEditActivity.class);
        context.startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        lblcenter = (TextView) findViewById(R.id.lblcenter);
        tv_title_mun = (TextView) findViewById(R.id.tv_title_mun);
        tv_count_mun = (TextView) findViewById(R.id.tv_count_mun);
        et_title = (EditText) findViewById(R.id.et_title);
        et_feedback = (EditText) findViewById(R.id.et_feedback);
        bt_click_cancel = (TextView) findViewById(R.id.bt_click_cancel);
        bt_click_submit = (TextView) findViewById(R.id.bt_click_submit);
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lblcenter.setText("发消息");
        bt_click_cancel.setOnClickListener(this);
        bt_click_submit.setOnClickListener(this);
        // Each change to the title recomputes the submit state and the title counter.
        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String toString = et_title.getText().toString();
                doBntViewUI();
                int e = 0;
                if (!TextUtils.isEmpty(toString)) {
                    e = toString.length();
                }
                // Shows the current length over 12. For example, 5 characters give 5/12 and an
                // empty field gives 0/12.
                tv_title_mun.setText(e + "/" + 12);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Works like the title watcher but updates the body counter.
        et_feedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String toString = et_feedback.getText().toString();
                doBntViewUI();
                int e = 0;
                if (!TextUtils.isEmpty(toString)) {
                    e = toString.length();
                }
                // Uses 120 as the shown limit. For example, 37 characters give 37/120.
                tv_count_mun.setText(e + "/" + 120);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Must run after the click listeners are attached, because setOnClickListener makes a view
        // clickable. Without this call, the submit button would start out clickable with both
        // fields empty.
        doBntViewUI();
    }

    /**
     * Submit is enabled only when both fields are non-empty. TextUtils.isEmpty checks only for
     * null or zero length, so whitespace-only text counts as filled.
     */
    private void doBntViewUI() {
        String toString = et_feedback.getText().toString();
        String toString2 = et_title.getText().toString();
        if (!TextUtils.isEmpty(toString) && !TextUtils.isEmpty(toString2)) {
            // setClickable is what allows or blocks taps; the background resource only changes the
            // look.
            bt_click_submit.setClickable(true);
            bt_click_submit.setBackgroundResource(R.drawable.rectangle_bgredlogin_on);
        } else {
            bt_click_submit.setClickable(false);
            bt_click_submit.setBackgroundResource(R.drawable.rectangle_bgredlogin_off);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_message_edit;
    }

    @Override
    public void showLoading() {
        ;
    }

    @Override
    public void hideLoading() {
        ;
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> categeryBeanBaseObjectBean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    /**
     * Empty body without a super call, so the system back key is ignored; cancel and the back view
     * in the title bar both call finish.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_click_cancel:
                finish();
                break;
            case R.id.bt_click_submit:
                doSubmit();
                break;
        }
    }

    /**
     * Reads the field texts at tap time without trimming. The waiting dialog stays up until one of
     * the two callbacks cancels it.
     */
    private void doSubmit() {
        String title = et_title.getText().toString();
        String content = et_feedback.getText().toString();
        SysWaitingDialog.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("informationTitle", title);
        map.put("informationConent", content);
        RetrofitClient.getInstance()
                .create(XJAPIService.class)
                .sendInformation(map)
                .compose(RxScheduler.<BaseObjectBean>Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) {
                        SysWaitingDialog.cancle();
                        // When started from PushMesageActivity, closing returns there, and its
                        // onResume reloads the counts and tabs.
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SysWaitingDialog.cancle();
                        // The screen stays open with the input intact, so the user can submit
                        // again.
                        SysToast.showShort(throwable.getMessage());
                    }
                });
    }

}
