/*
 * Shows an about page with the app version and, when the session's user info carries a service
 * phone number, a row with that number that opens the dialer on tap. All setup happens in
 * initView. The presenter callbacks are empty and the back key is swallowed, so the llback view is
 * how the screen closes.
 */
package com.meldenia.xjsh.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.utils.OtherUtils;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.presenter.MainPresenter;

public class AboutUsActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    private TextView lblcenter;
    private TextView tv_call_help;
    private LinearLayout ll_call_help;
    private TextView tv_version_nb;

    /**
     * Empty on purpose of the code's effect: the hardware back key does nothing, leaving llback as
     * the way out.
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
        Intent mIntent = new Intent(context, AboutUsActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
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
                AboutUsActivity.this.finish();
            }
        });

        lblcenter = (TextView) findViewById(R.id.lblcenter);
        tv_call_help = (TextView) findViewById(R.id.tv_call_help);
        ll_call_help = (LinearLayout) findViewById(R.id.ll_call_help);
        tv_version_nb = (TextView) findViewById(R.id.tv_version_nb);


        lblcenter.setText("关于我们");

        // The help row is hidden when the service number is null or empty, so the dial listener
        // below is reachable only while a number is shown.
        if (TextUtils.isEmpty(AppUserSession.getmUserInfo().getServiceTel())) {
            ll_call_help.setVisibility(View.GONE);
        }else{
            tv_call_help.setText(AppUserSession.getmUserInfo().getServiceTel());
            ll_call_help.setVisibility(View.VISIBLE);
        }

        // Concatenating with an empty string turns whatever getVersionOfApp returns into text for
        // setText.
        tv_version_nb.setText("" +  OtherUtils.getVersionOfApp());

        //拨打电话
        tv_call_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The number is read again from the session at tap time rather than from the
                // TextView; trimming and removing hyphens turns " 400-800-1234 " into
                // "4008001234".
                String temp_mobile = AppUserSession.getmUserInfo().getServiceTel().toString().trim();
                String finnal_mobile = temp_mobile.replace("-", "");

                // The DIAL action only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                Intent intent = new Intent("android.intent.action.DIAL");
                Uri data = Uri.parse("tel:" + finnal_mobile);
                intent.setData(data);
                AboutUsActivity.this.startActivity(intent);
            }
        });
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
    public void onSuccess(BaseArrayBean<CategeryBean> beans) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> beans) {
    }

}
