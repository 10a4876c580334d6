/*
 * Builds the settings screen. It shows the installed app version, opens the help, user-agreement
 * and privacy pages in a web view, and offers sign-out. Sign-out runs several session and push
 * steps inside a single-item Flowable, then calls AppUserSession once that item arrives. The
 * sign-out row is hidden when no session token is held. Page addresses are read from AppSession's
 * launch data each time a row is tapped. The presenter callbacks are empty and the back key is
 * swallowed.
 */
package com.meldenia.xjsh.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortalor.ngr_library.ActivityStack;
import com.dortalor.ngr_library.AppSession;
import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.Config;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.base.WebViewActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.utils.LogUtils;
import com.dortalor.ngr_library.utils.OtherUtils;
import com.dortalor.ngr_library.utils.TextUtil;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.presenter.MainPresenter;
import com.meldenia.xjsh.ui.home.MainActivity;
import com.meldenia.xjsh.ui.user.UserLoginActivity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class SettingActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    private TextView lblcenter, tv_version, tv_versionnew;

    private LinearLayout ll_versionnew;


    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        // When TextUtil.isNull reports no token, nobody is signed in, so the exit row is hidden.
        // The listener below is still attached, but a row that is GONE cannot be tapped.
        if (TextUtil.isNull(AppSession.token)) {
            findViewById(R.id.exit_account).setVisibility(View.GONE);
        }
        findViewById(R.id.exit_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout runs entirely on the main thread. It clears the refresh flag, drops the
                // push alias bound to the user's mobile, and closes every activity in the stack.
                // Only then does it emit the item that signs out and opens the sign-in screen.
                // Opening it after ActivityStack.exit() keeps it from being closed by that exit.
                Flowable.create(new FlowableOnSubscribe<String>() {
                    @Override
                    public void subscribe(FlowableEmitter<String> e) throws Exception {
                        // Set before the alias and stack steps, so the flag is already false by
                        // the time the sign-out item is emitted.
                        AppSession.mNeedRefresh = false;
                        // The alias removed is the user's mobile number under
                        // Config.YOUMENG_ALIAN. The following steps do not wait for this callback,
                        // and its result is ignored, so sign-out goes ahead whatever the push
                        // service answers.
                        PushAgent.getInstance(Config.mContext).deleteAlias(AppSession.mUser.mobile, Config.YOUMENG_ALIAN, new UTrack.ICallBack() {
                            @Override
                            public void onMessage(boolean b, String s) {

                            }
                        });
                        ActivityStack.exit();
                        // Only the arrival of an item matters here; the consumer never reads the
                        // text.
                        e.onNext("This msg from work thread :" + Thread.currentThread().getName());
                    }
                }, BackpressureStrategy.BUFFER)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                // Runs only after the stack exit above has completed, because the
                                // item is emitted after that call returns.
                                AppUserSession.LoginOut();
                            }
                        }, new Consumer<Throwable>() {
                            // Any exception thrown inside subscribe, for example by the alias or
                            // stack step, ends up here and is dropped, so LoginOut is not reached
                            // in that case.
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
            }
        });
        //版本更新
        ll_versionnew = (LinearLayout) findViewById(R.id.ll_versionnew);
        tv_version = (TextView) findViewById(R.id.tv_version);
        // Prefixes the version name with "v", so a version of 2.1.0 is shown as "v2.1.0".
        tv_version.setText("v" + OtherUtils.getVersionOfApp());
        tv_versionnew = (TextView) findViewById(R.id.tv_versionnew);
        lblcenter = (TextView) findViewById(R.id.lblcenter);
        lblcenter.setText("设置");

        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.rl_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This row and the two agreement rows below read their URLs from getLauchData() at
                // tap time, not when the screen is built.
                WebViewActivity.startActivity(SettingActivity.this, AppSession.getLauchData().help_url, "帮助中心");

            }
        });


        findViewById(R.id.rl_protocal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startActivity(SettingActivity.this, AppSession.getLauchData().user_protocol, "神鸟用户协议");
            }
        });

        findViewById(R.id.ll_yinsi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startActivity(SettingActivity.this, AppSession.getLauchData().privacy_protocol, "神鸟隐私协议");

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Logs the milliseconds elapsed since UserLoginActivity.endtime; a logged value of 5000
        // means five seconds. It runs on every resume, not only the first one.
        LogUtils.w((System.currentTimeMillis() - UserLoginActivity.endtime) + "");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> bean) {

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

    /**
     * Not calling super means the back key does nothing; the screen closes only through llback or
     * sign-out.
     */
    @Override
    public void onBackPressed() {

    }
}
