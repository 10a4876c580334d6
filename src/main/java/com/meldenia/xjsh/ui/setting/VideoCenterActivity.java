/*
 * Shows the video tutorial menu: four fixed image tiles from the layout, each tied to one MP4
 * address that is passed to VideoDetailActivity when tapped. Nothing is fetched from the server,
 * so changing a video means editing the address in its listener. The presenter callbacks are empty
 * and the back key is swallowed.
 */
package com.meldenia.xjsh.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.presenter.MainPresenter;

public class VideoCenterActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    private TextView lblcenter;

    private ImageView img1, img2, img3, img4;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, VideoCenterActivity.class));
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        lblcenter = (TextView) findViewById(R.id.lblcenter);
        lblcenter.setText("视频教程");
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // All four ids must exist in activity_shipincenter. Otherwise findViewById returns null
        // and the matching setOnClickListener call below throws.
        img1 = (ImageView) findViewById(R.id.img1);
        img2 = (ImageView) findViewById(R.id.img2);
        img3 = (ImageView) findViewById(R.id.img3);
        img4 = (ImageView) findViewById(R.id.img4);

        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is kept percent-encoded and passed unchanged, so VideoDetailActivity
                // receives exactly this string. The other three tiles follow the same pattern.
                VideoDetailActivity.startActivity(VideoCenterActivity.this, "http://media.example/video/mp4/ruhezhuce%E6%B3%A8%E5%86%8C%E8%A7%86%E9%A2%91_03.mp4");
            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoDetailActivity.startActivity(VideoCenterActivity.this, "http://media.example/video/mp4/ruhechongzhi%E5%85%85%E5%80%BC%E8%A7%86%E9%A2%91.mp4");
            }
        });
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoDetailActivity.startActivity(VideoCenterActivity.this, "http://media.example/video/mp4/goumai%E9%A6%96%E6%AC%A1%E8%B4%AD%E4%B9%B0%E8%A7%86%E9%A2%91~1.mp4");

            }
        });
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoDetailActivity.startActivity(VideoCenterActivity.this, "http://media.example/video/mp4/fenxiang%E5%88%86%E4%BA%AB%E8%A7%86%E9%A2%91.mp4");

            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_shipincenter;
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
     * Not calling super means the back key does nothing, so llback is the way out.
     */
    @Override
    public void onBackPressed() {

    }
}
