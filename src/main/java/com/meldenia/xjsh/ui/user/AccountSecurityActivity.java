/*
 * Account security menu that shows the session user's mobile number under a fixed title and routes
 * taps to the next screens. ll_modifypwd opens ModifypwdActivity. ll_nickname opens
 * AccountCheckingActivity, which starts the SMS check that comes before a phone change. llback
 * closes this screen, and the presenter callbacks do nothing.
 */
package com.meldenia.xjsh.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortalor.ngr_library.AppSession;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.presenter.MainPresenter;

public class AccountSecurityActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View{
    private TextView tv_mobile, lblcenter;
    private ImageView img_head;

    public static void startActivity(Context cxt) {
        Intent it = new Intent(cxt, AccountSecurityActivity.class);
        cxt.startActivity(it);
    }
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        findViewById(R.id.ll_modifypwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModifypwdActivity.startActivity(AccountSecurityActivity.this);
            }
        });
        findViewById(R.id.ll_nickname).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This row leads to the SMS check in AccountCheckingActivity, the first step of
                // changing the phone number.
                AccountCheckingActivity.startActivity(AccountSecurityActivity.this);
            }
        });
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        tv_mobile=(TextView)findViewById(R.id.tv_mobile);
        // Reads the cached user from AppSession; mUser is dereferenced directly, so the screen
        // expects a user to be logged in.
        tv_mobile.setText(AppSession.mUser.mobile);
        lblcenter=(TextView)findViewById(R.id.lblcenter);
        lblcenter.setText("账户安全");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_accountsecurity;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> baseArrayBean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> baseObjectBean) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * With no call to super, the back key leaves the screen open; only llback finishes it.
     */
    @Override
    public void onBackPressed() {

    }
}
