/*
 * Collects a payee's name, phone number, Alipay account and Alipay account name. When the intent
 * carries a WithdrawAccountPOJO whose model reports an existing commission account, the fields are
 * pre-filled from it. Every edit reruns doInitBnt, which keeps the confirm button clickable and
 * highlighted only while all four fields hold text. Tapping the button runs doSubmit, which checks
 * the phone number, sends the four values to updateWithdrawAccountInfo and closes the screen once
 * the server answers; a failure keeps the screen open and shows the error message. The back key is
 * swallowed, so the screen closes through the llback view or after a successful save.
 */
package com.meldenia.xjsh.ui.home.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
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
import com.dortalor.ngr_library.pojo.WithdrawAccountPOJO;
import com.dortalor.ngr_library.utils.TextUtil;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registered with ARouter under this path, so the screen can also be opened by route as well as
 * through the two static starters.
 */
@Route(path = "/home/withdraw/setaddress")
public class SetAddressActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View, View.OnClickListener {


    private TextView lblcenter;
    private EditText tv_name;
    private EditText tv_phone_nb;
    private EditText tv_zhi_fu_bao;
    private EditText tv_zhi_fu_bao_ueser_name;
    private TextView tv_ok;

    private WithdrawAccountPOJO mWithdrawAccountPOJO = new WithdrawAccountPOJO();
    private String orderId;

    /**
     * Left empty so the hardware back key does nothing here; the llback view and a successful save
     * are the ways this class finishes itself.
     */
    @Override
    public void onBackPressed() {

    }


    /**
     * 提供给外部的启动方法
     *
     * @param context
     */
    public static void startActivity(Context context, String orderId) {
        // Only the order id goes into the intent, so initView reads a null model and leaves all
        // four fields blank.
        Intent mIntent = new Intent(context, SetAddressActivity.class);
        mIntent.putExtra("orderId", orderId);
        context.startActivity(mIntent);

    }

    /**
     * initView reads the model back under this same key; orderId stays null on this path because
     * resloveIntent finds no such extra.
     */
    public static void startActivity(Context context, WithdrawAccountPOJO mWithdrawAccountPOJO) {
        Intent mIntent = new Intent(context, SetAddressActivity.class);
        mIntent.putExtra("mWithdrawAccountPOJO", mWithdrawAccountPOJO);
        context.startActivity(mIntent);

    }

    @Override
    public void resloveIntent(Intent mIntent) {
        orderId = mIntent.getStringExtra("orderId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_address;
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        // Replaces the empty instance created at the field declaration with the one from the
        // intent, or with null when the starter passed only an order id.
        mWithdrawAccountPOJO = (WithdrawAccountPOJO) getIntent().getSerializableExtra("mWithdrawAccountPOJO");
        lblcenter = (TextView) findViewById(R.id.lblcenter);
        tv_name = (EditText) findViewById(R.id.tv_name);
        tv_phone_nb = (EditText) findViewById(R.id.tv_phone_nb);
        tv_zhi_fu_bao = (EditText) findViewById(R.id.tv_zhi_fu_bao);
        tv_zhi_fu_bao_ueser_name = (EditText) findViewById(R.id.tv_zhi_fu_bao_ueser_name);
        // The click listener is attached before doInitBnt runs at the end of initView; Android's
        // setOnClickListener marks a view clickable, so reversing the order would undo the
        // setClickable(false) applied for blank fields.
        tv_ok = findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(this);

        lblcenter.setText("设置收款信息");

        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetAddressActivity.this.finish();
            }
        });

        // Pre-fills only when a model was passed and it reports an existing commission account;
        // these setText calls run before any TextWatcher is attached, so they trigger no
        // callbacks.
        if (mWithdrawAccountPOJO != null && mWithdrawAccountPOJO.getModel().isHasCommissionAccount()) {
            tv_name.setText(mWithdrawAccountPOJO.getModel().getAccountCommissionInfo().getUserName());
            tv_phone_nb.setText(mWithdrawAccountPOJO.getModel().getAccountCommissionInfo().getTel());
            tv_zhi_fu_bao.setText(mWithdrawAccountPOJO.getModel().getAccountCommissionInfo().getAlipayAccount());
            tv_zhi_fu_bao_ueser_name.setText(mWithdrawAccountPOJO.getModel().getAccountCommissionInfo().getAccountNameAlipay());
        }

        // Called once here because the pre-filled text fired no watcher; with all four fields
        // filled the button starts enabled, with any blank one it starts disabled.
        doInitBnt();
        doInitView();
    }

    private void doInitView() {
        // Each of the four watchers acts in onTextChanged, when the EditText already holds the new
        // text, so doInitBnt reads current values.
        tv_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                doInitBnt();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tv_phone_nb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                doInitBnt();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tv_zhi_fu_bao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                doInitBnt();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tv_zhi_fu_bao_ueser_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                doInitBnt();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }


    /**
     * Recomputes the button state from scratch on each call, so repeated calls are harmless.
     * Example: name, phone and account filled but account name empty makes the condition true, so
     * the button is unclickable with the off background. A field holding only spaces counts as
     * filled, since TextUtils.isEmpty checks length only.
     */
    private void doInitBnt() {

        String name = tv_name.getText().toString();
        String phone = tv_phone_nb.getText().toString();
        String zhi_fu_bao = tv_zhi_fu_bao.getText().toString();
        String zhi_fu_bao_ueser_name = tv_zhi_fu_bao_ueser_name.getText().toString();

        if(TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(zhi_fu_bao) || TextUtils.isEmpty(zhi_fu_bao_ueser_name) ){
            tv_ok.setClickable(false);
            tv_ok.setBackgroundResource(R.drawable.rectangle_bgredlogin_off);
        }else{
            tv_ok.setBackgroundResource(R.drawable.rectangle_bgredlogin_on);
            tv_ok.setClickable(true);
        }
    }

    /**
     * The presenter-facing callbacks are left empty; this screen calls the service directly in
     * doSubmit and reports through toasts.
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

    @Override
    public void onClick(View view) {
        // Only tv_ok registers this listener, so the switch handles that id alone.
        switch (view.getId()) {
            case R.id.tv_ok:
                doSubmit();
                break;
        }
    }

    private void doSubmit() {
        //校验手机号


        String name = tv_name.getText().toString();
        String phone = tv_phone_nb.getText().toString();
        String zhi_fu_bao = tv_zhi_fu_bao.getText().toString();
        String zhi_fu_bao_ueser_name = tv_zhi_fu_bao_ueser_name.getText().toString();
        // The phone check runs before the waiting dialog appears, so a rejected number shows a
        // toast and leaves no dialog to dismiss. The other three fields are sent untrimmed; their
        // only check is the non-empty rule that gates the button.
        if (TextUtil.isMobileNumber(phone) == false) {
            SysToast.showShort("请输入正确的手机号码");
            return;
        }
        SysWaitingDialog.show(this);
        Map<String, String> param = new HashMap<>();
        // The map keys are the request field names; the on-screen account-name field goes out as
        // alipayUserName.
        param.put("userName", name);
        param.put("tel", phone);
        param.put("alipayAccount", zhi_fu_bao);
        param.put("alipayUserName", zhi_fu_bao_ueser_name);


        // The request is tied to the activity through the base class's bindAutoDispose; each of
        // the two consumers dismisses the waiting dialog before doing anything else.
        RetrofitClient.getInstance().create(XJAPIService.class).updateWithdrawAccountInfo(param)
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean baseArrayBean) {
                        SysWaitingDialog.cancle();
                        // Success closes the screen without reading the response body.
                        SetAddressActivity.this.finish();


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        SysWaitingDialog.cancle();
                        // On failure the screen stays open with the entered values, so the user
                        // can retry.
                        SysToast.showShort(e.getMessage());
                    }
                });
    }

    /**
     * Rejects an inserted chunk that contains any character outside ASCII letters, digits,
     * underscore and the CJK range U+4E00 to U+9FA5.
     */
    InputFilter inputFilter = new InputFilter() {
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");

        @Override
        public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
            Matcher matcher = pattern.matcher(charSequence);
            // Returning null keeps the input as typed; returning an empty string drops the whole
            // chunk, so pasting "ab!" inserts nothing because the '!' matches.
            if (!matcher.find()) {
                return null;
            } else {
                SysToast.showShort("只能输入汉字，英文，数字");
                return "";
            }
        }
    };

    private RecyclerView mRecyclerViewOld;
    private RecyclerView mRecyclerView;
    private List<HexiaoOrderBean.OrderBean.OrderItemsBean.NlistBean> mSelectCoupon = new ArrayList<>();
}
