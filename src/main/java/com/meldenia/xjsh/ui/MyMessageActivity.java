/*
 * Shows the signed-in user's message categories as a list and opens a category when one is tapped.
 * initView wires up the header, a settings button and a pull-to-refresh handler whose refresh runs
 * getData. onResume also runs getData, so the list is fetched on first show and again each time
 * the screen comes back. Each reply replaces the whole list and builds a new adapter. The settings
 * button opens the system screen for this app, or a vendor security screen on Meizu devices. The
 * presenter is attached, but the list is loaded directly through RetrofitClient.
 */
package com.meldenia.xjsh.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.adapter.BaseRecyclerViewAdapter;
import com.dortalor.ngr_library.component.hintview.DividerDecoration;
import com.dortalor.ngr_library.component.hintview.RefreshHandler;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.uber.autodispose.FlowableSubscribeProxy;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.model.NoticeBean;
import com.meldenia.xjsh.net.APIService;
import com.meldenia.xjsh.presenter.MainPresenter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的消息
 */
public class MyMessageActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    private RecyclerView mRecyclerView;
    private BaseRecyclerViewAdapter<NoticeBean> mAdapter;
    /**
     * Replaced by each reply's data in getData rather than appended to, so it holds only the
     * latest fetch.
     */
    private List<NoticeBean> mListPurchase = new ArrayList<>();
    private PtrClassicFrameLayout mPTRView;
    /**
     * Drives the pull-to-refresh frame; getData ends its refresh and load-more states on both
     * success and failure.
     */
    private RefreshHandler mRefreshHandler;
    private TextView lblcenter;
    private ImageView iv_top_right;

    /**
     * Opens the screen only when AppSession.goLogin() returns false; when it returns true, nothing
     * is started here.
     */
    public static void startActivity(Context context) {
        if (AppSession.goLogin()) {
            return;
        }
        Intent intent = new Intent(context, MyMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mymessage;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        lblcenter = findViewById(R.id.lblcenter);
        iv_top_right = findViewById(R.id.iv_top_right);
        iv_top_right.setVisibility(View.VISIBLE);
        iv_top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String BRAND = android.os.Build.MODEL;                  // 手机型号
                String RELEASE = android.os.Build.VERSION.RELEASE;     // android系统版本号
                // Build.BRAND is lowercased before the compare, so "Meizu" and "MEIZU" both take
                // the Meizu branch; every other brand opens the standard app-details settings
                // page.
                if (TextUtils.equals(android.os.Build.BRAND.toLowerCase(), "meizu")) {
                    gotoMeizuPermission();
                } else {
                    getAppDetailSettingIntent();
                }

            }
        });
        iv_top_right.setBackgroundResource(R.drawable.setting);
        lblcenter.setText("我的消息");
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRecyclerView = findViewById(R.id.recycleview);
        // The presenter is built and attached here by hand, before the refresh handler and list
        // are set up.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        mPTRView = findViewById(R.id.material_style_ptr_frame);
        mRefreshHandler = new RefreshHandler(this, mPTRView, mRecyclerView);
        mRefreshHandler.setAutoRefresh(false);
        mRefreshHandler.setCanRefresh(true);
        // Only pull-down refresh is enabled; the notice list arrives in one reply with no page
        // parameter, so load-more stays off.
        mRefreshHandler.setCanLoadMore(false);
        mRefreshHandler.setOnRefreshListener(new RefreshHandler.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        mRecyclerView.addItemDecoration(new DividerDecoration(MyMessageActivity.this, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after initView on first show and again on each return to this screen, so the list
        // and unread badges are refetched each time.
        getData();
    }

    /**
     * Posts {uid: AppSession.uId} to getNoticeList and shows the waiting dialog until a reply or
     * error arrives; bindAutoDispose ties the subscription to this activity's lifecycle.
     */
    private void getData() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("uid", AppSession.uId);
        SysWaitingDialog.show(this);
        RetrofitClient.getInstance().create(APIService.class).getNoticeList(map).compose(RxScheduler.Flo_io_main()).as(this.<BaseArrayBean<NoticeBean>>bindAutoDispose())
                .subscribe(new Consumer<BaseArrayBean<NoticeBean>>() {
                    @Override
                    public void accept(BaseArrayBean<NoticeBean> bean) throws Exception {
                        // The dialog and refresh indicators are closed before the list is rebuilt,
                        // so they are already dismissed even if building the adapter below throws.
                        SysWaitingDialog.cancle();
                        mRefreshHandler.refreshComplete();
                        mRefreshHandler.onLoadMoreComplete();
                        mRefreshHandler.mHintView.hideLoadingView();
                        mListPurchase = bean.data;
                        // A fresh adapter is built for every reply instead of notifying the old
                        // one, so the click listener below has to be set again each time.
                        mAdapter = new BaseRecyclerViewAdapter<NoticeBean>(mListPurchase, R.layout.item_mymessage) {
                            @Override
                            public ArrayList<Integer> bindDataToView(VH holder, int position, NoticeBean item) {
                                TextView tv_new_msg = (TextView) holder.get(R.id.tv_new_msg);
                                // A zero unread count hides the badge; otherwise the count is
                                // shown, for example 3 becomes "3".
                                if (item.unread_count == 0) {
                                    tv_new_msg.setVisibility(View.GONE);
                                } else {
                                    tv_new_msg.setVisibility(View.VISIBLE);
                                    // Concatenating with "" makes a String; passing the int
                                    // straight to setText would be read as a string resource id.
                                    tv_new_msg.setText("" + item.unread_count);
                                }

                                ((TextView) holder.get(R.id.tv_name)).setText(item.title);
                                ((TextView) holder.get(R.id.tv_content)).setText(item.one_title);
                                ((TextView) holder.get(R.id.tv_time)).setText(item.create_time);
                                ImageView imgview = (ImageView) holder.get(R.id.imgview);

                                // Glide is bound to this activity, so each row's image load
                                // follows the activity's lifecycle.
                                Glide.with(MyMessageActivity.this).load(item.img).into(imgview);

                                return null;
                            }
                        };
                        mRecyclerView.setAdapter(mAdapter);
                        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClick<NoticeBean>() {
                            @Override
                            public void onItemClick(View v, int position, NoticeBean data) {
                                // data.type is passed both as a string and, parsed, as an int, so
                                // it must hold a decimal integer or Integer.parseInt throws
                                // NumberFormatException on the tap.
                                CategoryMessageActivity.startActivity(MyMessageActivity.this, data.type, data.title, Integer.parseInt(data.type));
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // On failure the exception message is toasted and the same indicators are
                        // reset; the previous list and adapter stay in place.
                        SysWaitingDialog.cancle();
                        SysToast.show(e.getMessage(), 0);
                        mRefreshHandler.refreshComplete();
                        mRefreshHandler.onLoadMoreComplete();
                        mRefreshHandler.mHintView.hideLoadingView();
                    }
                });
    }

    /**
     * Builds and starts the system page for this app's details, and returns the intent it started.
     */
    private Intent getAppDetailSettingIntent() {
        Intent localIntent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK starts the settings page in its own task.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 9 and later use the APPLICATION_DETAILS_SETTINGS action with a package: URI; older
        // releases are sent to the settings app's InstalledAppDetails class, with the package name
        // as an extra.
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        startActivity(localIntent);
        return localIntent;
    }

    /**
     * Opens the Meizu security app's permission screen for the package named in the extra; if
     * starting it throws, such as ActivityNotFoundException when no activity handles the action,
     * it falls back to the app-details settings page.
     */
    private void gotoMeizuPermission() {
        try {
            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra("packageName", "com.meldenia.xjsh");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(getAppDetailSettingIntent());
        }
    }

    /**
     * 判断通知是否打开了
     */
    public boolean isNotificationEnabled() {
        // NotificationManagerCompat reports whether the user has allowed notifications from this
        // app.
        return NotificationManagerCompat.from(this).areNotificationsEnabled();
    }

    /**
     * The MainContract.View callbacks are left empty because this screen never asks the presenter
     * for data.
     */
    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> bean) {

    }

    /**
     * Overriding without calling super swallows the back key, so the screen closes only through
     * the llback view.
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
