/*
 * Shows one information item handed over in the launching intent. resloveIntent pulls the
 * serialized bean out, and initView wires the back button and copies the bean's time, title and
 * content into three text views. No request is made; all data comes from the intent.
 */
package com.meldenia.xjsh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.TextView;

import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.pojo.MessageListPOJO;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.presenter.MainPresenter;

public class CategoryMessageDetailActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    private TextView lblcenter;

    private TextView tv_title;
    private TextView tv_time;
    private TextView tv_content;

    private MessageListPOJO.ModelBean.InformationListBean mListBean;


    /**
     * The bean travels as a Serializable extra under the key "bean", which is the key
     * resloveIntent reads back.
     */
    public static void startActivity(Context context, MessageListPOJO.ModelBean.InformationListBean bean) {
        Intent intent = new Intent(context, CategoryMessageDetailActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public void resloveIntent(Intent intent) {
        // initView dereferences mListBean, so this must run first, and the intent must carry a
        // non-null "bean" extra.
        mListBean = (MessageListPOJO.ModelBean.InformationListBean) intent.getSerializableExtra("bean");
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_content = (TextView) findViewById(R.id.tv_content);

        lblcenter = (TextView) findViewById(R.id.lblcenter);
        lblcenter.setText("消息详情");
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Concatenating with an empty string turns the returned value into text whatever its type;
        // a null result shows as the word null.
        tv_time.setText(""+mListBean.getCreateTimeStr());
        tv_title.setText(mListBean.getInformationTitle());
        tv_content.setText(mListBean.getInformationContent());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_categorymessagedetail;
    }


    /**
     * The back key does nothing here; only the llback view closes the screen.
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
}
