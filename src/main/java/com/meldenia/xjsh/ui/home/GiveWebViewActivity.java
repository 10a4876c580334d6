package com.meldenia.xjsh.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dortalor.ngr_library.base.WebViewActivity;
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.pojo.WebDetailPOJO;
import com.meldenia.xjsh.net.XJAPIService;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * 文章详情: a business school article in the in-app browser. The article's page address comes from
 * the article detail request by its id. The title bar shows the title the caller passes; without
 * one (a link by id only), the article's title from the detail.
 */
public class GiveWebViewActivity extends WebViewActivity {

    private String mArticleId;

    public static void startActivity(Context context, String articleId) {
        startActivity(context, articleId, null, null);
    }

    /**
     * categoryName is not shown: the bar shows the title, and the page carries its own heading.
     */
    public static void startActivity(Context context, String articleId, String categoryName, String title) {
        Intent intent = createIntent(context, GiveWebViewActivity.class, null, title, 0);
        intent.putExtra("articleId", articleId);
        context.startActivity(intent);
    }

    @Override
    public void resloveIntent(Intent intent) {
        super.resloveIntent(intent);
        mArticleId = intent.getStringExtra("articleId");
    }

    @Override
    public void initView() {
        super.initView();
        SysWaitingDialog.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + mArticleId);
        RetrofitClient.getInstance().create(XJAPIService.class).articleDetail(map)
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<WebDetailPOJO>() {
                    @Override
                    public void accept(WebDetailPOJO bean) {
                        SysWaitingDialog.cancle();
                        mUrl = bean.getModel().getUrl();
                        if (TextUtils.isEmpty(mTitle)) {
                            lblcenter.setText(bean.getModel().getTitle());
                        }
                        mWebView.loadUrl(mUrl);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SysWaitingDialog.cancle();
                        SysToast.showShort(throwable.getMessage());
                    }
                });
    }
}
