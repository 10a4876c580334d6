/*
 * Shows verification records in pages of 20, optionally filtered by a shop id taken from the
 * "shop" intent extra. initView and onNewIntent both read that extra and call getEventLive, which
 * requests the page at the shared offset start. Pull-to-refresh goes back to offset 0 and drops
 * the adapter, and load-more moves forward by 20. getEventLive adds rows to mList and builds the
 * adapter only when none exists; otherwise it just notifies the existing one. The request passes
 * through the base class's bindAutoDispose() before it is subscribed.
 */
package com.meldenia.xjsh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.dortalor.ngr_library.AppSession;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.component.adapter.BaseRecyclerViewAdapter;
import com.dortalor.ngr_library.component.hintview.RefreshHandler;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.utils.CollectionUtils;
import com.dortalor.ngr_library.utils.TextUtil;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.model.HexiaorecordBean;
import com.meldenia.xjsh.net.APIService;
import com.meldenia.xjsh.presenter.MainPresenter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so the screen can be opened by route as well as through
 * startActivity.
 */
@Route(path = "/main/hexiaorecord")
public class HexiaoRecordActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    private TextView lblcenter, lblright;
    private RecyclerView mNewEventLiveRecycleview;
    private PtrFrameLayout mPtrFrameLayout;
    private RefreshHandler mRefreshHandler;
    private BaseRecyclerViewAdapter<HexiaorecordBean.RecordListBean> mNewEventLiveAdapter;
    private List<HexiaorecordBean.RecordListBean> mList = new ArrayList<>();
    /**
     * Offset sent to getVerificationList; it moves in steps of 20 to match the page size "20", and
     * a failed load-more steps it back.
     */
    private int start = 0;
    /**
     * Shop filter sent as the last request argument; it is "" when the extra is missing or empty.
     */
    private String mShopId = "";

    /**
     * Opens with no "shop" extra, so the filter is "".
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, HexiaoRecordActivity.class));
    }

    /**
     * Stores the shop id under "shop", the key that initView and onNewIntent read.
     */
    public static void startActivity(Context context, String shopId) {
        Intent intent = new Intent(context, HexiaoRecordActivity.class);
        intent.putExtra("shop", shopId);
        context.startActivity(intent);
    }

    /**
     * This runs only when an existing instance receives a new intent. A missing or empty "shop"
     * extra becomes "", and paging restarts from the first page for that shop id. initView reads
     * the extra the same way on first launch.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        mShopId = intent.getStringExtra("shop");
        if (TextUtil.isNull(mShopId)) {
            mShopId = "";
        }
        start = 0;
        mRefreshHandler.setCanLoadMore(true);
        getEventLive();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        lblright = (TextView) findViewById(R.id.lblright);
        lblright.setVisibility(View.VISIBLE);
        lblright.setText("切换店铺");
        lblright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        lblcenter = (TextView) findViewById(R.id.lblcenter);
        lblcenter.setText("核销记录");
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mNewEventLiveRecycleview = (RecyclerView) findViewById(R.id.recycleview);

        mPtrFrameLayout = (PtrFrameLayout) findViewById(R.id.material_style_ptr_frame);
        mRefreshHandler = new RefreshHandler(this, mPtrFrameLayout, mNewEventLiveRecycleview);
        mRefreshHandler.setAutoRefresh(false);
        mRefreshHandler.setCanLoadMore(true);
        mRefreshHandler.setCanRefresh(true);
        mRefreshHandler.setOnRefreshListener(new RefreshHandler.OnRefreshListener() {
            @Override
            public void onRefresh() {
                start = 0;
                mRefreshHandler.setCanLoadMore(true);
                // Nulling the adapter makes the next successful response build a fresh adapter
                // instead of only notifying the old one.
                mNewEventLiveAdapter = null;
                getEventLive();
            }
        });
        mRefreshHandler.setOnloadMoreListener(new RefreshHandler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more moves forward one page; getEventLive's error handler moves it back if
                // the request fails.
                start = start + 20;
                getEventLive();
            }
        });

        mShopId = getIntent().getStringExtra("shop");
        if (TextUtil.isNull(mShopId)) {
            mShopId = "";
        }
        getEventLive();

    }

    /**
     * No waiting dialog is shown here; the hint view and the refresh handler's indicators are
     * stopped on both success and failure.
     */
    private void getEventLive() {
        RetrofitClient.getInstance().createAppRetrofit(APIService.class).getVerificationList(AppSession.cusmallToken,
                start + "", "20", mShopId).compose(RxScheduler.Flo_io_main()).as(bindAutoDispose()).subscribe(new Consumer<BaseObjectBean<HexiaorecordBean>>() {
            @Override
            public void accept(BaseObjectBean<HexiaorecordBean> booksBeanBaseObjectBean) throws Exception {
                mRefreshHandler.getHintView().hideLoadingView();
                mRefreshHandler.onLoadMoreComplete();
                mRefreshHandler.refreshComplete();

                // Only a first-page response clears mList; for example, a response at start 20 is
                // added after the first 20 rows.
                if (start == 0) {
                    mList.clear();
                }

                // An empty page turns load-more off until a refresh or a new intent turns it back
                // on.
                if (!CollectionUtils.isValid(booksBeanBaseObjectBean.model.recordList)) {
                    mRefreshHandler.setCanLoadMore(false);
                }

                mList.addAll(booksBeanBaseObjectBean.model.recordList);
                // The adapter is built once over the accumulated list; later pages only refresh it.
                if (mNewEventLiveAdapter != null) {
                    mNewEventLiveAdapter.notifyDataSetChanged();
                    return;
                }
                mNewEventLiveAdapter = new BaseRecyclerViewAdapter<HexiaorecordBean.RecordListBean>(mList, R.layout.item_hexiaorecord) {
                    @Override
                    public ArrayList<Integer> bindDataToView(VH holder, int position, HexiaorecordBean.RecordListBean model) {
                        ImageView imageView = (ImageView) holder.get(R.id.iv_photo);
                        // The image and the title come from orderItems.get(0), so binding a record
                        // needs at least one order item.
                        Glide.with(HexiaoRecordActivity.this).load(RetrofitClient.IMG_URL + model.orderItems.get(0).thumbnail).into(imageView);
                        TextView tv_hexiaoperson = (TextView) holder.get(R.id.tv_hexiaoperson);
                        TextView tv_date = (TextView) holder.get(R.id.tv_date);
                        TextView tv_number = (TextView) holder.get(R.id.tv_number);
                        tv_number.setText("券码编号:" + model.verifiedCode);

                        TextView tv_price = (TextView) holder.get(R.id.tv_price);
                        TextView tv_name = (TextView) holder.get(R.id.tv_name);
                        tv_name.setText(model.orderItems.get(0).title);
                        // verifiedTime is a millisecond string; as a Long, DateFormat treats it as
                        // epoch milliseconds in the default time zone.
                        String cardTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(model.verifiedTime));
                        tv_date.setText("有效期至 " + cardTime);
                        tv_date.setText(cardTime);
                        // orderPrice is parsed as a float and formatted with two decimals; for
                        // example, "12.5" shows as "12.50" and "0.5" as "0.50".
                        tv_price.setText("￥" + new DecimalFormat("##0.00").format(Float.parseFloat(model.orderPrice)));
                        tv_hexiaoperson.setText("核销员 : " + model.verifiederName);
                        return null;
                    }
                };
                mNewEventLiveRecycleview.setAdapter(mNewEventLiveAdapter);


            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mRefreshHandler.getHintView().hideLoadingView();
                mRefreshHandler.onLoadMoreComplete();
                mRefreshHandler.refreshComplete();
                SysToast.showShort(throwable.getMessage());
                // Stepping back one page lets the next load-more request the same offset again;
                // for example, a failure at 40 returns start to 20.
                if (start != 0) {
                    start = start - 20;
                }

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hexiaorecord;
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> baseObjectBean) {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> baseArrayBean) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Left empty, so the system back key does not leave this screen; the llback view's finish()
     * closes it.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
