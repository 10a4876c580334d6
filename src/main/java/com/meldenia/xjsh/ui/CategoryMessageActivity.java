/*
 * Lists the notices of one type in a pull-to-refresh RecyclerView, twenty per page. Notices are
 * marked read on the server either one at a time when tapped, or all at once from the title bar's
 * right label. initView reads the type and title from the intent, wires the buttons and
 * RefreshHandler, and loads the first page; getData uses the shared index field as the page
 * number, merges the result into mListPurchase and rebuilds the adapter. After each read request
 * succeeds, the matching items' is_read is set to 1 locally and the list is redrawn rather than
 * fetched again. Two private helpers open settings screens, and a public one reports whether
 * notifications are enabled.
 */
package com.meldenia.xjsh.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dortalor.ngr_library.AppSession;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.bean.ReadAllmessageBean;
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.adapter.BaseRecyclerViewAdapter;
import com.dortalor.ngr_library.component.hintview.RefreshHandler;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.utils.CollectionUtils;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.model.NoticeCategoryBean;
import com.meldenia.xjsh.net.APIService;
import com.meldenia.xjsh.presenter.MainPresenter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryMessageActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    /**
     * Replaced with a fresh adapter on every successful page load, so the read-all and item-click
     * handlers call notifyDataSetChanged on the adapter currently attached.
     */
    private BaseRecyclerViewAdapter<NoticeCategoryBean.ListBean> mAdapter;
    /**
     * All notices loaded so far across pages; the adapter renders this list directly, and it is
     * cleared only when page 1 arrives.
     */
    private List<NoticeCategoryBean.ListBean> mListPurchase = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private PtrClassicFrameLayout mPTRView;
    private RefreshHandler mRefreshHandler;
    /**
     * One-based page number sent as p; refresh sets it to 1, load-more increments it before the
     * request, and a failed request steps it back.
     */
    private int index = 1;
    /**
     * Taken from the intent, with 1 as the default when the extra is absent.
     */
    private int messageType = 1;

    /**
     * type is sent to the server as the notice category and decides the row layout; title becomes
     * the centre label text.
     */
    public static void startActivity(Context context, String type, String title, int messageType) {
        Intent intent = new Intent(context, CategoryMessageActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("messageType", messageType);
        context.startActivity(intent);
    }

    private String title;
    /**
     * Must be non-null once initView has run, since each row binding calls type.equals("2").
     */
    private String type;

    private TextView lblcenter;
    private TextView lblright;


    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        // The extras are read here in initView, so everything below can use title and type.
        messageType = getIntent().getIntExtra("messageType", 1);
        lblcenter = (TextView) findViewById(R.id.lblcenter);
        lblcenter.setText(title);

        lblright = (TextView) findViewById(R.id.lblright);
        lblright.setText("全部已读");

        lblright.setVisibility(View.VISIBLE);
        // The read-all request asks for page 1 with size 1000. On success it marks every item
        // already in mListPurchase as read, whatever the server reply holds, and redraws without
        // reloading.
        lblright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> map = new HashMap<>();
                map.put("uid", AppSession.uId);
                map.put("token", AppSession.token);
                map.put("type", type);
                map.put("p", "1");
                map.put("size", "1000");
                RetrofitClient.getInstance().create(APIService.class).readAllNotice(map).compose(
                        RxScheduler.<BaseObjectBean<ReadAllmessageBean>>Flo_io_main())
                        .as(bindAutoDispose())
                        .subscribe(new Consumer<BaseObjectBean<ReadAllmessageBean>>() {
                            @Override
                            public void accept(BaseObjectBean<ReadAllmessageBean> bean) {
                                SysWaitingDialog.cancle();
                                SysToast.showShort(bean.msg);
                                // For example, after two pages of 20 are loaded, this loop sets
                                // is_read to 1 on all 40 items, which hides every new-message
                                // badge on redraw.
                                for (int i = 0; i < mListPurchase.size(); i++) {
                                    mListPurchase.get(i).is_read = 1;
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                SysWaitingDialog.cancle();
                                SysToast.showShort(throwable.getMessage());
                            }
                        });
            }
        });

        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycleview);
        mPTRView = (PtrClassicFrameLayout) findViewById(R.id.material_style_ptr_frame);
        mRefreshHandler = new RefreshHandler(this, mPTRView, mRecyclerView);

        // Auto refresh stays off; the first page is requested by the direct getData call at the
        // end of initView.
        mRefreshHandler.setAutoRefresh(false);
        mRefreshHandler.setCanRefresh(true);
        mRefreshHandler.setCanLoadMore(true);


        mRefreshHandler.setOnRefreshListener(new RefreshHandler.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the success handler clear the list before adding, so a pull
                // shows only fresh data.
                index = 1;
                getData();
            }
        });
        mRefreshHandler.setOnloadMoreListener(new RefreshHandler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number moves forward before the request; if it fails, the error handler
                // moves it back so the same page is asked for again next time.
                ++index;
                getData();
            }
        });
        getData();
    }


    /**
     * Shows the waiting dialog and requests page index of up to 20 notices of the current type,
     * with the session uid and token. For example, with index 3 the map carries p="3", and a
     * success appends those rows to the 40 already held.
     */
    private void getData() {
        SysWaitingDialog.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("uid", AppSession.uId);
        map.put("size", "20");
        map.put("p", "" + index);
        map.put("token", AppSession.token);
        map.put("type", type);

        RetrofitClient.getInstance().create(APIService.class).getNoticeCategory(map).compose(
                RxScheduler.<BaseObjectBean<NoticeCategoryBean>>Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<NoticeCategoryBean>>() {
                    @Override
                    public void accept(BaseObjectBean<NoticeCategoryBean> bean) {
                        // Every response first ends the waiting dialog and the pull, load-more and
                        // hint loading states, so none stays visible whatever the data holds.
                        SysWaitingDialog.cancle();
                        mRefreshHandler.refreshComplete();
                        mRefreshHandler.onLoadMoreComplete();
                        mRefreshHandler.mHintView.hideLoadingView();
                        // Page 1 replaces the list, while any later page is appended after the
                        // existing rows.
                        if (index == 1) {
                            mListPurchase.clear();
                        }
                        // The empty view appears only when page 1 has no items; an empty later
                        // page keeps the rows already shown.
                        if (index == 1 && !CollectionUtils.isValid(bean.data.list)) {
                            mRefreshHandler.getHintView().showEmptyView(0, null, null);
                        } else {
                            mRefreshHandler.getHintView().showContent();
                        }
                        mListPurchase.addAll(bean.data.list);
                        // A new adapter is built over the same list on every page and set on the
                        // RecyclerView below, so its row binding and click handler always see the
                        // current type and list.
                        mAdapter = new BaseRecyclerViewAdapter<NoticeCategoryBean.ListBean>(mListPurchase, R.layout.item_messagecategory) {
                            @Override
                            public ArrayList<Integer> bindDataToView(VH holder, int position, final NoticeCategoryBean.ListBean data) {
                                LinearLayout ll_top = (LinearLayout) holder.get(R.id.ll_top);
                                ImageView img_head = (ImageView) holder.get(R.id.img_head);
                                TextView tv_nick = (TextView) holder.get(R.id.tv_nick);
                                View view_line = (View) holder.get(R.id.view_line);
                                // Only type "2" rows show the sender avatar, name and divider
                                // line; all others hide them.
                                if (type.equals("2")) {
                                    ll_top.setVisibility(View.VISIBLE);
                                    view_line.setVisibility(View.VISIBLE);
                                    Glide.with(CategoryMessageActivity.this).load(data.sender_avatar).into(img_head);
                                    tv_nick.setText(data.sender_name);
                                } else {
                                    ll_top.setVisibility(View.GONE);
                                    view_line.setVisibility(View.GONE);
                                }
                                TextView tv_new_msg = (TextView) holder.get(R.id.tv_new_msg);
                                // An is_read of 0 shows the new-message badge and any other value
                                // hides it, which is why setting 1 locally is enough to clear it.
                                if (data.is_read == 0) {
                                    tv_new_msg.setVisibility(View.VISIBLE);
                                } else
                                    tv_new_msg.setVisibility(View.GONE);
                                TextView tv_title = (TextView) holder.get(R.id.tv_title);
                                TextView tv_time = (TextView) holder.get(R.id.tv_time);
                                TextView tv_content = (TextView) holder.get(R.id.tv_content);
                                tv_title.setText(data.title);
                                tv_content.setText(data.content);
                                tv_time.setText(data.create_time);
                                return null;
                            }
                        };
                        // A tap reports the notice id as hit and, once the server confirms, marks
                        // that one item read and redraws; it opens no detail screen.
                        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClick<NoticeCategoryBean.ListBean>() {
                            @Override
                            public void onItemClick(View view, final int position, final NoticeCategoryBean.ListBean data) {
                                SysWaitingDialog.show(CategoryMessageActivity.this);
                                Map<String, String> map = new HashMap();
                                map.put("uid", AppSession.uId);
                                map.put("notice_id", data.id);
                                map.put("token", AppSession.token);
                                RetrofitClient.getInstance().create(APIService.class).noticeHits(map).compose(
                                        RxScheduler.<BaseArrayBean<String>>Flo_io_main())
                                        .as(bindAutoDispose())
                                        .subscribe(new Consumer<BaseArrayBean<String>>() {
                                            @Override
                                            public void accept(BaseArrayBean<String> stringBaseArrayBean) {
                                                SysWaitingDialog.cancle();
                                                data.is_read = 1;
                                                mAdapter.notifyDataSetChanged();
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                SysWaitingDialog.cancle();
                                                SysToast.showShort(throwable.getMessage());
                                            }
                                        });
                            }
                        });
                        mRecyclerView.setAdapter(mAdapter);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Undoing the increment keeps index at the last page that loaded. If page
                        // 3 fails, index returns to 2, so the next load-more asks for page 3
                        // again; a failed page 1 stays at 1.
                        if (index != 1) index--;
                        SysWaitingDialog.cancle();
                        SysToast.show(throwable.getMessage(), Toast.LENGTH_SHORT);
                        mRefreshHandler.refreshComplete();
                        mRefreshHandler.onLoadMoreComplete();
                        mRefreshHandler.mHintView.hideLoadingView();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_categorymessage;
    }

    /**
     * Without a call to super, the back key does nothing; the llback view is the way out.
     */
    @Override
    public void onBackPressed() {


    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> bean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    // 跳转到当前应用的设置界面
    private Intent getAppDetailSettingIntent() {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 9 and later open the system app-details screen for this package through its settings
        // action; older versions target the settings app's component by class name, with the
        // package as an extra.
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);

            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        // The intent is started here and also returned to the caller.
        startActivity(localIntent);
        return localIntent;
    }

    /**
     * Tries a vendor-specific security-settings action for this app's package and, if starting it
     * throws, falls back to the app-details screen.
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
     * Reports through NotificationManagerCompat whether the user allows this app's notifications.
     */
    public boolean isNotificationEnabled() {
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        boolean areNotificationsEnabled = manager.areNotificationsEnabled();
        return areNotificationsEnabled;
    }

}
