/*
 * Shows the user's withdrawal history as a paged list with pull-to-refresh. initView sets the
 * title, builds a RefreshHandler over the PtrFrameLayout and RecyclerView, requests page 1 through
 * getEventLive and sets a placeholder adapter. Pull-down resets index to 1, and pull-up increments
 * it before requesting. The reply callback clears mList for page 1, appends the page, then either
 * attaches a new row-binding adapter or reports an inserted range. index, mList and
 * mRecordAdapterSet are the state shared by the listeners and that callback, and a failed later
 * page rolls index back.
 */
package com.meldenia.xjsh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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
import com.meldenia.xjsh.model.WithdrawRecordBean;
import com.meldenia.xjsh.net.APIService;
import com.meldenia.xjsh.presenter.MainPresenter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WithdrawRecordActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, WithdrawRecordActivity.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawrecord;
    }

    private TextView lblcenter;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void initView() {
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lblcenter = (TextView) findViewById(R.id.lblcenter);
        lblcenter.setText("提现明细");
        // The RecyclerView and the pull frame must be found before configRefreshHandler, which
        // passes both to the RefreshHandler.
        mNewEventLiveRecycleview = (RecyclerView) findViewById(R.id.neweventliverecycleview);
        mPtrFrameLayout = (PtrFrameLayout) findViewById(R.id.material_style_ptr_frame);
        configRefreshHandler();
        getEventLive();
        // This first adapter shares mList but binds nothing per row. The page-1 reply in
        // getEventLive sets a binding adapter over the same list.
        mNewEventLiveAdapter = new BaseRecyclerViewAdapter<WithdrawRecordBean>(mList, R.layout.item_myfans) {
            @Override
            public ArrayList<Integer> bindDataToView(BaseRecyclerViewAdapter.VH holder, int position, WithdrawRecordBean item) {
                return null;
            }
        };
        mNewEventLiveRecycleview.setAdapter(mNewEventLiveAdapter);
    }

    private RecyclerView mNewEventLiveRecycleview;
    private RefreshHandler mRefreshHandler;
    private PtrFrameLayout mPtrFrameLayout;
    private BaseRecyclerViewAdapter mNewEventLiveAdapter;
    /**
     * Backing list for every adapter created here. Page 1 clears it and later pages append to it,
     * so adapters must not be given a copy.
     */
    private List<WithdrawRecordBean> mList = new ArrayList<>();
    /**
     * Becomes true once the row-binding adapter is attached. When index is above 1, it lets a page
     * be inserted instead of rebuilding the adapter.
     */
    private boolean mRecordAdapterSet;

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void configRefreshHandler() {
        mRefreshHandler = new RefreshHandler(this, mPtrFrameLayout, mNewEventLiveRecycleview);
        // Auto-refresh is off because initView already requests page 1 itself.
        mRefreshHandler.setAutoRefresh(false);
        mRefreshHandler.setCanLoadMore(true);
        mRefreshHandler.setCanRefresh(true);
        mRefreshHandler.setOnRefreshListener(new RefreshHandler.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 and turns load-more back on, which an earlier empty
                // page may have switched off.
                index = 1;
                mRefreshHandler.setCanLoadMore(true);
                mNewEventLiveAdapter = null;
                getEventLive();
            }
        });
        mRefreshHandler.setOnloadMoreListener(new RefreshHandler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // index is advanced before the request, so a failure handler that runs afterwards
                // sees the page that was asked for.
                index++;
                getEventLive();
            }
        });
    }

    /**
     * 1-based page number, sent as p. Only onRefresh resets it, onLoadMore raises it, and a failed
     * later page lowers it again.
     */
    private int index = 1;

    /**
     * Serves both first loads and load-more, choosing between them only by the current index.
     * Exceptions thrown while the request is being built are caught and printed, and the
     * indicators are left as they are.
     */
    private void getEventLive() {
        Map<String, String> m = new HashMap<>();
        m.put("p", index + "");
        m.put("token", AppSession.token);
        m.put("type", "3");
        m.put("uid", AppSession.uId);
        try {
            RetrofitClient.getInstance().create(APIService.class).withdrawRecord(m).compose(RxScheduler.Flo_io_main())
                    .as(bindAutoDispose())
                    .subscribe(new Consumer<BaseArrayBean<WithdrawRecordBean>>() {
                                   @Override
                                   public void accept(BaseArrayBean<WithdrawRecordBean> bean) throws Exception {
                                       // Both the refresh and the load-more indicators are ended,
                                       // whichever gesture started the request.
                                       mRefreshHandler.getHintView().hideLoadingView();
                                       mRefreshHandler.onLoadMoreComplete();
                                       mRefreshHandler.refreshComplete();
                                       // The empty view appears only when page 1 has no rows. An
                                       // empty later page keeps the rows already shown.
                                       if (index == 1 && !CollectionUtils.isValid(bean.data)) {
                                           mRefreshHandler.getHintView().showEmptyView(null);
                                       } else {
                                           mRefreshHandler.getHintView().showContent();
                                       }
                                       if (index == 1) {
                                           mList.clear();
                                       }
                                       // An empty page marks the end of the history, so pull-up
                                       // stops asking for more.
                                       if (!CollectionUtils.isValid(bean.data)) {
                                           mRefreshHandler.setCanLoadMore(false);
                                       }
                                       if (!CollectionUtils.isValid(bean.data)) {
                                           mRefreshHandler.setCanLoadMore(false);
                                       }
                                       // Example: with 10 rows shown and 10 more arriving for
                                       // index 2, start is 10 and rows 10 to 19 are reported as
                                       // inserted.
                                       int start = mList.size();
                                       mList.addAll(bean.data);
                                       // Page 1, or any page before the binding adapter exists,
                                       // falls through and rebuilds the adapter over the full
                                       // list.
                                       if (index > 1 && mRecordAdapterSet) {
                                           mNewEventLiveRecycleview.getAdapter().notifyItemRangeInserted(start, mList.size() - start);
                                           return;
                                       }
                                       // A new adapter over mList is built and set for page 1,
                                       // and later pages are only inserted into the current one.
                                       mNewEventLiveAdapter = new BaseRecyclerViewAdapter<WithdrawRecordBean>(mList, R.layout.item_withdrawrecord) {
                                           @Override
                                           public ArrayList<Integer> bindDataToView(BaseRecyclerViewAdapter.VH holder, int position, WithdrawRecordBean item) {
                                               // create_time is in seconds
                                               ((TextView) holder.get(R.id.tv_date)).setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(Long.parseLong(item.create_time)) * 1000));
                                               ((TextView) holder.get(R.id.tv_money)).setText("+" + item.money + "元");
                                               ((TextView) holder.get(R.id.tv_stauts)).setText(item.getStatusString());
                                               ((TextView) holder.get(R.id.tv_name)).setText("收益提现:  " + item.username);
                                               return null;
                                           }
                                       };
                                       // Setting the adapter redraws every row in mList, so page 1
                                       // needs no separate change notice.
                                       mNewEventLiveRecycleview.setAdapter(mNewEventLiveAdapter);
                                       mRecordAdapterSet = true;
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    mRefreshHandler.getHintView().hideLoadingView();
                                    mRefreshHandler.onLoadMoreComplete();
                                    mRefreshHandler.refreshComplete();
                                    // Undoes the increment from onLoadMore, so the next pull-up
                                    // asks for the same page again. Page 1 is never lowered below
                                    // 1.
                                    if (index != 1) index--;

                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The MainContract.View callbacks are left empty, because the list request goes straight to
     * APIService.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> bean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void onError(Throwable e) {

    }

    // The hardware back key is ignored; the title bar's back button closes the screen.
    @Override
    public void onBackPressed() {

    }
}
