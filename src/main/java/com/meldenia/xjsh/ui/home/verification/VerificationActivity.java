/*
 * Shows a shop's paged list of redemption records: on open it shows a waiting dialog, sets up
 * pull-to-refresh and load-more, and requests page 0 for the signed-in user's shop. Each reply
 * either replaces the list (page 0) or appends to it (later pages), toggles the empty hint, and
 * then builds the adapter once or refreshes it. The page counter is shared between the refresh
 * listeners and the reply handlers, which roll it back when a load-more fails or returns nothing,
 * so the next load-more asks for the same page again.
 */
package com.meldenia.xjsh.ui.home.verification;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dortalor.ngr_library.AppUserSession;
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
import com.dortalor.ngr_library.pojo.GetVerificationListPOJO;
import com.dortalor.ngr_library.utils.CollectionUtils;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/home/verification")
public class VerificationActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    /**
     * The body is empty and super is not called, so the hardware back key does nothing; the screen
     * only closes through the llback view.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Launches the screen with a plain intent carrying no extras; the list depends only on the
     * shop id held in AppUserSession.
     */
    public static void startActivity(Context mContext){
        Intent w = new Intent(mContext, VerificationActivity.class);
        mContext.startActivity(w);
    }
    private BaseRecyclerViewAdapter<GetVerificationListPOJO.ModelBean.RecordListBean> mAdapter;
    private RecyclerView mRecyclerView;
    private PtrFrameLayout mPTRView;
    private TextView lblcenter;
    private Dialog mDialog;
    private RefreshHandler mRefreshHandler;
    /**
     * Starts empty and is later either replaced by the server's list or appended to, so the
     * adapter may hold an old reference and must be handed this field again.
     */
    private List<GetVerificationListPOJO.ModelBean.RecordListBean> mListPurchase=new ArrayList<>();
    /**
     * Zero-based page index sent as pageNum; zero means refresh or first load.
     */
    private int page=0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verification;
    }
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lblcenter=findViewById(R.id.lblcenter);
        lblcenter.setText("核销记录");
        mRecyclerView = findViewById(R.id.recycleview);
        mPTRView = findViewById(R.id.material_style_ptr_frame);
        // The dialog stays up until either the success or the error callback of doGetData cancels
        // it.
        SysWaitingDialog.show(this);

        initRefreshHandler(mRecyclerView);
        doGetData();
    }

    /**
     * Runs from initView and again after every reply in doInitView; once a handler exists the
     * early return makes the later calls do nothing.
     */
    private void initRefreshHandler(RecyclerView mRecyclerView) {
        if (mRecyclerView != null && mRefreshHandler != null)
            return;
        mRefreshHandler = new RefreshHandler(this, mPTRView, mRecyclerView);
        // A one-column grid is only a placeholder: doInitView swaps in a LinearLayoutManager when
        // it first builds the adapter.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRefreshHandler.setAutoRefresh(false);
        mRefreshHandler.setCanRefresh(true);//设置允许刷新
        mRefreshHandler.setOnRefreshListener(new RefreshHandler.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to zero makes the reply replace the list rather than append to it.
                page=0;
                doGetData();
            }
        });
        mRefreshHandler.setOnloadMoreListener(new RefreshHandler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; the reply handlers step it back if
                // nothing new arrives.
                page++;
                doGetData();
            }

        });
    }

    private void doGetData() {
        Map<String,String> m=new HashMap<>();
        // The page number is sent as a string, for example page 2 is sent as "2".
        m.put("pageNum",page+"");
        m.put("shopId", AppUserSession.getmUserInfo().getShopId());
        RetrofitClient
                .getInstance().create(XJAPIService.class)
                .getVerificationList(m)
                .compose(RxScheduler.<GetVerificationListPOJO>Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<GetVerificationListPOJO>() {
                    @Override
                    public void accept(GetVerificationListPOJO pojo) throws Exception {
                        if (mRefreshHandler != null) {
                            mRefreshHandler.refreshComplete();
                            mRefreshHandler.onLoadMoreComplete();
                        }
                        SysWaitingDialog.cancle();
                        // An empty later page means there is no more data: for example page 3
                        // returns nothing, page drops back to 2, and the next load-more asks for
                        // page 3 again.
                        if (pojo.getModel().getRecordList().size()==0 && page>0) page--;
                        if (pojo.getModel().getRecordList().size()!=0){
                            if (page==0){
                                // The list object is replaced, not copied, which is why doInitView
                                // passes mListPurchase to the adapter again.
                                mListPurchase=pojo.getModel().getRecordList();
                            }else {
                                mListPurchase.addAll(pojo.getModel().getRecordList());
                            }
                        }
                        // The hint is chosen from the accumulated list, not from this reply, so an
                        // empty load-more still shows the records already loaded.
                        if (!CollectionUtils.isValid(mListPurchase)) {
                            mRefreshHandler.getHintView().showEmptyView(R.drawable.message_empty_t, "暂无记录", null);
                        } else {
                            mRefreshHandler.getHintView().showContent();
                        }
                        doInitView();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // on error
                        if (page>0) page--;
                        if (mRefreshHandler != null) {
                            mRefreshHandler.refreshComplete();
                            mRefreshHandler.onLoadMoreComplete();
                        }
                        SysWaitingDialog.cancle();
                        SysToast.showShort(throwable.getMessage());
                        // After a failure the current list is kept, and the empty view appears
                        // only if nothing has loaded yet.
                        if (mRefreshHandler == null)
                            return;
                        if (!CollectionUtils.isValid(mListPurchase)) {
                            mRefreshHandler.getHintView().showEmptyView(R.drawable.message_empty_t, "暂无记录", null);
                        } else {
                            mRefreshHandler.getHintView().showContent();
                        }
                    }
                });

    }

    private void doInitView() {
        // The adapter is created on the first successful reply, bound to whatever list
        // mListPurchase refers to at that moment.
        if (mAdapter == null) { //列表
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new BaseRecyclerViewAdapter<GetVerificationListPOJO.ModelBean.RecordListBean>(mListPurchase, R.layout.layout_verification) {
                @Override
                public ArrayList<Integer> bindDataToView(VH vh, int position, GetVerificationListPOJO.ModelBean.RecordListBean mShopCarEntity) {

                    TextView tvQuanId=vh.get(R.id.tv_quan_id);
                    TextView tvName=vh.get(R.id.tv_name);
                    TextView tvWhoName=vh.get(R.id.tv_who_name);
                    TextView tvMunIy=vh.get(R.id.tv_mun_iy);
                    TextView tvTimeIy=vh.get(R.id.tv_time_iy);
                    ImageView imgIcon=vh.get(R.id.img_icon);

                    tvQuanId.setText("券码编号："+mShopCarEntity.getVerifiedCode());
                    // Each row shows only the first order item's title, price and thumbnail; the
                    // item list must not be empty.
                    tvName.setText(""+mShopCarEntity.getOrderItems().get(0).getTitle());
                    // The price is kept in hundredths of the currency unit: 1999 becomes 19.99 and
                    // is shown as "¥19.99".
                    double frice=mShopCarEntity.getOrderItems().get(0).getPrice()/100.0;
                    // The pattern keeps at least one whole digit and exactly two decimals, so 50
                    // is shown as "¥0.50".
                    tvMunIy.setText("¥"+new DecimalFormat("#0.00").format(frice));
                    tvWhoName.setText("核销员："+mShopCarEntity.getVerifiederName());
                    tvTimeIy.setText(mShopCarEntity.getVerifiedTimeStr());

                    RequestOptions mRequestOptions=new RequestOptions();
                    RequestOptions.circleCropTransform();
                    // Rounds the thumbnail's corners with a radius of 10 pixels.
                    mRequestOptions.transforms(new RoundedCorners(10));
                    Glide.with(mContext)
                            .load(mShopCarEntity.getOrderItems().get(0).getThumbnail())
                            .apply(mRequestOptions)
                            .into(imgIcon);

                    // Rows have no extra click targets, so null is returned.
                    return null;
                }

            };
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClick<GetVerificationListPOJO.ModelBean.RecordListBean>() {
                @Override
                public void onItemClick(View view, int position, GetVerificationListPOJO.ModelBean.RecordListBean data) {
                }
            });
        } else { //更新
            // Needed because a refresh may have replaced mListPurchase with a new list object that
            // the adapter does not yet hold.
            mAdapter.setDataList(mListPurchase);
            mAdapter.notifyDataSetChanged();
        }
        initRefreshHandler(mRecyclerView);
    }



    /**
     * The MainContract.View callbacks have empty bodies, so calls from the presenter have no
     * effect; this screen loads its data in doGetData.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> result) { }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> arrayBean) {
    }
}
