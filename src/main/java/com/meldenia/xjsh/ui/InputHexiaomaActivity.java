/*
 * Lets the user type a verification code and resolve it to an order. A text watcher calls
 * initBtnok on each edit, and initBtnok enables the confirm button only for input longer than 11
 * characters. Pressing confirm runs hexiao, which shows a waiting dialog and sends the code. A
 * successful reply yields an order id that is passed to the "/main/hexiaoquanrecord" route, which
 * HexiaoquanRecordActivity handles. The pending request is kept in hexiaoDisposable so onDestroy
 * can cancel it.
 */
package com.meldenia.xjsh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.pojo.OrderCodeStrPOJO;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;
import com.meldenia.xjsh.ui.home.verification.VerificationActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/main/inputhexiao")
public class InputHexiaomaActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    public static void startActivity(Context context){
        Intent intent=new Intent(context,InputHexiaomaActivity.class);
        context.startActivity(intent);
    }

    private EditText edt_hexiao;
    private TextView tv_ok;
    /**
     * Holds the only request this screen makes. It is overwritten on each confirm, so only the
     * latest request can be cancelled in onDestroy.
     */
    private Disposable hexiaoDisposable;


    @Override
    public int getLayoutId() {
        return R.layout.activity_inputhexiaoma;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
         edt_hexiao=(EditText) findViewById(R.id.edt_hexiao);
         edt_hexiao.addTextChangedListener(new TextWatcher() {
             @Override
             public void beforeTextChanged(CharSequence s, int start, int count, int after) {

             }

             @Override
             public void onTextChanged(CharSequence s, int start, int before, int count) {
               // Rechecks the length on every edit, including paste and delete, so the button
               // always reflects the current text.
               initBtnok();
             }

             @Override
             public void afterTextChanged(Editable s) {

             }
         });
        TextView lblcenter = (TextView) findViewById(R.id.lblcenter);
         tv_ok=(TextView) findViewById(R.id.tv_ok);
        lblcenter.setText("输入核销码");
        TextView lblright = (TextView) findViewById(R.id.lblright);
        lblright.setText("核销记录");
        lblright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike HexiaoquanRecordActivity, whose right label opens HexiaoRecordActivity,
                // this screen's right label opens VerificationActivity.
                VerificationActivity.startActivity(InputHexiaomaActivity.this);
            }
        });
        lblright.setVisibility(View.VISIBLE);
        // Sets the button state for the field's initial text before any typing.
        initBtnok();

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hexiao();
            }
        });




    }

    private void hexiao() {
        // Closed on success, failure and destroy, so every path out of the request cancels it.
        SysWaitingDialog.show(InputHexiaomaActivity.this);
        Map<String,String>map=new HashMap<>();
        // The text is sent exactly as typed, with no trimming, so spaces count toward the length
        // check and reach the server.
        map.put("code",edt_hexiao.getText().toString());
        // This request uses create() and is not bound with bindAutoDispose, so its lifetime is
        // managed only through hexiaoDisposable.
        hexiaoDisposable = RetrofitClient.getInstance().create(XJAPIService.class).deOrderCodeStr(map)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(new Consumer<OrderCodeStrPOJO>() {
                    @Override
                    public void accept(OrderCodeStrPOJO basefourthBean) {
                        SysWaitingDialog.cancle();
                        // Concatenating "" turns the id into a String for withString; a null id
                        // becomes "null". This screen stays open, so back from the record screen
                        // returns to the entered code.
                        ARouter.getInstance().build("/main/hexiaoquanrecord")
                        .withString("orderId",basefourthBean.getModel().getOrderId()+"").navigation(InputHexiaomaActivity.this);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SysWaitingDialog.cancle();
                        SysToast.showShort(throwable.getMessage());
                    }
                });
    }

    // the confirm button is enabled only once more than 11 characters are entered
    private void initBtnok() {
        // Exactly 11 characters, such as "12345678901", leave the button disabled, and a 12th
        // character enables it.
        if(edt_hexiao.getText().toString().length()>11){
            tv_ok.setBackgroundResource(R.drawable.rectangle_bgredlogin_on);
            tv_ok.setEnabled(true);
        }else{
            tv_ok.setEnabled(false);
            tv_ok.setBackgroundResource(R.drawable.rectangle_bgredlogin_off);
        }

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

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> bean) {

    }

    @Override
    protected void onDestroy() {
        // Disposes and closes the waiting dialog only while the subscription is not already
        // disposed.
        if (hexiaoDisposable != null && !hexiaoDisposable.isDisposed()) {
            hexiaoDisposable.dispose();
            SysWaitingDialog.cancle();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

    }
}
