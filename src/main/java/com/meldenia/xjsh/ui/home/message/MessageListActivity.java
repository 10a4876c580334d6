/*
 * Shows a paged, pull-to-refresh list of messages of one type and lets the user open a message or
 * mark every loaded message as read. The type is passed in as an intent extra. initView wires the
 * views and the refresh handler and makes the first request. doGetData fetches a page keyed by the
 * creation time of the last loaded item, then doInitView either builds the adapter once or rebinds
 * it to the shared list. Loading, item clicks and the mark-all-read call all change that one list
 * and then notify the adapter.
 */
package com.meldenia.xjsh.ui.home.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.adapter.BaseRecyclerViewAdapter;
import com.dortalor.ngr_library.component.hintview.DividerDecoration;
import com.dortalor.ngr_library.component.hintview.RefreshHandler;
import com.dortalor.ngr_library.component.scrollview.SysPopWindow;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.component.listener.NoDoubleClickListener;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.pojo.MessageDetailPOJO;
import com.dortalor.ngr_library.pojo.MessageListPOJO;
import com.dortalor.ngr_library.utils.CollectionUtils;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;
import com.meldenia.xjsh.ui.CategoryMessageDetailActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageListActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    private ImageView iv_top_right;
    /**
     * Created on the first tap of the top-right icon and reused afterwards, so it is null until
     * then.
     */
    SysPopWindow optionsPopWindow;
    private TextView lblcenter;
    private RecyclerView mRecyclerView;
    private BaseRecyclerViewAdapter<MessageListPOJO.ModelBean.InformationListBean> mAdapter;
    private PtrFrameLayout mPTRView;
    private RefreshHandler mRefreshHandler;
    /**
     * Only tells replace from append: 0 makes the next response replace the list, any other value
     * makes it append. The page number itself is never sent in a request.
     */
    private int page = 0;
    /**
     * Paging cursor. 0 means no timeStamp parameter is sent; otherwise it holds the createTime of
     * the last item of the most recent non-empty response.
     */
    private long timeStamp = 0;
    /**
     * Message type read from the "type" extra and sent with both the list request and the
     * mark-all-read request.
     */
    private String type;

    /**
     * Shared by the adapter, the click handler and doAllRead. A page-0 response replaces this
     * reference with the response's own list object.
     */
    private List<MessageListPOJO.ModelBean.InformationListBean> mListPurchase = new ArrayList<>();

    /**
     * Puts the type under the same "type" key that initView reads back.
     */
    public static void startActivity(Context context, String type) {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        // Read before the first request, because doGetData sends it as a query parameter.
        type = getIntent().getStringExtra("type");
        lblcenter = findViewById(R.id.lblcenter);
        mRecyclerView = findViewById(R.id.recycleview);
        iv_top_right = findViewById(R.id.iv_top_right);
        mPTRView = findViewById(R.id.material_style_ptr_frame);
        lblcenter.setText("我的消息");

        iv_top_right.setImageResource(R.drawable.message_do_more);
        iv_top_right.setVisibility(View.VISIBLE);
        iv_top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showConsultationOptions(iv_top_right);
            }
        });
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Creates the refresh handler before the first request, because the page-0 branch of the
        // response handler calls getHintView on it directly.
        initRefreshHandler(mRecyclerView);

        // Dismissed by whichever of doGetData's two callbacks runs.
        SysWaitingDialog.show(MessageListActivity.this);
        doGetData();
    }

    /**
     * Builds the query from type and, when set, the cursor. Example: the first load sends only
     * type. If the last returned item has createTime 900, the next load-more sends type plus
     * timeStamp 900.
     */
    private void doGetData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        if (timeStamp != 0) {
            map.put("timeStamp", timeStamp);
        }
        RetrofitClient.getInstance().create(XJAPIService.class).getList(map)
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<MessageListPOJO>() {
                    @Override
                    public void accept(MessageListPOJO bean) {
                        SysWaitingDialog.cancle();
                        // Ends both the refresh and load-more indicators, whichever one started
                        // this request.
                        if (mRefreshHandler != null) {
                            mRefreshHandler.onLoadMoreComplete();
                            mRefreshHandler.refreshComplete();
                        }
                        // An empty page leaves the cursor unchanged, so a later load-more repeats
                        // the same query.
                        if (bean.getModel().getInformationList().size() != 0) {
                            timeStamp = bean.getModel().getInformationList().get(bean.getModel().getInformationList().size() - 1).getCreateTime();
                        }
                        // After a pull-to-refresh or the first load, the list is replaced and the
                        // empty or content hint is chosen. After a load-more, items are only
                        // appended.
                        if (page == 0) {
                            mListPurchase = bean.getModel().getInformationList();
                            if (!CollectionUtils.isValid(mListPurchase)) {
                                mRefreshHandler.getHintView().showEmptyView(R.drawable.message_empty_t, "暂无消息", null);
                            } else {
                                mRefreshHandler.getHintView().showContent();
                            }
                        } else {
                            mListPurchase.addAll(bean.getModel().getInformationList());
                        }
                        // Pushes the new list into the adapter, creating the adapter on the first
                        // response.
                        doInitView();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRefreshHandler != null) {
                            mRefreshHandler.onLoadMoreComplete();
                            mRefreshHandler.refreshComplete();
                        }
                        SysWaitingDialog.cancle();
                        SysToast.showShort(throwable.getMessage());
                    }
                });
    }

    /**
     * The first call builds the divider, the adapter and the click handling. Later calls only
     * rebind the shared list. Keeping the decoration inside the null branch stops dividers from
     * being added again on every load.
     */
    private void doInitView() {
        if (mAdapter == null) {
            DividerDecoration dividerDecoration = new DividerDecoration(this, 1);
            mRecyclerView.addItemDecoration(dividerDecoration);
            mAdapter = new BaseRecyclerViewAdapter<MessageListPOJO.ModelBean.InformationListBean>(mListPurchase, R.layout.item_message_list) {
                @Override
                public ArrayList<Integer> bindDataToView(VH rh, int position, MessageListPOJO.ModelBean.InformationListBean item) {
                    TextView tv_new_msg = (TextView) rh.get(R.id.tv_new_msg);
                    TextView tv_title = (TextView) rh.get(R.id.tv_title);
                    TextView tv_time = (TextView) rh.get(R.id.tv_time);
                    TextView tv_content = (TextView) rh.get(R.id.tv_content);
                    // isRead 1 hides the unread marker and any other value shows it. INVISIBLE
                    // keeps the marker's space, so row layout does not shift.
                    if (item.getIsRead() == 1) {
                        tv_new_msg.setVisibility(View.INVISIBLE);
                    } else {
                        tv_new_msg.setVisibility(View.VISIBLE);
                    }
                    tv_title.setText(item.getInformationTitle());
                    tv_content.setText(item.getInformationContent());
                    tv_time.setText(item.getCreateTimeStr() + "");
                    return null;
                }
            };
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClick<MessageListPOJO.ModelBean.InformationListBean>() {
                @Override
                public void onItemClick(View view, int position, MessageListPOJO.ModelBean.InformationListBean item) {
                    // Marks the item read only after the server answers. The item's current isRead
                    // value is sent as is.
                    SysWaitingDialog.show(MessageListActivity.this);
                    Map<String, Object> map = new HashMap<>();
                    map.put("informationId", item.getInformationId());
                    map.put("isRead", item.getIsRead());

                    RetrofitClient.getInstance().create(XJAPIService.class).getInformation(map)
                            .compose(RxScheduler.Flo_io_main())
                            .as(bindAutoDispose())
                            .subscribe(new Consumer<MessageDetailPOJO>() {
                                @Override
                                public void accept(MessageDetailPOJO bean) {
                                    SysWaitingDialog.cancle();
                                    // Uses the position captured at click time to update the
                                    // matching element of the shared list, then redraws.
                                    mListPurchase.get(position).setIsRead(1);
                                    mAdapter.setDataList(mListPurchase);
                                    mAdapter.notifyDataSetChanged();

                                    // The detail screen opens only when the request succeeds. On
                                    // failure the user stays here and sees the error message.
                                    CategoryMessageDetailActivity.startActivity(mContext, item);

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
            // Returns at once, since initView already created the handler.
            initRefreshHandler(mRecyclerView);
        } else {
            mAdapter.setDataList(mListPurchase);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates the handler only once. When a handler already exists and a view is given, it returns
     * without changes.
     */
    private void initRefreshHandler(RecyclerView recyclerView) {
        if (recyclerView != null && mRefreshHandler != null)
            return;

        mRefreshHandler = new RefreshHandler(this, mPTRView, mRecyclerView);
        // A grid with span count 1 lays the items out as a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRefreshHandler.setAutoRefresh(false);
        mRefreshHandler.setCanRefresh(true);
        mRefreshHandler.setOnRefreshListener(new RefreshHandler.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets both the page and the cursor, so the query omits timeStamp and the
                // response replaces the list.
                page = 0;
                timeStamp = 0;
                doGetData();
            }
        });
        mRefreshHandler.setOnloadMoreListener(new RefreshHandler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A non-zero page makes the response append. The cursor left by the previous
                // response selects the older items.
                page = page + 1;
                doGetData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mymessage;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> bean) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Back-key presses are ignored here. Leaving the screen goes through the llback view, which
     * calls finish.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * The first call inflates the popup, creates the window, wires its listeners and adds the dim
     * flag. Later calls only re-show the existing window, so listeners are not attached twice.
     */
    public void showConsultationOptions(View anchorView) {
        if (optionsPopWindow != null) {
            optionsPopWindow.showPopupWindow(anchorView, R.dimen.space_5);
            return;
        }
        View vPopWnd = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.message_pop_morefunction, null);
        optionsPopWindow = new SysPopWindow(this, vPopWnd, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        optionsPopWindow.showPopupWindow(anchorView, R.dimen.space_5);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha 1.0 keeps the activity window opaque; any dimming comes from FLAG_DIM_BEHIND
        // instead.
        lp.alpha = 1.0f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        LinearLayout ll_1 = vPopWnd.findViewById(R.id.ll_1);
        LinearLayout ll_2 = vPopWnd.findViewById(R.id.ll_2);
        ll_1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onClickInternal(View v) {
                dismissDiag();
                // The popup is closed before the request starts, so the waiting dialog is not
                // shown beneath it.
                doAllRead();
            }
        });
        ll_2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onClickInternal(View v) {
                SysToast.showShort("全部删除");
                dismissDiag();
            }
        });


        // Closing the popup by touching outside also runs dismissDiag, which clears the dim flag
        // and restores alpha.
        optionsPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissDiag();
            }
        });
    }

    /**
     * Sends only the type. After a successful reply, every item already loaded is marked read
     * locally. The adapter check covers a tap that arrives before the first page has built the
     * adapter.
     */
    private void doAllRead() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        SysWaitingDialog.show(MessageListActivity.this);

        RetrofitClient.getInstance().create(XJAPIService.class).allRead(map)
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) {
                        SysWaitingDialog.cancle();
                        for (int i = 0; i < mListPurchase.size(); i++) {
                            mListPurchase.get(i).setIsRead(1);
                        }
                        if (mAdapter != null) {
                            mAdapter.setDataList(mListPurchase);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SysWaitingDialog.cancle();
                        SysToast.showShort(throwable.getMessage());
                    }
                });
    }

    /**
     * Undoes what showConsultationOptions set on the window: it restores alpha 1.0 and clears
     * FLAG_DIM_BEHIND.
     */
    private void dismissDiag() {
        optionsPopWindow.dismiss();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }


    /**
     * Picks the settings screen by SDK level. On API 9 and above it uses the application-details
     * settings action with a package: URI for this app. On older levels it names the settings
     * activity and passes the package as an extra. It starts that activity and then returns the
     * same intent.
     */
    private Intent getAppDetailSettingIntent() {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // FLAG_ACTIVITY_NEW_TASK is set before either branch, so the intent also works when
        // started from outside an activity task.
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
     * Tries a vendor-specific security screen for this package. If starting it throws, for example
     * because no activity handles the action, it falls back to the application-details settings
     * screen.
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
     * 判断是否打开了通知权限
     */
    public boolean isNotificationEnabled() {
        // Asks NotificationManagerCompat whether this app may post notifications; it does not
        // change the setting.
        return NotificationManagerCompat.from(this).areNotificationsEnabled();
    }
}
