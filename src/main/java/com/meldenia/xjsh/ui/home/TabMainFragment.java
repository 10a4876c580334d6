/*
 * Home tab screen: it shows home-page modules in two vertical RecyclerViews backed by HomeAdapter,
 * and a collapsing toolbar with scan, collection and allocation shortcuts. initView finds the
 * views and attaches the pull-to-refresh behavior. It then calls getEmptyData, which fills the
 * module lists from the per-user ACache, or from placeholders, and binds them through initViewUI.
 * Each onResume and each pull-to-refresh calls doGetInitData, which fetches homePage, rebuilds
 * mList, mUserList and mBannerList, writes the lists back to ACache and calls initViewUI again.
 * onOffsetChanged swaps and fades the toolbars as the app bar scrolls.
 */
package com.meldenia.xjsh.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.heytap.mcssdk.utils.LogUtil;
import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.base.BaseMvpFragment;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.pojo.HomePOJO;
import com.dortalor.ngr_library.utils.PermissionUtil;
import com.dortalor.ngr_library.utils.Utils;
import com.dortalor.ngr_library.zxing.activity.CaptureActivity;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;
import com.meldenia.xjsh.ui.home.adapter.HomeAdapter;
import com.meldenia.xjsh.ui.home.allocation.AllocationActivity;
import com.meldenia.xjsh.ui.home.guidance.GuidanceActivity_2;
import com.meldenia.xjsh.ui.home.guidance.GuidanceActivity_3;
import com.meldenia.xjsh.ui.home.jumptype.JumpAcivityUtils;
import com.meldenia.xjsh.ui.home.more.ApplicationManagerActivity;
import com.meldenia.xjsh.ui.home.more.util.ACache;
import com.meldenia.xjsh.ui.home.qrcode.CollectionActivity;
import com.meldenia.xjsh.ui.home.tab.AlipayRefreshBehavior;
import com.meldenia.xjsh.ui.home.tab.SmileView;
import com.meldenia.xjsh.util.ProgressDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TabMainFragment extends BaseMvpFragment<MainPresenter> implements MainContract.View, View.OnClickListener, AppBarLayout.OnOffsetChangedListener {

    private static final String TAG = "MainFragment";
    public static double mLatitude;
    public static double mLongitude;

    private AppBarLayout appBar;//AppBarLayout
    private SmileView smileView;//笑脸
    private RelativeLayout layoutToolbarNormal;//默认状态的toolbar
    private RelativeLayout layoutToolbarCollapse;//收缩状态的toolbar
    private RelativeLayout layoutToolbarContent;//toolbar中的内容
    private View bgToolbarNormal;//toolbar的背景
    private View bgToolbarCollapse;//收缩状态toolbar的背景
    private View bgToolbarContent;//toolbar的背景
    private RecyclerView rlRecyclerView;
    private RecyclerView rlUserList;

    private ImageView iv_click_sao_ma;
    private ImageView iv_click_te_quan;
    private ImageView iv_click_ma;
    private LinearLayout ll_click_sao;
    private LinearLayout ll_click_tq;
    private LinearLayout ll_click_ma;

    private LinearLayout ll_tab_bnt;
    /**
     * mList feeds rlRecyclerView and mUserList feeds rlUserList. Both adapters receive the same
     * mBannerList, which is replaced wholesale on each successful fetch.
     */
    private List<HomePOJO.ModelBean.OtherModelListBean> mList;
    private List<HomePOJO.ModelBean.OtherModelListBean> mUserList;
    private List<HomePOJO.ModelBean.BannerListBean> mBannerList;
    private HomeAdapter mUserHomeAdapter;
    private HomeAdapter mHomeAdapter;
    /**
     * Server-provided user module group. getEmptyData sets it to a fresh empty bean whose model
     * list fills the placeholder rows.
     */
    private HomePOJO.ModelBean.OtherModelListBean mUser;
    /**
     * Taken from the app bar's CoordinatorLayout params in initListener. It stays null until then,
     * which is why the fetch callbacks null-check it.
     */
    AlipayRefreshBehavior myAppBarLayoutBehavoir;
    private OnUnreadMsgCountListener mListener;
    private int unreadMsgCount;
    /**
     * Holds the homePage subscriptions; onDestroyView clears it so a late response cannot touch
     * views that are gone.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Receives the unread message count after each successful homePage fetch, despite the method's
     * name.
     */
    public interface OnUnreadMsgCountListener {
        public void OnitemClick(int countAquaError);
    }

    /**
     * Only one listener is kept; a later call replaces it. Passing null stops the notifications,
     * because the fetch callback checks for null.
     */
    public void setUnreadMsgCountListener(OnUnreadMsgCountListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView(View view) {
        layoutToolbarNormal = view.findViewById(R.id.layout_toolbar_normal);
        layoutToolbarCollapse = view.findViewById(R.id.layout_toolbar_collapse);
        appBar = view.findViewById(R.id.app_bar);
        bgToolbarNormal = view.findViewById(R.id.bg_toolbar_normal);
        bgToolbarCollapse = view.findViewById(R.id.bg_toolbar_collapse);
        bgToolbarContent = (View) view.findViewById(R.id.bg_toolbar_content);
        smileView = (SmileView) view.findViewById(R.id.smile_view);
        layoutToolbarContent = (RelativeLayout) view.findViewById(R.id.layout_toolbar_content);//工具栏
        rlRecyclerView = (RecyclerView) view.findViewById(R.id.rl_RecyclerView);//轮播图及其他模块
        rlUserList = (RecyclerView) view.findViewById(R.id.rl_user_list);//我的应用

        iv_click_sao_ma = (ImageView) view.findViewById(R.id.iv_click_sao_ma);//扫描
        iv_click_te_quan = (ImageView) view.findViewById(R.id.iv_click_te_quan);
        iv_click_ma = (ImageView) view.findViewById(R.id.iv_click_ma);
        ll_click_sao = (LinearLayout) view.findViewById(R.id.ll_click_sao);
        ll_click_tq = (LinearLayout) view.findViewById(R.id.ll_click_tq);
        ll_click_ma = (LinearLayout) view.findViewById(R.id.ll_click_ma);

        ll_tab_bnt = (LinearLayout) view.findViewById(R.id.ll_tab_bnt);//工具栏中的按钮
        ll_click_tq.setOnClickListener(this);
        ll_click_sao.setOnClickListener(this);
        ll_click_ma.setOnClickListener(this);
        iv_click_sao_ma.setOnClickListener(this);
        iv_click_te_quan.setOnClickListener(this);
        iv_click_ma.setOnClickListener(this);
        // Top padding of the status bar height keeps each toolbar's content below the status bar.
        layoutToolbarNormal.setPadding(0, getStatusBarHeight(), 0, 0);//设置工具栏的状态栏高度
        layoutToolbarCollapse.setPadding(0, getStatusBarHeight(), 0, 0);//设置工具栏的状态栏高度
        ll_tab_bnt.setPadding(0, getStatusBarHeight(), 0, 0);//设置工具栏的状态栏高度
        appBar.addOnOffsetChangedListener(this);//监听AppBarLayout的滑动事件
        initListener();
        mList = new ArrayList<>();
        // mBannerList starts empty rather than null, so both adapters get a real list before the
        // first response arrives.
        mBannerList = new ArrayList<>();
        getEmptyData();
    }

    /**
     * Cache keys are the session user name plus a suffix. For user "u1" the keys are "u1home" and
     * "u1home_user", the same keys doGetInitData writes, so the last fetched layout shows before
     * the network replies.
     */
    private void getEmptyData() {
        // The cast matches what doGetInitData stores, which is always an ArrayList built there.
        ArrayList<HomePOJO.ModelBean.OtherModelListBean> cacheNoteList = (ArrayList<HomePOJO.ModelBean.OtherModelListBean>) ACache.get(getActivity()).getAsObject(AppUserSession.getUserName() + "home");
        ArrayList<HomePOJO.ModelBean.OtherModelListBean> cacheNoteList2 = (ArrayList<HomePOJO.ModelBean.OtherModelListBean>) ACache.get(getActivity()).getAsObject(AppUserSession.getUserName() + "home_user");
        mList = new ArrayList<>();
        mUserList = new ArrayList<>();
        // A fresh bean, so the placeholder groups below get whatever model list a new bean holds.
        mUser = new HomePOJO.ModelBean.OtherModelListBean();

        // A missing cache (null) and an empty cached list both fall back to one placeholder group,
        // "我的应用", with id 1 and order index -1. This mirrors the shape doGetInitData gives the
        // user list.
        if (cacheNoteList2 != null) {
            if (cacheNoteList2.size() != 0) {
                mUserList.addAll(cacheNoteList2);
            } else {
                HomePOJO.ModelBean.OtherModelListBean bean = new HomePOJO.ModelBean.OtherModelListBean();
                bean.setName("我的应用");
                bean.setOrderIndex(-1);
                bean.setId(1);
                bean.setModelList(mUser.getModelList());
                mUserList.add(bean);
            }

        } else {
            HomePOJO.ModelBean.OtherModelListBean bean = new HomePOJO.ModelBean.OtherModelListBean();
            bean.setName("我的应用");
            bean.setOrderIndex(-1);
            bean.setId(1);
            bean.setModelList(mUser.getModelList());
            mUserList.add(bean);
        }

        // The fallback main list is a banner slot at order -2 followed by "我的数据" at order -1 with
        // id 2. The banner comes first, as it does in doGetInitData.
        if (cacheNoteList != null) {
            if (cacheNoteList.size() != 0) {
                mList.addAll(cacheNoteList);
            } else {
                HomePOJO.ModelBean.OtherModelListBean bean = new HomePOJO.ModelBean.OtherModelListBean();
                bean.setName("轮播图");
                bean.setOrderIndex(-2);
                mList.add(bean);
                HomePOJO.ModelBean.OtherModelListBean bean1 = new HomePOJO.ModelBean.OtherModelListBean();
                bean1.setName("我的数据");
                bean1.setOrderIndex(-1);
                bean1.setId(2);
                bean1.setModelList(mUser.getModelList());
                mList.add(bean1);
            }

        } else {
            HomePOJO.ModelBean.OtherModelListBean bean = new HomePOJO.ModelBean.OtherModelListBean();
            bean.setName("轮播图");
            bean.setOrderIndex(-2);
            mList.add(bean);
            HomePOJO.ModelBean.OtherModelListBean bean1 = new HomePOJO.ModelBean.OtherModelListBean();
            bean1.setName("我的数据");
            bean1.setOrderIndex(-1);
            bean1.setId(2);
            bean1.setModelList(mUser.getModelList());
            mList.add(bean1);
        }

        initViewUI();
    }

    /**
     * The first call creates each LinearLayoutManager and adapter; later calls only push the
     * current lists through setDate. The click listener is set again on every call, replacing the
     * earlier one.
     */
    private void initViewUI() {
        // With nested scrolling off, this RecyclerView does not send its scroll to
        // nested-scrolling parents.
        rlRecyclerView.setNestedScrollingEnabled(false);
        if (mHomeAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rlRecyclerView.setLayoutManager(manager);
            mHomeAdapter = new HomeAdapter();
            // Stable ids are set before setAdapter, because RecyclerView refuses the change once
            // the adapter has observers.
            mHomeAdapter.setHasStableIds(true);
            mHomeAdapter.setDate(mList, mBannerList, getActivity());
            rlRecyclerView.setAdapter(mHomeAdapter);

        } else {
            mHomeAdapter.setDate(mList, mBannerList, getActivity());
        }
        // A model click (isModel true) opens module management. Id 1 uses the getXinshouYingyong
        // flag and any other id uses getXinshouShuju. A guidance screen opens while the flag is
        // false and ApplicationManagerActivity opens once it is true. Any other click is routed by
        // JumpAcivityUtils using the item's url type and parameter.
        mHomeAdapter.setOnItemCliclListener(new HomeAdapter.OnItemClickListener() {
            @Override
            public void OnitemClick(HomePOJO.ModelBean.UserModelListBean bean, boolean isModel) {
                // The click goes on only when Utils.isFastClick() returns true; otherwise it is
                // dropped.
                if (!Utils.isFastClick()) {
                    return;
                }
                if (isModel) {
                    if (bean.getId() == 1) {
                        if (!AppUserSession.getXinshouYingyong()) {
                            GuidanceActivity_2.startActivity(getActivity(), bean.getName(), bean.getId());
                        } else {
                            ApplicationManagerActivity.startActivity(getActivity(), bean.getName(), bean.getId());
                        }
                    } else {
                        if (!AppUserSession.getXinshouShuju()) {
                            GuidanceActivity_3.startActivity(getActivity(), bean.getName(), bean.getId());
                        } else {
                            ApplicationManagerActivity.startActivity(getActivity(), bean.getName(), bean.getId());
                        }
                    }

                } else {
                    JumpAcivityUtils.jump(getActivity(), bean.getUrlType(), bean.getUrlParam(), "");
                }

            }
        });

        rlUserList.setNestedScrollingEnabled(false);
        if (mUserHomeAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rlUserList.setLayoutManager(manager);
            mUserHomeAdapter = new HomeAdapter();
            mUserHomeAdapter.setHasStableIds(true);
            mUserHomeAdapter.setDate(mUserList, mBannerList, getActivity());
            rlUserList.setAdapter(mUserHomeAdapter);

        } else {
            mUserHomeAdapter.setDate(mUserList, mBannerList, getActivity());
        }
        // Same routing as the main list, so module items behave the same in either list.
        mUserHomeAdapter.setOnItemCliclListener(new HomeAdapter.OnItemClickListener() {
            @Override
            public void OnitemClick(HomePOJO.ModelBean.UserModelListBean bean, boolean isModel) {
                if (!Utils.isFastClick()) {
                    return;
                }

                if (isModel) {
                    if (bean.getId() == 1) {
                        if (!AppUserSession.getXinshouYingyong()) {
                            GuidanceActivity_2.startActivity(getActivity(), bean.getName(), bean.getId());
                        } else {
                            ApplicationManagerActivity.startActivity(getActivity(), bean.getName(), bean.getId());
                        }
                    } else {
                        if (!AppUserSession.getXinshouShuju()) {
                            GuidanceActivity_3.startActivity(getActivity(), bean.getName(), bean.getId());
                        } else {
                            ApplicationManagerActivity.startActivity(getActivity(), bean.getName(), bean.getId());
                        }
                    }

                } else {
                    JumpAcivityUtils.jump(getActivity(), bean.getUrlType(), bean.getUrlParam(), "");
                }
            }
        });
    }

    private void initListener() {
        // The app bar's layout params must carry an AlipayRefreshBehavior; otherwise this cast or
        // the listener call below fails.
        myAppBarLayoutBehavoir = (AlipayRefreshBehavior) ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();
        myAppBarLayoutBehavoir.setOnRefrehViewActionListener(new AlipayRefreshBehavior.onRefrehViewActionListener() {
            @Override
            public void onRefresh() {
                // The face animation runs for up to 2000 ms. doGetInitData's callbacks cancel it
                // and unpin the header 800 ms after the reply, whichever way the request ends.
                smileView.setDuration(2000);
                smileView.performAnim();
                doGetInitData();
            }
        });
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Only dismissal is wired; showLoading does nothing, so this dismisses a ProgressDialog
        // opened elsewhere.
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(getActivity());
    }

    @Override
    public void onClick(View v) {
        // Each of the three shortcuts has an icon and a container view, and both views of a pair
        // lead to the same screen.
        if (!Utils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_click_sao:
            case R.id.iv_click_sao_ma:
                //打开扫描界面扫描条形码或二维码
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtil.requestPermission(getActivity(), Manifest.permission.CAMERA, "", true, new PermissionUtil.SinglePermissionCallback() {
                        @Override
                        public void call(Boolean grted) {
                            if (grted) {
                                CaptureActivity.startActivity(getActivity());
                            }
                        }
                    });
                } else {
                    CaptureActivity.startActivity(getActivity());
                }
                break;
            case R.id.ll_click_ma:
            case R.id.iv_click_ma:
                CollectionActivity.startActivity(getActivity());
                break;
            case R.id.ll_click_tq:
            case R.id.iv_click_te_quan:
                //进入调拨列表页
                AllocationActivity.startActivity(getActivity());
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        appBar.removeOnOffsetChangedListener(this);
        if (smileView != null) {
            smileView.cancelAnim();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Forwards to the main list's adapter only. Before initViewUI has created it, the call does
     * nothing.
     */
    public void setClearMap() {
        if (mHomeAdapter != null) {
            mHomeAdapter.setClearMap();
        }
    }

    @Override
    public void onResume() {
        // Reloading on every resume refreshes the modules after the user returns from any screen
        // this fragment launched.
        super.onResume();
        doGetInitData();
    }

    private void doGetInitData() {
        // The request is kept in mDisposables. The composed RxScheduler transformer is applied
        // before subscribing, so the callbacks below update views directly.
        mDisposables.add(RetrofitClient.getInstance().create(XJAPIService.class).homePage()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(new Consumer<HomePOJO>() {
                    @Override
                    public void accept(final HomePOJO pojo) {
                        // The 800 ms delay keeps the refresh animation visible briefly before the
                        // header is unpinned and the face animation stopped.
                        if (myAppBarLayoutBehavoir != null) {
                            smileView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    myAppBarLayoutBehavoir.stopPin();
                                    smileView.cancelAnim();
                                }
                            }, 800);
                        }

                        SysWaitingDialog.cancle();
                        unreadMsgCount = pojo.getModel().getUnreadMsgCount();
                        if (mListener != null) {
                            mListener.OnitemClick(unreadMsgCount);
                        }
                        // Each fetched field overwrites the earlier one. The lists are rebuilt
                        // from scratch, so cached or placeholder rows are dropped.
                        mBannerList = pojo.getModel().getBannerList();
                        mList = new ArrayList<>();
                        mUserList = new ArrayList<>();
                        mUser = new HomePOJO.ModelBean.OtherModelListBean();
                        mUser = pojo.getModel().getUserModelList();
                        // The user list always becomes a single group that takes the server's
                        // name, with id 1 and order -1.
                        HomePOJO.ModelBean.OtherModelListBean bean = new HomePOJO.ModelBean.OtherModelListBean();
                        bean.setName(mUser.getName());
                        bean.setOrderIndex(-1);
                        bean.setId(1);
                        bean.setModelList(mUser.getModelList());
                        mUserList.add(bean);

                        HomePOJO.ModelBean.OtherModelListBean bean1 = new HomePOJO.ModelBean.OtherModelListBean();
                        bean1.setName("轮播图");
                        bean1.setOrderIndex(-2);
                        mList.add(bean1);
                        // Example: other-module ids [3, 1, 5] give mList = [banner(-2), 3, 1 at
                        // order -1, 5]. The id-1 entry is the response's own object, changed in
                        // place rather than copied.
                        for (int i = 0; i < pojo.getModel().getOtherModelList().size(); i++) {
                            if (pojo.getModel().getOtherModelList().get(i).getId() == 1) {
                                HomePOJO.ModelBean.OtherModelListBean bean2 = new HomePOJO.ModelBean.OtherModelListBean();
                                bean2 = pojo.getModel().getOtherModelList().get(i);
                                bean2.setId(1);
                                bean2.setOrderIndex(-1);
                                mList.add(bean2);
                            } else {
                                mList.add(pojo.getModel().getOtherModelList().get(i));
                            }
                        }
                        // These writes feed getEmptyData on the next start, under the same
                        // user-name keys.
                        ACache.get(getActivity()).put(AppUserSession.getUserName() + "home", (Serializable) mList);
                        ACache.get(getActivity()).put(AppUserSession.getUserName() + "home_user", (Serializable) mUserList);

                        initViewUI();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SysWaitingDialog.cancle();
                        SysToast.showShort(throwable.getMessage());
                        if (myAppBarLayoutBehavoir != null) {
                            smileView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    myAppBarLayoutBehavoir.stopPin();
                                    smileView.cancelAnim();
                                }
                            }, 800);
                        }
                    }
                }));
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // clear() disposes pending requests but leaves the composite usable, so a recreated view
        // can add new ones.
        mDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int absOffset = Math.abs(verticalOffset);
        int scrollRange = appBarLayout.getTotalScrollRange();
        LogUtil.d("scrollRange=" + scrollRange);
        // Integer arithmetic truncates 7/10 of the content height. Offsets beyond endOffset match
        // neither branch, so visibilities stay as last set.
        int endOffset = (layoutToolbarNormal.getHeight() + layoutToolbarContent.getHeight() * 7 / 10);//全透明的位置
        int middleOffset = endOffset / 2;//有透明度的起点
        if (absOffset <= middleOffset) {//有透明度
            layoutToolbarNormal.setVisibility(View.VISIBLE);
            layoutToolbarCollapse.setVisibility(View.GONE);
            ll_tab_bnt.setVisibility(View.GONE);
            float alpha1 = (float) (absOffset) / (float) (middleOffset);
            LogUtil.d("alpha2=" + alpha1);//由0渐变到1


        } else if (absOffset > middleOffset && absOffset <= endOffset) {//有透明度
            // If the refresh header is still pinned when the user scrolls into the collapse band,
            // it is unpinned and the animation stopped after 200 ms.
            if (myAppBarLayoutBehavoir.isPining()) {
                smileView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        myAppBarLayoutBehavoir.stopPin();
                        smileView.cancelAnim();

                    }
                }, 200);
            }
            layoutToolbarCollapse.setVisibility(View.VISIBLE);
            layoutToolbarNormal.setVisibility(View.GONE);
            ll_tab_bnt.setVisibility(View.VISIBLE);
            float alpha2 = (float) (endOffset - absOffset) / (float) (middleOffset);
            LogUtil.d("alpha3=" + alpha2);//由1渐变到0
            ll_tab_bnt.setAlpha(1 - alpha2);
        }
        float alpha = (float) absOffset / (float) (scrollRange / 2);
        layoutToolbarContent.setAlpha(1 - alpha);
        ll_tab_bnt.setAlpha(alpha);
    }

    @Override
    public int getLayoutId() {
        // The base fragment inflates this layout; initView expects every id it looks up to exist
        // in it.
        return R.layout.fragment_tab_home;
    }

    /**
     * These MainContract.View result callbacks are empty; home data reaches this screen through
     * doGetInitData's own Retrofit subscription instead.
     */
    @Override
    public void onSuccess(BaseObjectBean mBaseObjectBean) {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> mCategeryBean) {

    }

    /**
     * Presenter errors are ignored here; homePage failures are reported by doGetInitData's own
     * error consumer.
     */
    @Override
    public void onError(Throwable throwable) {

    }
}
