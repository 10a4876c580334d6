package com.meldenia.xjsh;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortalor.ngr_library.AppSession;
import com.dortalor.ngr_library.Config;
import com.dortalor.ngr_library.bean.ApplauchBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.utils.LogUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.meldenia.xjsh.net.APIService;
import com.meldenia.xjsh.ui.home.UmengMessageReceive;

import java.util.HashMap;

/**
 * Sets what the library reads from Config and the legacy session of a user still signed in
 * (AppSession), starts the router, registers the device for push and names the service that
 * receives push messages (UmengMessageReceive).
 * Push goes through the stand-in in stubs/java/com/umeng, which makes the device token on this device.
 */
public class XjshApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Config.mContext = getApplicationContext();
        Config.mExternalCacheDir = getExternalCacheDir().getAbsolutePath();
        AppSession.refreshUserInfo();
        ARouter.init(this);

        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LogUtils.i("push registered: " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtils.w("push registration failed: " + s + " " + s1);
            }
        });
        // The push SDK hands each message to the app's own service
        PushAgent.getInstance(this).setPushIntentServiceClass(UmengMessageReceive.class);

        // The launch data (AppSession.getLauchData): the help and agreement pages the legacy
        // settings and help screens open.
        RetrofitClient.getInstance().create(APIService.class).appLaunch(new HashMap<String, String>())
                .compose(RxScheduler.<BaseObjectBean<ApplauchBean>>Flo_io_main())
                .subscribe(bean -> AppSession.setLauchData(bean.data), e -> LogUtils.w("launch data not loaded: " + e.getMessage()));
    }
}
