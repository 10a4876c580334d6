/*
 * Shows one push notice in detail. initView reads the notice id passed by startActivity, sets up
 * the title bar and the list, then calls getDetailMessage. That method posts uid, token and
 * notice_id to the noticeone endpoint. On success the response fills the header text views and a
 * RecyclerView of audit entries; on failure only a toast appears. The MainContract.View callbacks
 * stay empty because the request is made directly through RetrofitClient and answers through its
 * own consumers.
 */
package com.meldenia.xjsh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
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
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.model.PushmessageDetailBean;
import com.meldenia.xjsh.net.APIService;
import com.meldenia.xjsh.presenter.MainPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushmessagedetailActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    /**
     * Rebuilt on every successful response and bound to that response's audit list.
     */
    private BaseRecyclerViewAdapter mAdapter;
    /**
     * Starts empty so the field has a value before any response arrives; the response's audit list
     * replaces it wholesale rather than being appended.
     */
    private List<PushmessageDetailBean.AuditBean> mList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private TextView lblcenter;
    /**
     * Notice id from the intent's notice_id extra, sent unchanged as the notice_id request
     * parameter; it is null if the screen was started without that extra.
     */
    private String mNoticeId;
    private TextView tv_title, tv_topstatus, tv_time, tv_content;

    /**
     * Stores the id under the notice_id key that initView reads back, so the two key strings must
     * stay identical.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, PushmessagedetailActivity.class);
        intent.putExtra("notice_id", id);
        context.startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        // Read before getDetailMessage runs at the end of this method, because the request needs
        // it.
        mNoticeId = getIntent().getStringExtra("notice_id");
        mRecyclerView = findViewById(R.id.recycleview);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        tv_topstatus = findViewById(R.id.tv_topstatus);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_time = findViewById(R.id.tv_time);
        lblcenter = findViewById(R.id.lblcenter);
        lblcenter.setText("消息详情");
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Issued last so that every view the response handler writes to has already been found.
        getDetailMessage();
    }

    /**
     * The session uid and token come from AppSession and must be set before this runs. The handler
     * builds a new adapter instead of updating the old one, so calling this again redraws the
     * whole list.
     */
    public void getDetailMessage() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", AppSession.uId);
        params.put("token", AppSession.token);
        params.put("notice_id", mNoticeId);
        // RxScheduler.Flo_io_main sets the threads the request and the response handling run on,
        // and the stream is passed through bindAutoDispose from the base class before subscribing.
        RetrofitClient.getInstance()
                .create(APIService.class)
                .noticeone(params)
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<PushmessageDetailBean>>() {
                    @Override
                    public void accept(BaseObjectBean<PushmessageDetailBean> pushmessageRecordBeanBaseObjectBean) {
                        // data.audit becomes the row source. A null data throws here, and RxJava
                        // then hands that exception to the error consumer below.
                        mList = pushmessageRecordBeanBaseObjectBean.data.audit;
                        mAdapter = new BaseRecyclerViewAdapter<PushmessageDetailBean.AuditBean>(mList, R.layout.item_pushmessagerecord) {
                            @Override
                            public ArrayList<Integer> bindDataToView(BaseRecyclerViewAdapter.VH holder, int position, PushmessageDetailBean.AuditBean bean) {
                                ((TextView) holder.get(R.id.tv_status1)).setText(bean.auditStatusString());
                                ((TextView) holder.get(R.id.tv_date1)).setText(bean.create_time);
                                ((TextView) holder.get(R.id.tv_content1)).setText(bean.content);
                                return null;
                            }
                        };
                        mRecyclerView.setAdapter(mAdapter);
                        tv_title.setText(pushmessageRecordBeanBaseObjectBean.data.title);
                        tv_time.setText(pushmessageRecordBeanBaseObjectBean.data.send_time);
                        tv_content.setText(pushmessageRecordBeanBaseObjectBean.data.content);
                        // The header status comes from getStatusString on the response data,
                        // separate from each audit row's own auditStatusString.
                        tv_topstatus.setText(pushmessageRecordBeanBaseObjectBean.data.getStatusString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every failure ends here with only a toast; the header and list keep
                        // whatever they showed before.
                        SysToast.show("发送消息失败", 1);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pushmessagedetail;
    }

    /**
     * Left empty: the notice request reports through its own consumers, not through these
     * MainContract.View callbacks.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginBean) {
    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> categeryBeanBaseArrayBean) {
    }

    /**
     * Overridden without calling super, so the system back key does nothing; the llback control's
     * finish is the way out.
     */
    @Override
    public void onBackPressed() {
    }

}
