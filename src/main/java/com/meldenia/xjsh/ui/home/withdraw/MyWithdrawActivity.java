/*
 * Runs a withdrawal screen. Each time it resumes it fetches the withdraw account, shows four
 * balances and the payout account, and lets the user pick one of two withdrawal types from a
 * drop-down popup. The user then confirms a withdrawal in a dialog. The selected type lives in
 * ischeckSHangp: the popup writes it, and initCouponDialog and doSubmit both read it. The rates
 * and pending amounts cached by doinitView feed the dialog's fee preview and the submitted amount,
 * and a successful submit reloads the account so the balances refresh in place.
 */
package com.meldenia.xjsh.ui.home.withdraw;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.scrollview.SysPopWindow;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.pojo.WithdrawAccountPOJO;
import com.dortalor.ngr_library.utils.DensityUtil;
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

/**
 * Registered under this router path, so it can be opened by path as well as through the
 * startActivity helpers.
 */
@Route(path = "/home/withdraw")
public class MyWithdrawActivity extends BaseMvpActivity<MainPresenter> implements
        MainContract.View, View.OnClickListener {
    private TextView lblcenter;
    private ImageView iv_add;
    private RecyclerView mRecyclerView;
    private RecyclerView mRecyclerViewOld;
    TextView tv_ok_mun;
    TextView tv_ok_last_mun;
    TextView tv_my_mun;
    TextView tv_last_mun;
    private TextView tv_ok;
    TextView tv_empty;
    private RelativeLayout rl_click_check_type;
    private TextView tv_type;
    private Dialog mDialog;
    private LinearLayout ll_address;
    private TextView tv_name;
    private TextView tv_phone_nb;
    private TextView tv_emile;
    private TextView tv_set;
    SysPopWindow optionsPopWindow;
    /**
     * Fee rates from the server, applied per thousand: the confirm dialog multiplies the amount by
     * rate / 1000.
     */
    private double costRate;
    private double withdrawRate;
    private String defaultPrompt = "";
    private List<HexiaoOrderBean.OrderBean.OrderItemsBean.NlistBean> mSelectCoupon = new ArrayList<>();
    private WithdrawAccountPOJO mWithdrawAccountPOJO = new WithdrawAccountPOJO();
    /**
     * Passes orderId as an extra that resloveIntent reads back; the no-argument overload below
     * leaves it null.
     */
    public static void startActivity(Context context, String orderId) {
        Intent intent = new Intent(context, MyWithdrawActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyWithdrawActivity.class));
    }

    private String orderId;
    /**
     * Pending amounts as the server sends them, in hundredths of the displayed value; the dialog
     * divides them by 100, while doSubmit sends them undivided.
     */
    private double goodsWaitWithdraw;
    private double waitWithdraw;
    @Override
    public void resloveIntent(Intent intent) {
        orderId = intent.getStringExtra("orderId");
    }
    /**
     * ischeck is true while the type popup is showing and blocks reopening it; ischeckSHangp
     * starts true, so the first type (submitted as type 1) is selected until the user picks the
     * other one.
     */
    private boolean ischeck = false;
    private boolean ischeckSHangp = true;
    private int mun = 0;
    private boolean add = true;
    private boolean hasCommissionAccount;

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        lblcenter = (TextView) findViewById(R.id.lblcenter);
        iv_add = (ImageView) findViewById(R.id.iv_add);

        tv_ok_mun = (TextView) findViewById(R.id.tv_ok_mun);
        tv_ok_last_mun = (TextView) findViewById(R.id.tv_ok_last_mun);

        tv_my_mun = (TextView) findViewById(R.id.tv_my_mun);
        tv_last_mun = (TextView) findViewById(R.id.tv_last_mun);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_phone_nb = (TextView) findViewById(R.id.tv_phone_nb);
        tv_emile = (TextView) findViewById(R.id.tv_emile);
        tv_set = (TextView) findViewById(R.id.tv_set);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        ll_address = (LinearLayout) findViewById(R.id.ll_address);

        tv_type = (TextView) findViewById(R.id.tv_type);
        rl_click_check_type = (RelativeLayout) findViewById(R.id.rl_click_check_type);
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        tv_set.setOnClickListener(this);
        rl_click_check_type.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        lblcenter.setText("提现管理");
        tv_type.setText("商品提现");
        // 左上角返回
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Stays up until one of the callbacks of the first doGetData cancels it.
        SysWaitingDialog.show(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the account after returning from SetAddressActivity.
        doGetData();
    }

    private void doGetData() {
        // bindAutoDispose ties this subscription to the activity's lifecycle, so the callbacks
        // below do not outlive the screen.
        RetrofitClient.getInstance().create(XJAPIService.class).queryWithdrawAccount()
                .compose(RxScheduler.<WithdrawAccountPOJO>Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<WithdrawAccountPOJO>() {
                    @Override
                    public void accept(WithdrawAccountPOJO withdrawAccount) throws Exception {
                        SysWaitingDialog.cancle();
                        doinitView(withdrawAccount);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SysWaitingDialog.cancle();
                        // On failure the previously shown values stay on screen; only the error
                        // message is shown.
                        SysToast.showShort(throwable.getMessage());
                    }
                });
    }

    /**
     * Caches the model fields that the dialog and doSubmit need, then renders each amount divided
     * by 100 with two decimals, e.g. 12345 shows as 123.45.
     */
    private void doinitView(WithdrawAccountPOJO withdrawAccount) {
        defaultPrompt = withdrawAccount.getModel().getDefaultPrompt();
        mWithdrawAccountPOJO = withdrawAccount;
        withdrawRate = withdrawAccount.getModel().getWithdrawRate();
        costRate = withdrawAccount.getModel().getCostRate();
        goodsWaitWithdraw = withdrawAccount.getModel().getGoodsWaitWithdraw();
        waitWithdraw = withdrawAccount.getModel().getWaitWithdraw();
        tv_ok_mun.setText(String.format("%.2f", (double) (withdrawAccount.getModel().getGoodsWaitWithdraw() / 100.0)));
        tv_ok_last_mun.setText(String.format("%.2f", (double) (withdrawAccount.getModel().getWaitWithdraw() / 100.0)));
        tv_my_mun.setText(String.format("%.2f", (double) (withdrawAccount.getModel().getGoodsSettlement() / 100.0)));
        tv_last_mun.setText(String.format("%.2f", (double) (withdrawAccount.getModel().getSettlement() / 100.0)));
        hasCommissionAccount =   withdrawAccount.getModel().isHasCommissionAccount();
        // 判断是否已经设置过收款地址
        if (withdrawAccount.getModel().isHasCommissionAccount()) {
            ll_address.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
            tv_name.setText(withdrawAccount.getModel().getAccountCommissionInfo().getUserName());
            tv_phone_nb.setText(withdrawAccount.getModel().getAccountCommissionInfo().getTel());
            tv_emile.setText(withdrawAccount.getModel().getAccountCommissionInfo().getAlipayAccount());
        } else {
            // INVISIBLE rather than GONE keeps the account block's space in the layout while the
            // empty hint is shown.
            ll_address.setVisibility(View.INVISIBLE);
            tv_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> videoArrayBean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> homeBeanBaseArrayBean) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_with_draw;
    }

    /**
     * The empty override swallows the back key, so the llback button is the only way this screen
     * finishes itself.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_set:  // 设置收款地址

              // Passes the current account object; before the first load completes this is the
              // empty instance created at field initialisation.
              SetAddressActivity.startActivity(this,mWithdrawAccountPOJO);

                break;
            case R.id.tv_ok:
              initCouponDialog();
                break;
            case R.id.rl_click_check_type:
                // The guard stops a second tap from reopening the popup while it is up; the
                // popup's dismiss listener clears it again.
                if (!ischeck) {
                    ischeck = true;
                    iv_add.setImageResource(R.drawable.withdraw_more_up);
                    showConsultationOptions(iv_add);
                }
                break;
        }

    }



    /**
     * Builds a fresh dialog on every tap, previewing the amount and fee for the selected type from
     * the values cached by the last doinitView.
     */
    private void initCouponDialog() {
        mDialog = new Dialog(this, R.style.update_fancy_dialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.dialog_layout_withdraw, null);
       TextView  tv_mun = (TextView) v.findViewById(R.id.tv_mun);
        TextView  tv_yong_mun = (TextView) v.findViewById(R.id.tv_yong_mun);
        TextView  tv_mesage = (TextView) v.findViewById(R.id.tv_mesage);
        tv_mesage.setText(defaultPrompt);

        double mun1;
        double yong;
        // Example: goodsWaitWithdraw 12345 and costRate 6 give mun1 = 123.45 and yong = 123.45 ×
        // 0.006 = 0.7407, shown as 0.74.
        if (ischeckSHangp) {
            mun1 = goodsWaitWithdraw / 100;
            yong = mun1 * (costRate / 1000);
        } else {
            mun1 = waitWithdraw / 100;
            yong = mun1 * (withdrawRate / 1000);
        }
        tv_mun.setText(String.format("%.2f", mun1));  // 可提现金额
        tv_yong_mun.setText(String.format("%.2f", yong));  // 手续费

        // Not cancelable, so only the cancel and save buttons close it.
        mDialog.setCancelable(false);
        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView tv_save = (TextView) v.findViewById(R.id.tv_save);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // doSubmit only starts the request, so the dialog closes before the result
                // arrives; the outcome is reported by toast.
                doSubmit();
                mDialog.dismiss();
            }
        });

        mDialog.setCancelable(false);
        DensityUtil.getHeight();
        int screenWidth = DensityUtil.getWidth();
        // The dialog is 90% of the screen width, e.g. 1080 px gives 972 px, and its height wraps
        // the content.
        int width = (int) (screenWidth * 0.9);//宽
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.addContentView(v, params);
        mDialog.show();
    }

    /**
     * Sends the pending amount for the selected type as an integer string of the raw server value,
     * not the divided display value. A cached 12345.0 is sent as "12345", and the int cast drops
     * any fractional part.
     */
    private void doSubmit() {
        if (ischeckSHangp) {
            type = 1;
        } else {
            type = 0;
        }
        if (type == 0) {
            withdrawMoneyStr = "" + (int) waitWithdraw;
        } else {
            withdrawMoneyStr = "" + (int) goodsWaitWithdraw;
        }
        // Cancelled by whichever callback runs; the request map carries both the amount and the
        // type code.
        SysWaitingDialog.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("withdrawMoney", withdrawMoneyStr);
        map.put("type", "" + type);
        RetrofitClient.getInstance().create(XJAPIService.class).applyWithdraw(map)
                .compose(RxScheduler.<BaseObjectBean>Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean o) throws Exception {
                        SysWaitingDialog.cancle();
                        // Shows the server's message whatever its content, then refetches so the
                        // balances reflect the request.
                        SysToast.showShort(o.msg);
                        doGetData();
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
     * Both are rewritten by each doSubmit call before use, so they only hold the last submitted
     * values.
     */
    String withdrawMoneyStr = "";
    int type = 0;
    /**
     * 模拟下拉更多功能列表
     */
    public void showConsultationOptions(View v) {
        // The popup and its listeners are created once; later calls just show it again, and the
        // click listeners keep its highlight in step with ischeckSHangp.
        if (optionsPopWindow != null) {
            optionsPopWindow.showPopupWindow(v, R.dimen.space_5);
            return;
        }
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View moreFunction = inflater.inflate(R.layout.withdraw_pop_morefunction, null);
        optionsPopWindow = new SysPopWindow(this, moreFunction,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        optionsPopWindow.showPopupWindow(v, R.dimen.space_5);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 透明度 0.0~1.0
        layoutParams.alpha = 1.0f;
        // Window alpha stays at 1.0 while the dim-behind flag is added to the activity window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(layoutParams);
        final TextView tv_shangp = moreFunction.findViewById(R.id.tv_shangp);
        final TextView tv_yongj = moreFunction.findViewById(R.id.tv_yongj);
        // The initial highlight mirrors the current selection: the selected item gets the "on"
        // background and white text.
        if (ischeckSHangp) {
            tv_shangp.setBackgroundResource(R.drawable.item_withdraw_up_bg_on);
            tv_shangp.setTextColor(getResources().getColor(R.color.white));
            tv_yongj.setBackgroundResource(R.drawable.item_withdraw_bottom_bg_off);
            tv_yongj.setTextColor(getResources().getColor(R.color.T171717));
        } else {
            tv_shangp.setBackgroundResource(R.drawable.item_withdraw_up_bg_off);
            tv_shangp.setTextColor(getResources().getColor(R.color.T171717));
            tv_yongj.setBackgroundResource(R.drawable.item_withdraw_bottom_bg_on);
            tv_yongj.setTextColor(getResources().getColor(R.color.white));
        }
        tv_shangp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking a type only updates the state and labels; the amount for it is read when
                // the confirm dialog opens.
                ischeckSHangp = true;
                tv_shangp.setBackgroundResource(R.drawable.item_withdraw_up_bg_on);
                tv_shangp.setTextColor(getResources().getColor(R.color.white));
                tv_yongj.setBackgroundResource(R.drawable.item_withdraw_bottom_bg_off);
                tv_yongj.setTextColor(getResources().getColor(R.color.T171717));
                tv_type.setText("商品提现");
                optionsPopWindow.dismiss();
            }
        });

        tv_yongj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ischeckSHangp = false;
                tv_shangp.setBackgroundResource(R.drawable.item_withdraw_up_bg_off);
                tv_shangp.setTextColor(getResources().getColor(R.color.T171717));
                tv_yongj.setBackgroundResource(R.drawable.item_withdraw_bottom_bg_on);
                tv_yongj.setTextColor(getResources().getColor(R.color.white));
                tv_type.setText("佣金提现");
                optionsPopWindow.dismiss();
            }
        });

        optionsPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the guard and the arrow icon however the popup is dismissed, so the type
                // row can open it again.
                ischeck = false;
                iv_add.setImageResource(R.drawable.withdraw_more);
            }
        });

    }

}
