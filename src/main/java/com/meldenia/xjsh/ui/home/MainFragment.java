/*
 * Home screen fragment that shows two vertically stacked section lists, a main feed and a per-user
 * apps list, each backed by a HomeAdapter. On view creation it first shows whatever section lists
 * were cached for the current user name, or built-in placeholder sections when nothing is cached.
 * Each resume or pull-to-refresh then fetches the home page through Retrofit and RxJava, rebuilds
 * both lists, writes them back to the cache and hands them to the adapters. Header buttons open
 * the allocation screen, the QR scanner (after a camera permission check) and the collection
 * screen. Item clicks go either to a guidance screen or the application manager for the user
 * sections, or to a URL-type jump for ordinary items.
 */
package com.meldenia.xjsh.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.base.BaseMvpFragment;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.hintview.RefreshHandler;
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
import com.meldenia.xjsh.util.ProgressDialog;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the MVP view for MainPresenter, but every contract callback here is empty; all loading
 * goes directly through RetrofitClient in doGetInitData.
 */
public class MainFragment extends BaseMvpFragment<MainPresenter> implements MainContract.View, View.OnClickListener {


    /**
     * 首页
     */
    Unbinder unbinder;
    private LinearLayout ll_click_sao;
    private static final String TAG = "MainFragment";
    /**
     * Sections for the main list; rebuilt as a new list on every cache read or network success, so
     * any reference to an old list goes stale.
     */
    private List<HomePOJO.ModelBean.OtherModelListBean> mList;
    /**
     * Sections for the user-apps list; after a network success it holds exactly one section, with
     * id 1 and order index -1.
     */
    private List<HomePOJO.ModelBean.OtherModelListBean> mUserList;
    /**
     * After a network success this holds the server's user model section; before that it is a
     * blank bean whose model list seeds the placeholder sections.
     */
    private HomePOJO.ModelBean.OtherModelListBean mUser;

    public static double mLongitude;
    public static double mLatitude;
    private RecyclerView rl_home_list;
    private RecyclerView ll_yingyong;
    private HomeAdapter mHomeAdapter;
    private HomeAdapter mUserHomeAdapter;
    private List<HomePOJO.ModelBean.BannerListBean> mBannerList;
    /**
     * Copied from each home response and passed on to mListener; it is not read anywhere else
     * here.
     */
    private int unreadMsgCount;

    private RefreshHandler mRefreshHandler;
    private PtrFrameLayout mPtrFrameLayout;
    private LinearLayout ll_click_tq;
    private LinearLayout ll_click_ma;
    /**
     * Optional receiver of the unread count; it may stay null, so each use is guarded.
     */
    private OnUnreadMsgCountListener mListener;
    /**
     * Subscription of the home request that is in flight; it is disposed before a new request
     * starts and in onStop, so a late response cannot rebuild the lists.
     */
    private Disposable mHomeDisposable;

    /**
     * Must be set before a response arrives for that response's unread count to be delivered,
     * since the count is only pushed at that moment.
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

    TextView tvHomeTitle;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView(View view) {
        ll_click_sao = view.findViewById(R.id.ll_click_sao);
        ll_yingyong = view.findViewById(R.id.rl_user_list);
        ll_click_tq = view.findViewById(R.id.ll_click_tq);
        ll_click_tq.setOnClickListener(this);
        ll_click_sao.setOnClickListener(this);

        ll_click_ma = view.findViewById(R.id.ll_click_ma);
        ll_click_ma.setOnClickListener(this);
        tvHomeTitle = view.findViewById(R.id.tv_home_title_top);
        rl_home_list = view.findViewById(R.id.rl_home_list);
        mPtrFrameLayout = view.findViewById(R.id.material_style_ptr_frame);
        // Pushes the title below the status bar with an extra quarter of its height; a 96 px
        // status bar gives 96 + 96/4 = 120 px of top padding (integer division).
        tvHomeTitle.setPadding(0, getStatusBarHeight() + getStatusBarHeight() / 4, 0, 0);
        mList = new ArrayList<>();
        mBannerList = new ArrayList<>();
        // mList and mBannerList must already exist here, because getEmptyData passes mBannerList
        // on to the adapters.
        getEmptyData();

    }

    /**
     * Builds the two lists from the cache entries keyed by user name plus "home" or "home_user". A
     * null entry and an empty entry are treated the same: the user list gets one placeholder
     * section with id 1 and order index -1, and the main list gets a banner section at order index
     * -2 followed by a placeholder section with id 2 and order index -1.
     */
    private void getEmptyData() {
        // The unchecked casts assume the cache holds the ArrayLists written in doGetInitData;
        // anything else stored under these keys would fail here with a ClassCastException.
        ArrayList<HomePOJO.ModelBean.OtherModelListBean> beanArrayList = (ArrayList<HomePOJO.ModelBean.OtherModelListBean>) ACache.get(getActivity()).getAsObject(AppUserSession.getUserName() + "home");
        ArrayList<HomePOJO.ModelBean.OtherModelListBean> UserList = (ArrayList<HomePOJO.ModelBean.OtherModelListBean>) ACache.get(getActivity()).getAsObject(AppUserSession.getUserName() + "home_user");
        mList = new ArrayList<>();
        mUserList = new ArrayList<>();
        mUser = new HomePOJO.ModelBean.OtherModelListBean();
        // A non-empty cached list is copied as is; nothing in it is re-sorted or re-checked.
        if (UserList != null) {
            if (UserList.size() != 0) {
                mUserList.addAll(UserList);
            } else {
                HomePOJO.ModelBean.OtherModelListBean mUserBean = new HomePOJO.ModelBean.OtherModelListBean();
                mUserBean.setName("我的应用");
                mUserBean.setOrderIndex(-1);
                mUserBean.setId(1);
                mUserBean.setModelList(mUser.getModelList());
                mUserList.add(mUserBean);
            }
        } else {
            HomePOJO.ModelBean.OtherModelListBean mUserBean = new HomePOJO.ModelBean.OtherModelListBean();
            mUserBean.setName("我的应用");
            mUserBean.setOrderIndex(-1);
            mUserBean.setId(1);
            mUserBean.setModelList(mUser.getModelList());
            mUserList.add(mUserBean);
        }
        if (beanArrayList != null) {
            if (beanArrayList.size() != 0) {
                mList.addAll(beanArrayList);
            } else {
                HomePOJO.ModelBean.OtherModelListBean bannerBean = new HomePOJO.ModelBean.OtherModelListBean();
                bannerBean.setName("轮播图");
                bannerBean.setOrderIndex(-2);
                mList.add(bannerBean);
                // This local mUser shadows the field, which is why the model list is read through
                // this.mUser.
                HomePOJO.ModelBean.OtherModelListBean mUser = new HomePOJO.ModelBean.OtherModelListBean();
                mUser.setName("我的数据");
                mUser.setOrderIndex(-1);
                mUser.setId(2);
                mUser.setModelList(this.mUser.getModelList());
                mList.add(mUser);
            }
        } else {
            HomePOJO.ModelBean.OtherModelListBean bannerBean = new HomePOJO.ModelBean.OtherModelListBean();
            bannerBean.setName("轮播图");
            bannerBean.setOrderIndex(-2);
            mList.add(bannerBean);
            HomePOJO.ModelBean.OtherModelListBean mUser = new HomePOJO.ModelBean.OtherModelListBean();
            mUser.setName("我的数据");
            mUser.setOrderIndex(-1);
            mUser.setId(2);
            mUser.setModelList(this.mUser.getModelList());
            mList.add(mUser);
        }
        // Runs on every cache read, so the adapters always receive the freshly built lists.
        initViewUI();
    }

    /**
     * Creates each adapter and layout manager only once and afterwards just resets the adapter
     * data. The click listeners are set again on every call, each one replacing the previous
     * listener.
     */
    private void initViewUI() {

        if (mHomeAdapter == null) {
            LinearLayoutManager manager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

            rl_home_list.setLayoutManager(manager2);
            mHomeAdapter = new HomeAdapter();
            // Stable ids must be set before setAdapter, because RecyclerView rejects the change
            // once observers are registered.
            mHomeAdapter.setHasStableIds(true);
            mHomeAdapter.setDate(mList, mBannerList, getActivity());
            rl_home_list.setAdapter(mHomeAdapter);
            // Only the main list gets pull-to-refresh, and it is set up only on this
            // first-creation path.
            initRefreshHandler(rl_home_list);
        } else {
            mHomeAdapter.setDate(mList, mBannerList, getActivity());
        }
        // The same routing is used in both lists. For user sections, id 1 opens the apps guidance
        // until its session flag is set and the application manager after that; any other id does
        // the same with the data guidance flag.
        mHomeAdapter.setOnItemCliclListener(new HomeAdapter.OnItemClickListener() {
            @Override
            public void OnitemClick(HomePOJO.ModelBean.UserModelListBean bean, boolean isUser) {
                // isFastClick returning false means the tap came too soon after the previous one,
                // so it is dropped.
                if (!Utils.isFastClick()) {
                    return;
                }
                if (isUser) {
                    if (bean.getId() == 1) {
                        if (!AppUserSession.getXinshouYingyong()) {
                            //应用
                            GuidanceActivity_2.startActivity(getActivity(), bean.getName(),bean.getId());
                        } else {
                            ApplicationManagerActivity.startActivity(getActivity(), bean.getName(),bean.getId());
                        }
                    } else {
                        if (!AppUserSession.getXinshouShuju()) {
                            //数据
                            GuidanceActivity_3.startActivity(getActivity(), bean.getName(), bean.getId());
                        } else {
                            ApplicationManagerActivity.startActivity(getActivity(), bean.getName(),bean.getId());

                        }
                    }
                } else {
                    //普通点击
                    JumpAcivityUtils.jump(getActivity(), bean.getUrlType(), bean.getUrlParam(), "");
                }
            }
        });
       // The user-apps list shares mBannerList with the main list.
       if (mUserHomeAdapter == null) {
            LinearLayoutManager manager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            ll_yingyong.setLayoutManager(manager2);
            mUserHomeAdapter = new HomeAdapter();
            mUserHomeAdapter.setHasStableIds(true);
            mUserHomeAdapter.setDate(mUserList, mBannerList, getActivity());
            ll_yingyong.setAdapter(mUserHomeAdapter);

        } else {
            mUserHomeAdapter.setDate(mUserList, mBannerList, getActivity());
        }
        // Same routing as the main list's listener, applied to items of the user-apps list.
        mUserHomeAdapter.setOnItemCliclListener(new HomeAdapter.OnItemClickListener() {
            @Override
            public void OnitemClick(HomePOJO.ModelBean.UserModelListBean Usserbean, boolean isUser) {
                if (!Utils.isFastClick()) {
                    return;
                }
                if (isUser) {
                    if (Usserbean.getId() == 1) {
                        if (!AppUserSession.getXinshouYingyong()) {
                            //应用
                            GuidanceActivity_2.startActivity(getActivity(), Usserbean.getName(),Usserbean.getId());
                        } else {
                            ApplicationManagerActivity.startActivity(getActivity(), Usserbean.getName(),Usserbean.getId());
                        }
                    } else {
                        if (!AppUserSession.getXinshouShuju()) {
                            //数据
                            GuidanceActivity_3.startActivity(getActivity(), Usserbean.getName(),Usserbean.getId());
                        } else {
                            ApplicationManagerActivity.startActivity(getActivity(), Usserbean.getName(),Usserbean.getId());
                        }
                    }
                } else {
                    //普通点击
                    JumpAcivityUtils.jump(getActivity(), Usserbean.getUrlType(), Usserbean.getUrlParam(), "");
                }
            }
        });
    }

    /**
     * Replaces the LinearLayoutManager set in initViewUI with a one-column GridLayoutManager,
     * which lays out items the same way. Only refresh is enabled, so the load-more callback never
     * has work to do.
     */
    private void initRefreshHandler(RecyclerView view) {
        // Uses rl_home_list directly rather than the parameter; the two are the same view on the
        // one call path.
        mRefreshHandler = new RefreshHandler(getActivity(), mPtrFrameLayout, rl_home_list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        view.setLayoutManager(gridLayoutManager);
        // Auto-refresh is off because onResume already starts the first load.
        mRefreshHandler.setAutoRefresh(false);
        mRefreshHandler.setCanLoadMore(false);
        mRefreshHandler.setCanRefresh(true);
        mRefreshHandler.setOnRefreshListener(new RefreshHandler.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doGetInitData();
            }

        });
        mRefreshHandler.setOnloadMoreListener(new RefreshHandler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_medicinal;
    }

    @Override
    public void hideLoading() {

        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(getActivity());
    }

    @Override
    public void onClick(View v) {

        if (!Utils.isFastClick()) {
            return;
        }
        switch (v.getId()) {

            case R.id.ll_click_tq:
                AllocationActivity.startActivity(getActivity());
                break;
            case R.id.ll_click_sao:
                // When the camera permission is missing it is requested first, and the scanner
                // opens only if the callback reports it granted. A denial does nothing.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtil.requestPermission(getActivity(), Manifest.permission.CAMERA, "", true, new PermissionUtil.SinglePermissionCallback() {
                        @Override
                        public void call(Boolean isGranted) {
                            if (isGranted) {
                                CaptureActivity.startActivity(getActivity());
                            }
                        }
                    });
                } else {
                    CaptureActivity.startActivity(getActivity());
                }
                break;
            case R.id.ll_click_ma:
                CollectionActivity.startActivity(getActivity());
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping cancels the pending request, and onResume issues a new one, so each return to
        // the screen reloads once.
        if (mHomeDisposable != null) {
            mHomeDisposable.dispose();
        }
    }

    /**
     * Passes a clear request through to the main adapter; it does nothing before initViewUI has
     * run.
     */
    public void setClearMap() {
        if (mHomeAdapter != null) {
            mHomeAdapter.setClearMap();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so cached data is shown first and then
        // replaced by the response.
        doGetInitData();
    }

    /**
     * Loads the home page on the io scheduler and handles the result on the main thread. The
     * previous subscription is disposed first, so overlapping resume and refresh calls leave only
     * the latest request able to update the lists.
     */
    private void doGetInitData() {
        if (mHomeDisposable != null) {
            mHomeDisposable.dispose();
        }
        mHomeDisposable = RetrofitClient.getInstance().create(XJAPIService.class).homePage().compose(RxScheduler.Flo_io_main()).subscribe(new Consumer<HomePOJO>() {
            @Override
            public void accept(HomePOJO homePOJO) {
                mRefreshHandler.refreshComplete();
                SysWaitingDialog.cancle();
                // getModel() is dereferenced without a null check, here and below.
                unreadMsgCount = homePOJO.getModel().getUnreadMsgCount();
                if (mListener != null) {
                    mListener.OnitemClick(unreadMsgCount);
                }
                // The banner list is taken by reference from the response and shared by both
                // adapters.
                mBannerList = homePOJO.getModel().getBannerList();

                mList = new ArrayList<>();
                mUserList = new ArrayList<>();
                mUser = new HomePOJO.ModelBean.OtherModelListBean();
                // Replaces the blank bean made on the line above with the server's user section;
                // its name and model list are copied into the section added next.
                mUser = homePOJO.getModel().getUserModelList();

                // The user list always holds exactly one section, with id 1 and order index -1,
                // whatever the server sends.
                HomePOJO.ModelBean.OtherModelListBean mUserBean = new HomePOJO.ModelBean.OtherModelListBean();
                mUserBean.setName(mUser.getName());
                mUserBean.setOrderIndex(-1);
                mUserBean.setId(1);
                mUserBean.setModelList(mUser.getModelList());
                mUserList.add(mUserBean);


                // Order index -2 marks the banner section, which always comes first in the main
                // list.
                HomePOJO.ModelBean.OtherModelListBean bannerBean = new HomePOJO.ModelBean.OtherModelListBean();
                bannerBean.setName("轮播图");
                bannerBean.setOrderIndex(-2);
                mList.add(bannerBean);
                // Keeps the server order of the other sections. For example, ids [1, 3] give the
                // main list [banner, section 1 with order index forced to -1, section 3].
                for (int i = 0; i < homePOJO.getModel().getOtherModelList().size(); i++) {
                    // The id-1 section is the response object itself, so setting its id and order
                    // index changes the response data in place.
                    if (homePOJO.getModel().getOtherModelList().get(i).getId() == 1) {
                        HomePOJO.ModelBean.OtherModelListBean mUser = new HomePOJO.ModelBean.OtherModelListBean();
                        mUser = homePOJO.getModel().getOtherModelList().get(i);
                        mUser.setId(1);
                        mUser.setOrderIndex(-1);
                        mList.add(mUser);
                    } else {
                        mList.add(homePOJO.getModel().getOtherModelList().get(i));
                    }
                }

                // Both lists are cached after every success, under the same keys getEmptyData
                // reads, so the next cold start shows this result.
                ACache.get(getActivity()).put(AppUserSession.getUserName() + "home", (Serializable) mList);
                ACache.get(getActivity()).put(AppUserSession.getUserName() + "home_user", (Serializable) mUserList);
                // Rebinds both adapters with the new lists.
                initViewUI();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // On failure the refresh spinner and waiting dialog are still closed, and the
                // lists keep their previous content.
                mRefreshHandler.refreshComplete();
                SysWaitingDialog.cancle();
                // Shows the throwable's message, which may be null for some errors.
                SysToast.showShort(e.getMessage());
            }
        });

    }

    @Override
    public void onSuccess(BaseObjectBean data) {

    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> data) {

    }

    /**
     * Carries the unread count from each home response; despite the method name it is not tied to
     * an item click.
     */
    public interface OnUnreadMsgCountListener {
        void OnitemClick(int unreadMsgCount);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binder is kept so onDestroyView can release the bindings when the view goes away.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Assumes onCreateView ran and set unbinder; without it this call throws.
        unbinder.unbind();
    }

    @Override
    public void showLoading() {

    }
}
