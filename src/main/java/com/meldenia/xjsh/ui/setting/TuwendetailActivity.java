/*
 * Shows one help article. The article id arrives as the "hid" extra, and every time the activity
 * starts, a request fetches the article's title and HTML body. The title goes into the header and
 * the HTML is loaded straight into an X5 web view. A single Disposable field tracks the current
 * request, so a restart replaces it and destruction cancels it. Links open inside the same view,
 * and the back key is swallowed.
 */
package com.meldenia.xjsh.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.TextView;

import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.base.X5WebView;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.model.HelpDetailBean;
import com.meldenia.xjsh.net.APIService;
import com.meldenia.xjsh.presenter.MainPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class TuwendetailActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    private TextView lblcenter;
    private X5WebView mWebView;

    private String hid;

    private Disposable disposable;

    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, TuwendetailActivity.class);
        intent.putExtra("hid", id);
        context.startActivity(intent);
    }

    @Override
    public void resloveIntent(Intent intent) {
        super.resloveIntent(intent);
        hid = intent.getStringExtra("hid");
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
        lblcenter = (TextView) findViewById(R.id.lblcenter);

        mWebView = (X5WebView) findViewById(R.id.full_web_webview);
        // shouldOverrideUrlLoading returns false, so links tapped in the article load inside this
        // view instead of being handed to another app.
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
                return super.onJsConfirm(webView, url, message, result);
            }
        });
    }


    /**
     * The article is requested on every onStart, not only once, so coming back to the screen
     * reloads it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    /**
     * Disposing here stops a late response from writing into views after destruction. This request
     * does not go through bindAutoDispose, which is why it is tracked by hand.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Sends only the hid. If the extra was missing, hid is null and is put into the map as it is.
     */
    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("hid", hid);
        // Disposing before reassigning means only the newest request can write the title and the
        // page, even when onStart runs twice in quick succession.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = RetrofitClient.getInstance().create(APIService.class).helpDetail(params)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(new Consumer<BaseObjectBean<HelpDetailBean>>() {
                    @Override
                    public void accept(BaseObjectBean<HelpDetailBean> bean) {
                        lblcenter.setText(bean.data.title);
                        //html數據
                        String htmlCode = bean.data.info;
                        //设置得到的数据
                        mWebView.loadDataWithBaseURL(null, htmlCode, "text/html", "utf-8", null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a first failed load the header is never set and the web view stays
                        // empty, so this toast is the only feedback.
                        SysToast.showShort("加载失败");
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tuwendetail;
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
     * Not calling super means the back key does nothing here.
     */
    @Override
    public void onBackPressed() {

    }
}
