/*
 * Shows the signed-in user's QR code card: nickname, level name and avatar come from
 * AppSession.mUser, and the code image is fetched from the server. initView fills the header and
 * profile views, then calls initdata. initdata requests the code with AppSession.cusmallToken
 * through the app Retrofit instance and loads the returned image into img_emrcode. Nothing is
 * retried, so a failed request leaves img_emrcode unloaded.
 */
package com.meldenia.xjsh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dortalor.ngr_library.AppSession;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.model.MyEmrcodeBean;
import com.meldenia.xjsh.net.APIService;
import com.meldenia.xjsh.presenter.MainPresenter;

import io.reactivex.functions.Consumer;

public class MyemrcodeActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    private TextView lblcenter;
    private ImageView img_photo;
    private TextView tv_name, tv_shenfen;
    private ImageView img_emrcode;

    /**
     * No login check is made before starting, unlike the message screen.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context,
                MyemrcodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myemrcode;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        img_emrcode = findViewById(R.id.img_emrcode);
        img_photo = findViewById(R.id.img_photo);
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_name = findViewById(R.id.tv_name);
        tv_shenfen = findViewById(R.id.tv_shenfen);
        lblcenter = findViewById(R.id.lblcenter);
        lblcenter.setText("我的二维码");

        // AppSession.mUser must already be set when this screen opens, since its fields are read
        // directly here.
        tv_shenfen.setText(AppSession.mUser.level_name);
        tv_name.setText(AppSession.mUser.nickname);

        //加载个人头像
        Glide.with(this).load(AppSession.mUser.avatar).into(img_photo);

        initdata();
    }

    /**
     * The request goes through createAppRetrofit rather than create and is disposed with the
     * activity through bindAutoDispose; the fixed arguments "" and "2" are sent as given.
     */
    private void initdata() {
        // The QR image URL comes from the response's model.qrUrl. When the request fails, a
        // short message is shown.
        RetrofitClient.getInstance().createAppRetrofit(APIService.class).generateShopQrcode(AppSession.cusmallToken, "", "2").compose(RxScheduler.Flo_io_main()).as(bindAutoDispose()).subscribe(new Consumer<BaseObjectBean<MyEmrcodeBean>>() {
            @Override
            public void accept(BaseObjectBean<MyEmrcodeBean> bean) throws Exception {
                // A successful reply must carry a non-null model; its qrUrl is handed to Glide
                // unchanged.
                Glide.with(MyemrcodeActivity.this).load(bean.model.qrUrl).into(img_emrcode);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                SysToast.showShort("二维码加载失败");
            }
        });
    }

    /**
     * The presenter callbacks are unused here; the QR request is made directly in initdata.
     */
    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> bean) {

    }

    /**
     * Back is swallowed, so only llback finishes this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
