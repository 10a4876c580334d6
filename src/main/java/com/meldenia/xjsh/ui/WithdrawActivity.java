/*
 * Lets the signed-in user ask to withdraw money to their saved payout account. initView fills the
 * account block from AppSession.mUser, wires the title bar, the account-edit row and the submit
 * button, and then calls withDrawInfo. withDrawInfo fetches the withdrawable balance and prefills
 * the amount field with it. withDraw posts the entered amount together with the session uid and
 * token. Both requests go straight to APIService through RetrofitClient, are composed with
 * RxScheduler.Flo_io_main, pass through bindAutoDispose and report their outcome only by toast,
 * never through the presenter.
 */
package com.meldenia.xjsh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dortalor.ngr_library.AppSession;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.utils.TextUtil;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.model.WithdrawBean;
import com.meldenia.xjsh.model.WithdrawInfoBean;
import com.meldenia.xjsh.net.APIService;
import com.meldenia.xjsh.presenter.MainPresenter;
import com.meldenia.xjsh.ui.user.SetAccountActivity;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class WithdrawActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    /**
     * Takes no extras, so everything the screen shows comes from AppSession and the two requests.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, WithdrawActivity.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    /**
     * Holds the hint text that withDrawInfo fills with the withdrawable amount once the reply
     * arrives.
     */
    private TextView tv_money_tip;
    private TextView tv_name;
    /**
     * Shows the payout account number, and is hidden when the user has none.
     */
    private TextView tv_alicount;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void initView() {
        tv_money_tip = (TextView) findViewById(R.id.tv_money_tip);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_alicount = (TextView) findViewById(R.id.tv_alicount);
        // Expects AppSession.mUser to be set already, since its fields are read directly. With no
        // account, the account line is hidden and the name line becomes a prompt in the primary
        // text colour. Otherwise the line shows the account and the user's real name.
        if (TextUtil.isNull(AppSession.mUser.alipay_account)) {
            tv_name.setTextColor(getResources().getColor(R.color.ngr_textColorPrimary));
            tv_alicount.setVisibility(View.GONE);
            tv_name.setText("您还没有添加支付宝");
        } else {
            tv_alicount.setText(AppSession.mUser.alipay_account);
            tv_name.setText(AppSession.mUser.realname);
        }
        // The account labels are read only here in initView, and editing happens on
        // SetAccountActivity.
        findViewById(R.id.ll_modifyaccount).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SetAccountActivity.startActivity(WithdrawActivity.this);
            }
        });
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_withdraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                withDraw();
            }
        });
        // The shared title bar has a centre title and a right label, which is made visible and
        // opens the withdrawal record list.
        lblcenter = (TextView) findViewById(R.id.lblcenter);
        lblright = (TextView) findViewById(R.id.lblright);
        lblcenter.setText("提现");
        lblright.setText("明细");
        lblright.setVisibility(View.VISIBLE);
        lblright.setTextColor(getResources().getColor(R.color.ngr_textColorSecondary));
        lblright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WithdrawRecordActivity.startActivity(WithdrawActivity.this);
            }
        });
        // Must be assigned before withDrawInfo is called, because that request's success callback
        // writes into this field.
        edt_money = (EditText) findViewById(R.id.edt_money);
        withDrawInfo();
    }

    private EditText edt_money;

    /**
     * Only an empty amount is rejected locally. Any other text is sent unchanged as money, and the
     * server's reply decides the outcome.
     */
    private void withDraw() {
        if (TextUtil.isNull(edt_money.getText().toString())) {
            SysToast.showLong("提现金额不能为空");
            return;
        }
        Map<String, String> m = new HashMap<>();
        m.put("uid", AppSession.uId);
        m.put("token", AppSession.token);
        m.put("money", edt_money.getText().toString());
        m.put("type", "0");
        RetrofitClient.getInstance().create(APIService.class).withdrwa(m).compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<WithdrawBean>>() {
                               @Override
                               public void accept(BaseObjectBean<WithdrawBean> bean) throws Exception {
                                   // A draw_status of 1 shows the server's draw_msg and keeps the
                                   // screen open so the amount can be changed. Any other value is
                                   // treated as success and closes the screen.
                                   if (bean.data.draw_status == 1) {
                                       SysToast.show(bean.data.draw_msg, 1);
                                   } else {
                                       SysToast.show("提现成功", 1);
                                       finish();
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed request does not show whether the withdrawal went
                                // through, so the message sends the user to the record list to
                                // check.
                                SysToast.showLong("提现请求失败，请在明细中确认提现结果");
                            }
                        });
    }

    private void withDrawInfo() {
        Map<String, String> m = new HashMap<>();
        m.put("uid", AppSession.uId);
        m.put("token", AppSession.token);
        RetrofitClient.getInstance().create(APIService.class).withdrwaInfo(m).compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<WithdrawInfoBean>>() {
                               @Override
                               public void accept(BaseObjectBean<WithdrawInfoBean> bean) throws Exception {
                                   // Prefills the full withdrawable amount and moves the cursor to
                                   // its end, so the user can edit the figure down.
                                   edt_money.setText(bean.data.money);
                                   edt_money.setSelection(edt_money.getText().toString().length());
                                   tv_money_tip.setText("请输入提取金额，当前可输入" + bean.data.money + "元");
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On failure the field and hint stay as laid out, and only a toast
                                // reports the problem.
                                SysToast.showLong("获取可提现金额失败");
                            }
                        });
    }

    /**
     * The MainContract.View callbacks are left empty, because both requests bypass the presenter.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> bean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void onError(Throwable e) {

    }

    // The hardware back key is ignored; the title bar's back button closes the screen.
    @Override
    public void onBackPressed() {

    }

    /**
     * Title bar labels, found in initView.
     */
    private TextView lblcenter;
    private TextView lblright;

}
