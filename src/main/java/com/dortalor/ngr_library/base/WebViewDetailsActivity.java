package com.dortalor.ngr_library.base;

import android.content.Context;

/**
 * A goods detail page in the in-app browser, titled 商品详情.
 */
public class WebViewDetailsActivity extends WebViewActivity {

    public static void startActivity(Context context, String url) {
        context.startActivity(createIntent(context, WebViewDetailsActivity.class, url, "商品详情", 0));
    }
}
