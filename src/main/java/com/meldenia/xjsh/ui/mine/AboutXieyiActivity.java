/*
 * Shows a terms page with two rows, each opening the library's WebViewActivity on a URL from
 * Config: one for the privacy policy and one for the user agreement, each with its own page title.
 * The presenter callbacks are empty and the back key is swallowed, so the llback view is how the
 * screen closes.
 */
package com.meldenia.xjsh.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortalor.ngr_library.Config;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.base.WebViewActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.presenter.MainPresenter;

public class AboutXieyiActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {


    private TextView lblcenter;
    private LinearLayout ll_click_user;
    private LinearLayout ll_click_yin_si;

    /**
     * Left empty, so the hardware back key does nothing on this page.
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
        Intent mIntent = new Intent(context, AboutXieyiActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_xieyi;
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
        // The back row is the only exit wired on this page, which matters because onBackPressed is
        // a no-op.
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutXieyiActivity.this.finish();
            }
        });

        lblcenter = (TextView) findViewById(R.id.lblcenter);
        ll_click_yin_si = (LinearLayout) findViewById(R.id.ll_click_yin_si);
        ll_click_user = (LinearLayout) findViewById(R.id.ll_click_user);
        lblcenter.setText("协议条款");

        //隐私协议
        ll_click_yin_si.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both rows pass the same trailing argument 1 to WebViewActivity.startActivity;
                // only the URL and the title differ between them.
                WebViewActivity.startActivity(AboutXieyiActivity.this,  Config.PERIVACY_INDEX_URL , "隐私协议",1);
            }
        });

        //用户协议
        ll_click_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startActivity(AboutXieyiActivity.this,  Config.PERIVACY_USER_URL , "用户协议",1);
            }
        });

    }


    /**
     * These contract callbacks are empty because this page makes no requests.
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
