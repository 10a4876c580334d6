/*
 * Lists the help items of one board. The board id and title arrive as intent extras and
 * resloveIntent copies them into fields; initView then shows the title and requests that board's
 * items together with the session user id. The title and request therefore depend on resloveIntent
 * having stored the extras first. Each item is shown as an image row, and tapping it opens either
 * a video player for the item's url or an article page for its hid. The contract callbacks and the
 * click handler do nothing, and the back key is swallowed.
 */
package com.meldenia.xjsh.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dortalor.ngr_library.AppSession;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.component.adapter.BaseRecyclerViewAdapter;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.model.HelpCenterListBean;
import com.meldenia.xjsh.net.APIService;
import com.meldenia.xjsh.presenter.MainPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TuwenCenterActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View, View.OnClickListener {
    private RecyclerView mRecycleView;

    private TextView lblcenter;
    private BaseRecyclerViewAdapter<HelpCenterListBean> mAdapter;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9;
    private String title, board;
    private int mDefaultHit = 13;

    /**
     * text becomes the header title and board becomes the board_id sent to the server. Both travel
     * as string extras named "title" and "board".
     */
    public static void startActivity(Context context, String text, String board) {
        Intent intent = new Intent(context, TuwenCenterActivity.class);
        intent.putExtra("title", text);
        intent.putExtra("board", board);
        context.startActivity(intent);
    }

    /**
     * Reads only the two extras. A missing extra yields null from getStringExtra, and that null is
     * then passed to the header and the request.
     */
    @Override
    public void resloveIntent(Intent intent) {
        title = intent.getStringExtra("title");
        board = intent.getStringExtra("board");
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        mRecycleView = (RecyclerView) findViewById(R.id.recycleview);
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
        mRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        lblcenter = (TextView) findViewById(R.id.lblcenter);
        lblcenter.setText(title);

        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both values are sent as strings, for example board_id=3 and uid=42. uid is read from
        // AppSession when the request is built.
        Map<String, String> params = new HashMap<>();
        params.put("board_id", board);
        params.put("uid", AppSession.uId);
        RetrofitClient.getInstance().create(APIService.class).getHelpList(params)
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseArrayBean<HelpCenterListBean>>() {
                    @Override
                    public void accept(BaseArrayBean<HelpCenterListBean> bean) throws Exception {
                        List<HelpCenterListBean> data = bean.data;
                        // Like the help index, this adapter is rebuilt from each response and
                        // reuses the item_helpcenter row layout; only the item's image is bound.
                        mAdapter = new BaseRecyclerViewAdapter<HelpCenterListBean>(data, R.layout.item_helpcenter) {
                            @Override
                            public ArrayList<Integer> bindDataToView(VH holder, int position, HelpCenterListBean bean) {
                                ImageView userImg = holder.get(R.id.img1);
                                Glide.with(TuwenCenterActivity.this).load(bean.img).into(userImg);
                                return null;
                            }
                        };
                        mRecycleView.setAdapter(mAdapter);
                        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClick<HelpCenterListBean>() {
                            @Override
                            public void onItemClick(View v, int position, HelpCenterListBean bean) {
                                // An hid of "0" marks a video item, which plays the item's url in
                                // VideoDetailActivity. Any other hid, for example "17", is an
                                // article id opened in TuwendetailActivity.
                                if (bean.hid.equals("0")) {
                                    VideoDetailActivity.startActivity(TuwenCenterActivity.this, bean.url);
                                } else {
                                    TuwendetailActivity.startActivity(TuwenCenterActivity.this, bean.hid);
                                }

                            }
                        });

                    }
                }, new Consumer<Throwable>() {
                    // Request errors are shown as a short message; the list stays empty.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SysToast.showShort("加载失败，请稍后重试");
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tuwencenter;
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
     * Not calling super means the back key does nothing; llback finishes the screen.
     */
    @Override
    public void onBackPressed() {

    }
}
