/*
 * Shows a summary of message counts plus two tabs, each hosting an ItemPushMessageFragment. Every
 * onResume calls doGetData, which fetches the summary, writes the two counts into mTitles and
 * shows the monthly count. It enables the send button only when that count is positive, and then
 * doViewUI rebuilds both tab fragments. Tapping the send button opens PushMesageEditActivity; when
 * that screen finishes, this activity resumes and loads the summary and tabs again.
 */
package com.meldenia.xjsh.ui.home.pushmessage;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.dortalor.ngr_library.base.BaseFragmentAdapter;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.pojo.PushMessagePOJO;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.model.HexiaoOrderBean;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息推送
 **/
@Route(path = "/home/pushmessage")
public class PushMesageActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View, View.OnClickListener {

    private SlidingTabLayout stl_tab;
    private TextView lblcenter;
    private ViewPager vp_content;
    private BaseFragmentAdapter mBaseFragmentAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Tab fragments; doViewUI replaces both with new instances on every call.
     */
    ItemPushMessageFragment fragment;
    ItemPushMessageFragment fragment_2;
    private List<HexiaoOrderBean.OrderBean.OrderItemsBean.NlistBean> mSelectCoupon = new ArrayList<>();
    private String orderId;
    private TextView tv_tm;
    private TextView tv_mun;
    private TextView tv_send_message;

    @Override
    public void resloveIntent(Intent intent) {
        // orderId is null when the activity was started through the overload without a name.
        orderId = intent.getStringExtra("orderId");
    }

    /**
     * Puts name under the orderId extra, which resloveIntent reads back.
     */
    public static void startActivity(Context context, String name) {
        Intent intent = new Intent(context, PushMesageActivity.class);
        intent.putExtra("orderId", name);
        context.startActivity(intent);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PushMesageActivity.class);
        context.startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        stl_tab = (SlidingTabLayout) findViewById(R.id.stl_tab);
        lblcenter = (TextView) findViewById(R.id.lblcenter);
        tv_tm = (TextView) findViewById(R.id.tv_tm);
        vp_content = (ViewPager) findViewById(R.id.vp_content);
        tv_mun = (TextView) findViewById(R.id.tv_mun);
        tv_send_message = (TextView) findViewById(R.id.tv_send_message);
        lblcenter.setText("消息推送");
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_send_message.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_message;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the counts and tabs reflect messages sent from
        // the edit screen.
        doGetData();
    }
    private void doGetData() {
        // Shown before the request and cancelled in both the success and the error callback.
        SysWaitingDialog.show(this);
        RetrofitClient.getInstance()
                .create(XJAPIService.class)
                .getInfo()
                .compose(RxScheduler.<PushMessagePOJO>Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<PushMessagePOJO>() {
                    @Override
                    public void accept(PushMessagePOJO pushMessagePOJO) {
                        SysWaitingDialog.cancle();
                        // Written into mTitles before doViewUI passes the array to the adapter, so
                        // the tabs pick up the new counts. For example, a count of 7 puts (7) into
                        // the first tab's label.
                        mTitles[0] = "           已发送 (" + pushMessagePOJO.getModel().getInformationVo().getHasBeenSentNoticeNum() + ")           ";
                        mTitles[1] = "           审核中 (" + pushMessagePOJO.getModel().getInformationVo().getInReviewNum() + ")           ";
                        tv_mun.setText(pushMessagePOJO.getModel().getInformationVo().getTheMonthNoticeNum() + "");
                        tv_tm.setText("条");
                        // At zero or below the button is greyed and disabled. For example, a count
                        // of 0 blocks sending, while 3 enables it with the red background.
                        if(pushMessagePOJO.getModel().getInformationVo().getTheMonthNoticeNum()<=0){
                            tv_send_message.setBackgroundResource(R.drawable.rectangle_bggraylogin);
                            tv_send_message.setEnabled(false);
                        }else{
                            tv_send_message.setEnabled(true);
                            tv_send_message.setBackgroundResource(R.drawable.rectangle_bgredlogin_on);
                        }
                        doViewUI();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SysWaitingDialog.cancle();
                        SysToast.showShort(throwable.getMessage());
                    }
                });
    }
    private void doViewUI() {
        // Builds a fresh list and two new fragments on each call. The first tab gets type 1, which
        // hides the status label in its rows, and the second gets type 0.
        mFragmentList = new ArrayList<>();
        mFragmentList.clear();
        fragment = new ItemPushMessageFragment();
        fragment.setItemType(1);
        mFragmentList.add(fragment);
        fragment_2 = new ItemPushMessageFragment();
        fragment_2.setItemType(0);
        mFragmentList.add(fragment_2);
        // The adapter is created once; afterwards it is only given the new fragments and titles.
        if (mBaseFragmentAdapter == null) {
            mBaseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragmentList, mTitles);
            vp_content.setAdapter(mBaseFragmentAdapter);
        } else {
            mBaseFragmentAdapter.setData(mFragmentList, mTitles);
            mBaseFragmentAdapter.notifyDataSetChanged();
        }
        // Called after the pager has its adapter, since the tab strip takes its tabs from the
        // pager.
        stl_tab.setViewPager(vp_content);
    }

    /**
     * Placeholder titles shown until the first summary response; doGetData overwrites both entries
     * in place.
     */
    private String[] mTitles = {
            "           已发送 （0）           ",
            "           审核中 （0）           ",
    };

    @Override
    public void showLoading() {
        ;
    }

    @Override
    public void hideLoading() {
        ;
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> categeryBeanBaseObjectBean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    /**
     * Empty body without a super call, so the system back key does not leave this screen; the back
     * view in the title bar finishes it instead.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View view) {
        // Only the send button is registered with this listener.
        switch (view.getId()) {
            case R.id.tv_send_message:
                PushMesageEditActivity.startActivity(this);
                break;
        }
    }
}
