/*
 * Shows a paged list of collected articles returned by the articleCollect request, with
 * pull-to-refresh and load-more through RefreshHandler. onResume and refresh reset page to 0 and
 * reload the first page, while load-more raises page and sends the collect time of the last item
 * loaded so far. Each reply either replaces or extends mListPurchase, switches the hint view
 * between empty and content, and hands the list to doInitView, which builds the adapter once and
 * later only refreshes it. Only one request is alive at a time: the held Disposable is disposed
 * before each new call and in onDestroy.
 */
package com.meldenia.xjsh.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.adapter.BaseRecyclerViewAdapter;
import com.dortalor.ngr_library.component.hintview.RefreshHandler;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.pojo.CollectPOJO;
import com.dortalor.ngr_library.utils.CollectionUtils;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;
import com.meldenia.xjsh.ui.home.GiveWebViewActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyShouCangActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {


    private RecyclerView mRecyclerView;
    private List<CollectPOJO.ModelBean.ListBean> mListPurchase = new ArrayList<>();
    private BaseRecyclerViewAdapter<CollectPOJO.ModelBean.ListBean> mAdapter;
    private RefreshHandler mRefreshHandler;
    private PtrFrameLayout mPTRView;
    /**
     * Collect time of the last item in the most recent non-empty reply; it is the cursor for the
     * next load-more.
     */
    private long lastCollectTime;
    /**
     * 0 means the first page, where the list is replaced; any higher value means rows are
     * appended.
     */
    private int page = 0;
    private TextView lblcenter;
    private Dialog mDialog;
    /**
     * The request in flight, if any; disposing it before a new call keeps an older reply from
     * landing after a newer one.
     */
    private Disposable mDisposable;

    public static void startActivity(Context mContext) {
        Intent mintent = new Intent(mContext, MyShouCangActivity.class);
        mContext.startActivity(mintent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shou_cang;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * The waiting dialog shown here is closed by whichever reply or error of doGetData comes
     * first.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lblcenter = findViewById(R.id.lblcenter);
        lblcenter.setText("我的收藏");
        mRecyclerView = findViewById(R.id.recycleview);

        mPTRView = findViewById(R.id.material_style_ptr_frame);
        SysWaitingDialog.show(this);
        initRefreshHandler(mRecyclerView);
    }

    /**
     * Resetting to page 0 on each resume reloads the list from the top, so returning from an
     * opened article shows current data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 0;
        doGetData();
    }

    /**
     * Consumes the back key without finishing; only the llback view closes this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> baseObjectBean) {

    }

    private void initRefreshHandler(RecyclerView mRecyclerView) {
        // Builds the handler only when none exists yet, so the call made after every load does not
        // register the listeners again.
        if (mRecyclerView == null || mRefreshHandler == null) {
            mRefreshHandler = new RefreshHandler(MyShouCangActivity.this, mPTRView, mRecyclerView);
            mRecyclerView.setLayoutManager(new GridLayoutManager(MyShouCangActivity.this, 1));
            mRefreshHandler.setAutoRefresh(false);
            mRefreshHandler.setCanRefresh(true);
            mRefreshHandler.setOnRefreshListener(new RefreshHandler.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    page = 0;
                    doGetData();
                }
            });
            mRefreshHandler.setOnloadMoreListener(new RefreshHandler.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Raised before the request even if the last reply was empty; with an empty
                    // reply the cursor stays the same.
                    page = page + 1;
                    doGetData();
                }
            });
        }
    }

    /**
     * Always asks for 20 items; the cursor is sent only after the first page, e.g. page 1 sends
     * the collectTime of item 20 from page 0.
     */
    private void doGetData() {

        Map<String, String> mmap = new HashMap<>();
        mmap.put("pageSize", "" + 20);
        if (page != 0) {
            mmap.put("lastCollectTime", "" + lastCollectTime);
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mDisposable = RetrofitClient.getInstance()
                .create(XJAPIService.class)
                .articleCollect(mmap)
                .compose(RxScheduler.<CollectPOJO>Flo_io_main())
                .subscribe(new Consumer<CollectPOJO>() {
                    @Override
                    public void accept(CollectPOJO mTagsPojo) {
                        // Both spinners are stopped on every outcome because the reply does not
                        // say whether a refresh or a load-more started it.
                        if (mRefreshHandler != null) {
                            mRefreshHandler.refreshComplete();
                            mRefreshHandler.onLoadMoreComplete();
                        }
                        SysWaitingDialog.cancle();
                        if (mTagsPojo.getModel().getList().size() != 0) {
                            // The cursor moves only when items came back, so a later load-more
                            // repeats the same lastCollectTime.
                            lastCollectTime = mTagsPojo.getModel().getList().get(mTagsPojo.getModel().getList().size() - 1).getCollectTime();

                            // Page 0 takes the reply list itself as mListPurchase; later pages add
                            // into that same list.
                            if (page == 0) {
                                mListPurchase = mTagsPojo.getModel().getList();
                            } else {
                                mListPurchase.addAll(mTagsPojo.getModel().getList());
                            }
                        } else {
                            // An empty first page clears the list so the empty view shows; an
                            // empty later page keeps what is already there.
                            if (page == 0) {
                                mListPurchase = new ArrayList<>();
                            }
                        }

                        // Chooses between the empty view and the content from the combined list,
                        // not from the last reply alone.
                        if (!CollectionUtils.isValid(mListPurchase)) {
                            mRefreshHandler
                                    .getHintView()
                                    .showEmptyView(R.drawable.message_empty_t, "暂无内容", null);
                        } else {
                            mRefreshHandler.getHintView().showContent();
                        }

                        doInitView();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRefreshHandler != null) {
                            mRefreshHandler.refreshComplete();
                            mRefreshHandler.onLoadMoreComplete();
                        }
                        SysWaitingDialog.cancle();
                        SysToast.showShort(throwable.getMessage());
                    }
                });

    }

    /**
     * The first call creates the adapter and click handler; later calls only swap in the current
     * list and notify, because page 0 replaces the list object the adapter was given.
     */
    private void doInitView() {
        if (mAdapter == null) {
            // Replaces the one-column GridLayoutManager that initRefreshHandler set, just before
            // the adapter is attached.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new BaseRecyclerViewAdapter<CollectPOJO.ModelBean.ListBean>(mListPurchase,
                    R.layout.layout_menu_business_1) {
                @Override
                public ArrayList<Integer> bindDataToView(VH holder, final int position, final CollectPOJO.ModelBean.ListBean model) {
                    TextView tv_business_item_title = (TextView) holder.get(R.id.tv_business_item_title);
                    TextView tv_business_item_way = (TextView) holder.get(R.id.tv_business_item_way);
                    ImageView iv_item_icon = (ImageView) holder.get(R.id.iv_item_icon);
                    ImageView tv_business_should_top = (ImageView) holder.get(R.id.tv_business_should_top);
                    ImageView iv_item_icon_play = (ImageView) holder.get(R.id.iv_item_icon_play);

                    if (model.isHasVideo()) {
                        iv_item_icon_play.setVisibility(View.VISIBLE);
                    } else {
                        iv_item_icon_play.setVisibility(View.GONE);
                    }

                    tv_business_should_top.setVisibility(View.GONE);

                    tv_business_item_title.setText(model.getTitle());

                    RequestOptions mOptions = new RequestOptions();
                    RequestOptions.circleCropTransform();
                    // Glide's RoundedCorners takes the corner radius in pixels, here 10.
                    mOptions.transforms(new RoundedCorners(10));
                    Glide.with(MyShouCangActivity.this.mContext).load(model.getImages()).apply(mOptions).into(iv_item_icon);

                    tv_business_item_way.setText(model.getCategoryName());
                    return null;
                }
            };
            mRecyclerView.setAdapter(mAdapter);
            // Opens the article in GiveWebViewActivity with its id as a string, its category name
            // and its title.
            mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClick<CollectPOJO.ModelBean.ListBean>() {
                @Override
                public void onItemClick(View view, int position, CollectPOJO.ModelBean.ListBean model) {
                    GiveWebViewActivity.startActivity(MyShouCangActivity.this,
                            "" + model.getId(),
                            model.getCategoryName(),
                            model.getTitle()
                    );
                }
            });
        } else {
            mAdapter.setDataList(mListPurchase);
            mAdapter.notifyDataSetChanged();
        }

        // No effect once the handler exists, as the check in initRefreshHandler shows.
        initRefreshHandler(mRecyclerView);
    }


    /**
     * These MainContract.View callbacks are left empty; loading state is shown with
     * SysWaitingDialog and RefreshHandler instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> data) {
    }
}
