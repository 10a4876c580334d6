/*
 * Lists the user's fans page by page under a header with totals and two sort toggles. initView
 * builds the refresh handler, sends the first request and installs a placeholder adapter, then
 * inflates the header. getEventLive sends the page number held in index and the sort key held in
 * mType. A page-1 reply clears mList and builds a new adapter with the header; later pages append
 * to mList and notify the existing adapter. Pull-to-refresh and each sort tap reset index to 1,
 * load-more increments it, and a failed later page steps it back.
 */
package com.meldenia.xjsh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dortalor.ngr_library.AppSession;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.component.adapter.BaseRecyclerViewAdapter;
import com.dortalor.ngr_library.component.hintview.RefreshHandler;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.utils.CollectionUtils;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.model.MyfanBean;
import com.meldenia.xjsh.net.APIService;
import com.meldenia.xjsh.presenter.MainPresenter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的粉丝
 */
public class MyfansActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {


    private RecyclerView mNewEventLiveRecycleview;
    private List<MyfanBean.ListBean> mList = new ArrayList<>();
    private BaseRecyclerViewAdapter mNewEventLiveAdapter;
    private RefreshHandler mRefreshHandler;
    private PtrFrameLayout mPtrFrameLayout;
    private View mHeaderview;
    private TextView tv_totalpeople, tv_today, tv_moneytotal, tv_time, tv_money;
    private ImageView img_money, img_time;
    private TextView lblcenter;
    /**
     * Each column keeps its own last direction here, while mType holds the single key that is
     * actually sent; money starts ascending and time starts descending.
     */
    private String mMoneyType = "money_asc";
    private String mTimeType = "time_desc";
    /**
     * Current page number, starting at 1; page 1 is the only case that clears mList and rebuilds
     * the adapter.
     */
    private int index = 1;
    public static void startActivity(Context context) {
        Intent intent = new Intent(context,
                MyfansActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myfans;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lblcenter = findViewById(R.id.lblcenter);
        lblcenter.setText("我的粉丝");

        mNewEventLiveRecycleview = findViewById(R.id.neweventliverecycleview);
        mPtrFrameLayout = findViewById(R.id.material_style_ptr_frame);
        configRefreshHandler();
        // The first request goes out before the header views below are inflated; its reply handler
        // writes the totals into those header views.
        getEventLive();
        // A placeholder adapter over the empty mList binds nothing; the page-1 reply replaces it
        // with the real one.
        mNewEventLiveAdapter = new BaseRecyclerViewAdapter<MyfanBean.ListBean>(mList, R.layout.item_myfans) {
            @Override
            public ArrayList<Integer> bindDataToView(VH holder, int position, MyfanBean.ListBean item) {
                return null;
            }
        };
        mNewEventLiveRecycleview.setAdapter(mNewEventLiveAdapter);

        mHeaderview = LayoutInflater.from(this).inflate(R.layout.view_myfantop, mNewEventLiveRecycleview, false);
        tv_totalpeople = mHeaderview.findViewById(R.id.tv_totalpeople);
        tv_today = mHeaderview.findViewById(R.id.tv_today);
        // today_fensi_count is read once from AppSession.mUser when the screen opens and is not
        // updated by later replies.
        tv_today.setText("今日新增" + AppSession.mUser.today_fensi_count + "人");
        tv_moneytotal = mHeaderview.findViewById(R.id.tv_moneytotal);
        tv_time = mHeaderview.findViewById(R.id.tv_time);
        tv_money = mHeaderview.findViewById(R.id.tv_money);
        img_money = mHeaderview.findViewById(R.id.img_money);
        img_time = mHeaderview.findViewById(R.id.img_time);
        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: from the default time_desc, a tap switches to time_asc with the up
                // arrow, and the list reloads from page 1 with sort=time_asc.
                if (mTimeType.equals("time_desc")) {
                    mType = "time_asc";
                    mTimeType = "time_asc";
                    img_time.setBackgroundResource(R.drawable.icon_up);
                } else {
                    mType = "time_desc";
                    mTimeType = "time_desc";
                    img_time.setBackgroundResource(R.drawable.icon_down);
                }
                // Resetting index and re-enabling load-more makes the reply rebuild the list from
                // scratch, since an earlier empty page may have turned paging off.
                index = 1;
                mRefreshHandler.setCanLoadMore(true);
                getEventLive();
            }
        });
        tv_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the money sort and sets the arrow to match, then reloads from the first
                // page.
                if (mMoneyType.equals("money_desc")) {
                    mType = "money_asc";
                    mMoneyType = "money_asc";
                    // Only this column's arrow changes; the time arrow keeps its last direction
                    // even though mType now holds a money key.
                    img_money.setBackgroundResource(R.drawable.icon_up);
                } else {
                    // From the default money_asc, the first tap lands here and sends
                    // sort=money_desc with the down arrow.
                    mType = "money_desc";
                    mMoneyType = "money_desc";
                    img_money.setBackgroundResource(R.drawable.icon_down);
                }
                index = 1;
                mRefreshHandler.setCanLoadMore(true);
                getEventLive();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void configRefreshHandler() {
        // Auto refresh is off while pull-down refresh and load-more are on; load-more is turned
        // off later only by an empty page.
        mRefreshHandler = new RefreshHandler(this, mPtrFrameLayout, mNewEventLiveRecycleview);
        mRefreshHandler.setAutoRefresh(false);
        mRefreshHandler.setCanLoadMore(true);
        mRefreshHandler.setCanRefresh(true);
        mRefreshHandler.setOnRefreshListener(new RefreshHandler.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh drops the adapter reference and restarts at page 1, so the reply takes
                // the page-1 path and builds a new adapter.
                index = 1;
                mRefreshHandler.setCanLoadMore(true);
                mNewEventLiveAdapter = null;
                getEventLive();
            }
        });
        mRefreshHandler.setOnloadMoreListener(new RefreshHandler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // index is advanced before the request and the error handler steps it back, so a
                // failed page 3 leaves index at 2 and the next load-more asks for page 3 again.
                index++;
                getEventLive();

            }
        });
    }

    /**
     * Sort key sent as the sort parameter; it starts as time_desc, matching mTimeType's default.
     */
    private String mType = "time_desc";

    /**
     * Sends p, level, token, sort and uid, with level always "0" here; the reply is disposed with
     * the activity through bindAutoDispose.
     */
    private void getEventLive() {
        Map<String, String> map = new HashMap<>();
        map.put("p", index + "");
        map.put("level", "0");
        map.put("token", AppSession.token);
        map.put("sort", mType);
        map.put("uid", AppSession.uId);
        try {
            RetrofitClient.getInstance().create(APIService.class).agentFanlist(map).compose(RxScheduler.Flo_io_main()).as(bindAutoDispose()).subscribe(new Consumer<BaseObjectBean<MyfanBean>>() {
                @Override
                public void accept(BaseObjectBean<MyfanBean> bean) throws Exception {
                    mRefreshHandler.getHintView().hideLoadingView();
                    mRefreshHandler.onLoadMoreComplete();
                    mRefreshHandler.refreshComplete();
                    // The totals are rewritten on every reply, including load-more pages; for
                    // example, total_amount 12.5 shows as 累计12.5元.
                    tv_moneytotal.setText("累计" + bean.data.total_amount + "元");
                    tv_totalpeople.setText(bean.data.total_fans);
                    if (index == 1) {
                        mList.clear();
                    }
                    // An empty or invalid page turns load-more off, so paging stops at the end of
                    // the list; the sort taps and refresh turn it back on.
                    if (!CollectionUtils.isValid(bean.data.list)) {
                        mRefreshHandler.setCanLoadMore(false);
                    }
                    // mList is the same list instance the adapter holds, so appending here is what
                    // notifyDataSetChanged shows for later pages.
                    mList.addAll(bean.data.list);
                    // Later pages only refresh the adapter built for page 1.
                    if (index != 1) {
                        mNewEventLiveAdapter.notifyDataSetChanged();
                        return;
                    }
                    // A new adapter is built for every page-1 reply, so the header has to be added
                    // to it again after it is attached.
                    mNewEventLiveAdapter = new BaseRecyclerViewAdapter<MyfanBean.ListBean>(mList, R.layout.item_myfans) {
                        @Override
                        public ArrayList<Integer> bindDataToView(VH holder, int position, MyfanBean.ListBean item) {
                            ImageView imgview = (ImageView) holder.get(R.id.imgview);
                            // Avatars are circle-cropped. Below, reg_time is read as Unix seconds,
                            // so "1600000000" becomes 1600000000000 ms before it is formatted as
                            // yyyy-MM-dd HH:mm in the device's default time zone, and an amount of
                            // 5 shows as +5元.
                            Glide.with(MyfansActivity.this).load(item.avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgview);
                            ((TextView) holder.get(R.id.tv_name)).setText(item.nickname);
                            ((TextView) holder.get(R.id.tv_date)).setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.parseLong(item.reg_time) * 1000L));
                            ((TextView) holder.get(R.id.tv_money)).setText("+" + item.amount + "元");
                            return null;
                        }
                    };
                    mNewEventLiveRecycleview.setAdapter(mNewEventLiveAdapter);
                    // addHeader runs after setAdapter on the newly built adapter; the placeholder
                    // adapter never gets the header.
                    mNewEventLiveAdapter.addHeader(mHeaderview);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    mRefreshHandler.getHintView().hideLoadingView();
                    mRefreshHandler.onLoadMoreComplete();
                    mRefreshHandler.refreshComplete();
                    // Only later pages are rolled back; a failed page-1 request keeps index at 1
                    // and leaves the current list shown.
                    if (index != 1) {
                        index--;
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown synchronously while the request is set up are only printed.
            e.printStackTrace();
        }


    }


    /**
     * The presenter callbacks are empty; data comes through getEventLive.
     */
    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> bean) {

    }

    /**
     * The back key does nothing here, so llback is the only way out of this screen.
     */
    @Override
    public void onBackPressed() {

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
}
