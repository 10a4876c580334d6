/*
 * Shows two payment QR code images in a horizontally swiped pager under the title "店铺二维码". When
 * the view is set up, it first looks for a cached GetQrcodePOJO stored under the user name plus a
 * fixed suffix. If one is found it is shown at once; if not, a waiting dialog appears. Either way
 * a network request then fetches fresh data. A successful response closes the dialog, overwrites
 * the cache and rebuilds the pager from the shared imgRes array; a failure closes the dialog and
 * shows the error message as a toast.
 */
package com.meldenia.xjsh.ui.home.qrcode;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.RequiresApi;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.pojo.GetQrcodePOJO;
import com.dortalor.ngr_library.utils.ImageUtils;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;
import com.meldenia.xjsh.ui.home.more.util.ACache;

import io.reactivex.functions.Consumer;

/**
 * 显示收款二维码【微信支付、支付宝支付】
 */
@Route(path = "/home/collection")
public class CollectionActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View , View.OnClickListener {

    private PagerAdapter mPagerAdapter;

    private TextView lblcenter;
    private ViewPager id_viewpage;
    /**
     * Holds the two image URLs the pager shows: doViewUI puts the WeChat code in slot 0 and the
     * Alipay code in slot 1, and both start empty until data arrives.
     */
    String[] imgRes = new String[] {"", ""};

    /**
     * Starts this screen with the given string stored as the intent extra "orderId".
     */
    public static void startActivity(Context mContext, String str) {
        Intent intent = new Intent(mContext, CollectionActivity.class);
        intent.putExtra("orderId", str);
        mContext.startActivity(intent);
    }

    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, CollectionActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void resloveIntent(Intent intent) {
    }

    @RequiresApi(api = 24)
    @Override
    public void initView() {
        lblcenter = findViewById(R.id.lblcenter);
        id_viewpage = findViewById(R.id.id_viewpage);

        lblcenter.setText("店铺二维码");
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                finish();
            }
        });

        // 获取保存的 图片url
        GetQrcodePOJO qrcodePOJO = (GetQrcodePOJO) ACache.get(this).getAsObject(AppUserSession.getUserName() + "sao");
        // A cached copy lets the codes appear immediately; without one, the waiting dialog stays
        // up until doGetData answers.
        if(qrcodePOJO != null) {
            doViewUI(qrcodePOJO);
        } else {
            SysWaitingDialog.show(this);
        }
        // Runs on both branches, so even a cached copy is refreshed from the server on every
        // visit.
        doGetData();
    }

    /**
     * 获取二维码url
     */
    private void doGetData() {
        // Applies the RxScheduler.Flo_io_main transformer to the request and binds the
        // subscription to this activity through bindAutoDispose before subscribing.
        RetrofitClient.getInstance().create(XJAPIService.class)
                .getQrcode()
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<GetQrcodePOJO>() {
                    @Override
                    public void accept(GetQrcodePOJO baseObjectBean) {
                        // Cancel is called whether or not the dialog was shown, because the cached
                        // path never shows it.
                        SysWaitingDialog.cancle();
                        // 缓存
                        ACache.get(CollectionActivity.this).put(AppUserSession.getUserName() + "sao", baseObjectBean);
                        doViewUI(baseObjectBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SysWaitingDialog.cancle();
                        // Only the message is shown; images already displayed from the cache stay
                        // on screen.
                        SysToast.showShort(throwable.getMessage());
                    }
                });
    }

    /**
     * UI 显示
     * @param pojo
     */
    private void doViewUI(GetQrcodePOJO pojo) {
        // Each call builds a brand-new adapter in doInitView, so a second call (cache first, then
        // network) replaces the pager contents.
        imgRes[1] = pojo.getModel().getZfbQrcode();
        imgRes[0] = pojo.getModel().getWxQrcode();
        doInitView();
    }

    /**
     * 初始化控件信息
     */
    private void doInitView() {
        // id_viewpage
        id_viewpage.setPageMargin(60);
        // With only two pages, a limit of 3 keeps both pages built at all times.
        id_viewpage.setOffscreenPageLimit(3);
        id_viewpage.setAdapter(mPagerAdapter = new PagerAdapter() {

            /**
             * 获取当前窗体界面数
             */
            @Override
            public int getCount() {
                // This is always 2, because imgRes is created with two slots and never resized.
                return  imgRes.length;
            }

            /**
             * 判断是否由对象生成界面
             */
            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

            /**
             * 销毁position位置的界面
             */
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            /**
             * 初始化position位置的界面
             */
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a zoomable PhotoView that is added to the container and returned as
                // the key object, which is why isViewFromObject compares by identity.
                PhotoView photoView = new PhotoView(CollectionActivity.this);
                // 加载网络图片
                RequestOptions mRequestOptions= new RequestOptions();
                RequestOptions.circleCropTransform();
                mRequestOptions.transforms(new RoundedCorners(10));
                // The modulo leaves the index unchanged here, since positions are only 0 or 1; the
                // URL passes through ImageUtils.imageUrL and the image gets corners of radius 10.
                Glide.with(mContext)
                        .load(ImageUtils.imageUrL(imgRes[position % imgRes.length]))
                        .apply(mRequestOptions)
                        .into(photoView);
                // 将图片装载到布局中
                container.addView(photoView);
                // 返回view
                return photoView;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }

    /**
     * Because the back key does nothing, the screen can only be left through the llback click
     * handler.
     */
    @Override
    public void onBackPressed() {
        // 重写屏蔽按键
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> arrayBean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> objectBean) {

    }

    @Override
    public void onError(Throwable e) {

    }

}
