/*
 * Shows a paged, pull-to-refresh list of hot-recharge records for one month, filtered by a
 * recharge type, with the month's total in a header. initView wires the views and the
 * RefreshHandler, then calls getData, which requests one page of 20 rows built from the shared
 * fields mBirthTime, rechargeType and start, and appends the rows to mList. Pull-to-refresh, the
 * type popup and the month picker each set start to 0, re-enable load-more and null the adapter
 * before calling getData, so the next response clears mList and builds a fresh adapter. Load-more
 * instead advances start by 20. The type popup dims the window while it is open, and dismissDiag
 * undoes the dimming.
 */
package com.meldenia.xjsh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dortalor.ngr_library.AppSession;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.component.adapter.BaseRecyclerViewAdapter;
import com.dortalor.ngr_library.component.hintview.RefreshHandler;
import com.dortalor.ngr_library.component.scrollview.SysPopWindow;
import com.dortalor.ngr_library.component.listener.NoDoubleClickListener;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.utils.CollectionUtils;
import com.dortalor.ngr_library.utils.OtherUtils;
import com.dortalor.ngr_library.utils.TextUtil;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.model.HotRechargeRecordBean;
import com.meldenia.xjsh.net.APIService;
import com.meldenia.xjsh.presenter.MainPresenter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 爆品记录
 *
 */
public class PrerogativeRecordActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    private LinearLayout ll_choosetime, ll_type;

    private TextView lblcenter, lblright, tv_totalmoney;
    private TextView tv_status, tv_time;

    private RecyclerView mNewEventLiveRecycleview;
    private RefreshHandler mRefreshHandler;
    private PtrFrameLayout mPtrFrameLayout;
    private BaseRecyclerViewAdapter<HotRechargeRecordBean.HotRechargeListBean> mNewEventLiveAdapter;
    /**
     * Backing list for the adapter, which is built over this same object, so rows are cleared and
     * appended in place rather than replaced.
     */
    private List<HotRechargeRecordBean.HotRechargeListBean> mList = new ArrayList<>();
    /**
     * start is the row offset sent with each request and moves in steps of 20, matching the page
     * size in getData; rechargeType 3 is what the ll_all option and the month picker send, while
     * the other two popup options send 1 and 2.
     */
    private int start = 0, rechargeType = 3;

    /**
     * Month key in "yyyy-MM" form sent with each request; initView overwrites this literal with
     * the current month before the first request.
     */
    private String mBirthTime = "2020-03";

    /**
     * Built on the first open and then reused, so it keeps the last selection.
     */
    private TimePickerView timePickerView;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, PrerogativeRecordActivity.class));
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {

        // Formats the current month, e.g. March 2020 becomes "2020-03"; this must run before
        // tv_time is filled and before getData sends mBirthTime.
        mBirthTime = (String) DateFormat.format("yyyy-MM", Calendar.getInstance());

        ll_choosetime = this.findViewById(R.id.ll_choosetime);
        ll_type = this.findViewById(R.id.ll_type);
        ll_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is anchored on the img1 view rather than on the clicked row.
                showConsultationOptions(findViewById(R.id.img1));
            }
        });
        ll_choosetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initBirthPicker();
            }
        });

        tv_status = this.findViewById(R.id.tv_status);
        tv_time = this.findViewById(R.id.tv_time);
        tv_totalmoney = this.findViewById(R.id.tv_totalmoney);
        tv_time.setText(mBirthTime);

        lblright = this.findViewById(R.id.lblright);
        lblright.setText("爆品猩家");
        lblright.setVisibility(View.VISIBLE);
        lblright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        this.findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lblcenter = this.findViewById(R.id.lblcenter);
        lblcenter.setText("爆品记录");

        mNewEventLiveRecycleview = (RecyclerView) this.findViewById(R.id.neweventliverecycleview);
        mPtrFrameLayout = (PtrFrameLayout) this.findViewById(R.id.material_style_ptr_frame);
        // Must come before getData, because both response callbacks dereference mRefreshHandler.
        configRefreshHandler();
        getData();

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void configRefreshHandler() {
        mRefreshHandler = new RefreshHandler(this, mPtrFrameLayout, mNewEventLiveRecycleview);
        // Auto refresh is off because initView fetches the first page itself with getData.
        mRefreshHandler.setAutoRefresh(false);
        mRefreshHandler.setCanLoadMore(true);
        mRefreshHandler.setCanRefresh(true);
        mRefreshHandler.setOnRefreshListener(new RefreshHandler.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from offset 0 and drops the adapter, so the success callback
                // clears mList and builds a new adapter.
                start = 0;
                mRefreshHandler.setCanLoadMore(true);
                mNewEventLiveAdapter = null;
                getData();
            }
        });

        mRefreshHandler.setOnloadMoreListener(new RefreshHandler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Offsets go 0, 20, 40 as pages load; if a request fails, the error callback steps
                // start back by 20.
                start = start + 20;
                getData();
            }
        });
    }


    /**
     * Fetches one page for the current month, type and offset, then updates the header total, the
     * hint view, paging and the adapter on the main thread; the subscription is bound to this
     * screen's lifecycle through bindAutoDispose.
     */
    private void getData() {
        try {
            // Arguments are the session token, the month, the type as a string, an empty string,
            // the offset and the page size "20".
            RetrofitClient.getInstance().createAppRetrofit(APIService.class).hotRechargeRecord0(AppSession.cusmallToken, mBirthTime, rechargeType + "", "", start + "", "20")
                    .compose(RxScheduler.Flo_io_main())
                    .as(bindAutoDispose())
                    .subscribe(new Consumer<BaseObjectBean<HotRechargeRecordBean>>() {
                        @Override
                        public void accept(BaseObjectBean<HotRechargeRecordBean> bean) throws Exception {
                            // Both spinners are stopped first, so they end even when the early
                            // return below is taken.
                            mRefreshHandler.getHintView().hideLoadingView();
                            mRefreshHandler.onLoadMoreComplete();
                            mRefreshHandler.refreshComplete();
                            // Offset 0 marks the first page of a new query, so earlier rows are
                            // dropped before this page is added.
                            if (start == 0) {
                                mList.clear();
                            }

                            // A total of 0 hides the header and shows the empty view, then returns
                            // before the list, the total text and the adapter are touched.
                            if (bean.model.total == 0) {
                                findViewById(R.id.ll_top).setVisibility(View.GONE);
                                mRefreshHandler.getHintView().showEmptyView(R.drawable.no_xingjia, "你还没有获得过爆品额度 赶快去找猩家获取\n", null);
                                return;
                            } else {
                                findViewById(R.id.ll_top).setVisibility(View.VISIBLE);
                            }

                            // The total is non-zero here; an empty first page still shows the
                            // empty hint, otherwise the content is shown.
                            if (start == 0 && !(CollectionUtils.isValid(bean.model.list))) {
                                mRefreshHandler.getHintView().showEmptyView(R.drawable.no_xingjia, "暂无内容", null);
                            } else {
                                mRefreshHandler.getHintView().showContent();
                            }

                            // An empty page means no further rows, so load-more is switched off
                            // until a reset turns it back on.
                            if (!(CollectionUtils.isValid(bean.model.list))) {
                                mRefreshHandler.setCanLoadMore(false);
                            }

                            if (!(CollectionUtils.isValid(bean.model.list))) {
                                mRefreshHandler.setCanLoadMore(false);
                            }
                            tv_totalmoney.setText(OtherUtils.getMoneyText(bean.model.hotMoney));
                            // On later pages this appends after the rows already shown, e.g. rows
                            // 20 to 39 follow rows 0 to 19.
                            mList.addAll(bean.model.list);

                            // An existing adapter already wraps mList, so a notify is enough;
                            // after any reset it is null and is rebuilt.
                            if (mNewEventLiveAdapter != null) {
                                mNewEventLiveAdapter.notifyDataSetChanged();
                            } else {
                                mNewEventLiveAdapter = new BaseRecyclerViewAdapter<HotRechargeRecordBean.HotRechargeListBean>(mList, R.layout.item_prerogativerecordlist) {
                                    @Override
                                    public ArrayList<Integer> bindDataToView(VH vh, final int position, final HotRechargeRecordBean.HotRechargeListBean bean) {

                                        TextView tv1 = (TextView) vh.get(R.id.tv_1);
                                        TextView tv2 = (TextView) vh.get(R.id.tv_2);
                                        TextView tv_month = (TextView) vh.get(R.id.tv_month);
                                        LinearLayout ll_top = (LinearLayout) vh.get(R.id.ll_top);
                                        LinearLayout ll_bottom = (LinearLayout) vh.get(R.id.ll_bottom);

                                        TextView tv_title = (TextView) vh.get(R.id.tv_title);
                                        TextView tv_time = (TextView) vh.get(R.id.tv_time);
                                        TextView tv_money = (TextView) vh.get(R.id.tv_money);
                                        if (!TextUtil.isNull(bean.month)) {
                                            ll_top.setVisibility(View.VISIBLE);
                                            ll_bottom.setVisibility(View.GONE);
                                            tv_month.setText(bean.month);
                                            tv1.setText("" + OtherUtils.getMoneyText(bean.earn));
                                            tv2.setText("" + OtherUtils.getMoneyText(bean.use));
                                        } else {
                                            try {
                                                ll_top.setVisibility(View.GONE);
                                                ll_bottom.setVisibility(View.VISIBLE);
                                                tv_title.setText(bean.title);
                                                // The date field holds epoch milliseconds as a
                                                // string and is formatted in the device's default
                                                // time zone; a non-numeric value throws
                                                // NumberFormatException, which is caught below.
                                                SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                                tv_time.setText(sdr.format(Long.parseLong(bean.date)));
                                                tv_money.setText("" + OtherUtils.getMoneyText("" + bean.amount));

                                                // Negative amounts get the primary text color; zero
                                                // and positive amounts get the FF2727 color.
                                                if (bean.amount < 0) {
                                                    tv_money.setTextColor(getResources().getColor(R.color.ngr_textColorPrimary));
                                                } else {
                                                    tv_money.setTextColor(getResources().getColor(R.color.FF2727));
                                                }

                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        return null;
                                    }
                                };
                                mNewEventLiveRecycleview.setAdapter(mNewEventLiveAdapter);

                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            mRefreshHandler.getHintView().hideLoadingView();
                            mRefreshHandler.onLoadMoreComplete();
                            mRefreshHandler.refreshComplete();
                            // Undoes the load-more step so the next load-more asks for the same
                            // page again, e.g. a failed request at offset 40 sets start back to 20
                            // and the retry sends 40; a failed first page stays at 0.
                            if (start != 0) {
                                start = start - 20;
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Created on the first call to showConsultationOptions and reused after that.
     */
    SysPopWindow optionsPopWindow;

    /**
     * Opens the type popup below the anchor view and dims the window behind it; the option
     * listeners are attached only when the popup is first built.
     */
    public void showConsultationOptions(final View parent) {
        if (optionsPopWindow != null) {
            // Dims the window to alpha 0.4 with FLAG_DIM_BEHIND; dismissDiag sets alpha back to
            // 1.0 and clears the flag.
            optionsPopWindow.showPopupWindow(parent, R.dimen.space_40);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.4f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
            return;
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.ngr_appoint_view_pop_transfer_options_layout, null);
        optionsPopWindow = new SysPopWindow(this, view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        optionsPopWindow.showPopupWindow(parent, R.dimen.space_40);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

        LinearLayout ll_all = (LinearLayout) view.findViewById(R.id.ll_all);
        LinearLayout ll_1 = (LinearLayout) view.findViewById(R.id.ll_1);
        LinearLayout ll_2 = (LinearLayout) view.findViewById(R.id.ll_2);

        // Each of the three options closes the popup, sets the type and its label, and restarts
        // paging from offset 0 with a fresh adapter before fetching.
        ll_all.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onClickInternal(View v) {
                dismissDiag();
                rechargeType = 3;
                start = 0;
                mRefreshHandler.setCanLoadMore(true);
                mNewEventLiveAdapter = null;
                tv_status.setText("全部");
                getData();
            }
        });
        ll_1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onClickInternal(View v) {
                dismissDiag();
                tv_status.setText("使用");
                rechargeType = 1;
                start = 0;
                mRefreshHandler.setCanLoadMore(true);
                mNewEventLiveAdapter = null;
                getData();
            }
        });
        ll_2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onClickInternal(View v) {
                dismissDiag();
                tv_status.setText("获取");
                rechargeType = 2;
                start = 0;
                mRefreshHandler.setCanLoadMore(true);
                mNewEventLiveAdapter = null;
                getData();
            }
        });

        // Restores the window's brightness when the popup closes by any route other than an option
        // click.
        optionsPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissDiag();
            }
        });
    }


    // Month picker for the record list
    private void initBirthPicker() {
        // Reuses the picker built on the first call instead of building a new one.
        if (timePickerView != null) {
            timePickerView.show();
            return;
        }
        timePickerView = new TimePickerBuilder(PrerogativeRecordActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Choosing a month also sets the type back to 3 and resets its label, so a new
                // month always starts with the same filter as the ll_all option.
                mBirthTime = getTime(date);
                tv_time.setText(mBirthTime);
                rechargeType = 3;
                start = 0;
                mRefreshHandler.setCanLoadMore(true);
                mNewEventLiveAdapter = null;
                tv_status.setText("全部");
                getData();
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }
                })
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setTitleText("选择时间")
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDate(getCalendarTime(mBirthTime))
                .setRangDate(getCalendarTime("1900-01"), Calendar.getInstance())
                .setSubmitColor(getResources().getColor(R.color.A479BFF))
                .setCancelColor(getResources().getColor(R.color.A4A4A4))
                .setTitleColor(getResources().getColor(R.color.ngr_textColorPrimary))
                .isDialog(false)
                .build();
        timePickerView.show();
    }


    /**
     * Turns a picked date into the month key, e.g. any day in July 2021 becomes "2021-07".
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        return format.format(date);
    }

    /**
     * Parses a "yyyy-MM" key into a Calendar set to the first day of that month at midnight, e.g.
     * "2020-03" gives 1 March 2020 00:00 local time.
     */
    public Calendar getCalendarTime(String date) {
        Calendar calendar = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        Date d = null;
        try {
            d = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar = Calendar.getInstance();
        calendar.setTime(d);
        return calendar;
    }

    /**
     * Closes the popup and restores the window to full brightness; it expects optionsPopWindow to
     * exist, which holds because only the popup's own listeners call it.
     */
    private void dismissDiag() {
        optionsPopWindow.dismiss();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_prerogativerecord;
    }

    /**
     * Loading and errors for this screen are handled inside getData's own subscribers, not through
     * these view callbacks.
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
    public void onBackPressed() {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> bean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }
}
