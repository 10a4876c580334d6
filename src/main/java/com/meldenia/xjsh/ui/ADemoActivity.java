/*
 * Minimal MVP screen that implements every MainContract.View callback as a no-op and only inflates
 * R.layout.activity_demo in onCreate.
 */
package com.meldenia.xjsh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.presenter.MainPresenter;

public class ADemoActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    /**
     * Launches the screen with no extras, so nothing needs to be read from the intent.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ADemoActivity.class));
    }




    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        // The layout id here is 0; the visible content comes from the
        // setContentViewWithHintActionBar call in onCreate.
        return 0;
    }

    /**
     * Without a call to super, the system back key does not close this screen.
     */
    @Override
    public void onBackPressed() {


    }


    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> bean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithHintActionBar(R.layout.activity_demo);
    }
}
