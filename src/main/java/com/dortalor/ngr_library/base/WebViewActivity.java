package com.dortalor.ngr_library.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dortalor.ngr_library.R;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * In-app browser: loads the url extra in an X5WebView under a title bar. The bar shows the title
 * extra; without one it shows the page's own title once the page reports it. The back key steps
 * back through the pages opened here before it closes the screen.
 */
public class WebViewActivity extends BaseMvpActivity<BasePresenter> {

    protected String mUrl;
    protected String mTitle;
    /**
     * The caller's flag (1 for the agreement pages). Kept with the screen; no behaviour of this
     * screen depends on it.
     */
    protected int mFlag;

    protected TextView lblcenter;
    protected X5WebView mWebView;

    public static void startActivity(Context context, String url) {
        startActivity(context, url, null, 0);
    }

    public static void startActivity(Context context, String url, String title) {
        startActivity(context, url, title, 0);
    }

    public static void startActivity(Context context, String url, String title, int flag) {
        context.startActivity(createIntent(context, WebViewActivity.class, url, title, flag));
    }

    /**
     * The intent of a web screen: the page, the title bar's text and the caller's flag.
     */
    protected static Intent createIntent(Context context, Class<?> screen, String url, String title, int flag) {
        Intent intent = new Intent(context, screen);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("flag", flag);
        return intent;
    }

    @Override
    public void resloveIntent(Intent intent) {
        mUrl = intent.getStringExtra("url");
        mTitle = intent.getStringExtra("title");
        mFlag = intent.getIntExtra("flag", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ngr_activity_webview;
    }

    @Override
    public void initView() {
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lblcenter = (TextView) findViewById(R.id.lblcenter);
        lblcenter.setText(mTitle);
        mWebView = (X5WebView) findViewById(R.id.full_web_webview);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (TextUtils.isEmpty(mTitle)) {
                    lblcenter.setText(title);
                }
            }
        });
        if (!TextUtils.isEmpty(mUrl)) {
            mWebView.loadUrl(mUrl);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
