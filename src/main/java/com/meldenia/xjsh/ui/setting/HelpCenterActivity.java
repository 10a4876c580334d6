/*
 * Shows the help center: a vertical list of image tiles fetched from the help endpoint when the
 * view is built. A successful response creates a fresh adapter for the list. Tapping a tile opens
 * either the shared help web page or, through TuwenCenterActivity, a board list, passing the
 * tile's name and id. The MainContract.View callbacks stay empty because the data comes from a
 * direct API request rather than the presenter. The back key is swallowed, so only the on-screen
 * back control closes the screen.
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
import com.dortalor.ngr_library.base.WebViewActivity;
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
import com.meldenia.xjsh.model.HelpCenterBean;
import com.meldenia.xjsh.net.APIService;
import com.meldenia.xjsh.presenter.MainPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    private RecyclerView mRecycleView;

    private TextView lblcenter;
    private BaseRecyclerViewAdapter<HelpCenterBean> mAdapter;

    private ImageView img1, img2, img3;

    /**
     * Takes no extras, because everything the screen shows comes from the server request in
     * initView.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, HelpCenterActivity.class));
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        mRecycleView = (RecyclerView) findViewById(R.id.recycleview);
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
        // The list has no adapter until the request below succeeds, so after a failure it stays
        // blank.
        mRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        lblcenter = (TextView) findViewById(R.id.lblcenter);
        lblcenter.setText("帮助中心");
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request is made once per initView call and sends no parameters. Success wires up the
        // list; failure only shows a toast.
        RetrofitClient.getInstance().create(APIService.class).getHelp()
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseArrayBean<HelpCenterBean>>() {
                    @Override
                    public void accept(BaseArrayBean<HelpCenterBean> bean) throws Exception {
                        List<HelpCenterBean> data = bean.data;
                        // Each response gets a new adapter over its data list, using the
                        // item_helpcenter row layout. Only the entry's image is bound, loaded by
                        // Glide into that row's img1 view.
                        mAdapter = new BaseRecyclerViewAdapter<HelpCenterBean>(data, R.layout.item_helpcenter) {
                            @Override
                            public ArrayList<Integer> bindDataToView(VH holder, int position, HelpCenterBean bean) {
                                ImageView userImg = holder.get(R.id.img1);
                                Glide.with(HelpCenterActivity.this).load(bean.img).into(userImg);
                                return null;
                            }
                        };
                        mRecycleView.setAdapter(mAdapter);
                        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClick<HelpCenterBean>() {
                            @Override
                            public void onItemClick(View v, int position, HelpCenterBean bean) {
                                // A type of "0" opens the help URL taken from the launch data at
                                // tap time. Any other type, for example "1", opens
                                // TuwenCenterActivity with the entry's name as the header and its
                                // id as the board to list.
                                if (bean.type.equals("0")) {
                                    WebViewActivity.startActivity(HelpCenterActivity.this, AppSession.getLauchData().help_url, "帮助中心");
                                } else {
                                    TuwenCenterActivity.startActivity(HelpCenterActivity.this, bean.name, bean.id);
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
    public int getLayoutId() {
        return R.layout.activity_helpcenter;
    }

    /**
     * These callbacks receive nothing on this screen because the presenter is never asked for
     * data, which is why they are left empty.
     */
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
     * Not calling super means the hardware back key does nothing here, so llback is the only way
     * out.
     */
    @Override
    public void onBackPressed() {

    }
}
