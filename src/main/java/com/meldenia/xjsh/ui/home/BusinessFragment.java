/*
 * Tab page that fetches its titles, banners and categories from the server each time it resumes or
 * is shown again. Each response rebuilds one ItemBusinessFragment per category, giving it the
 * category id, its name and the shared banner list, and shows them in a ViewPager tied to a
 * SlidingTabLayout. initView shows a waiting dialog that either request callback cancels. Requests
 * are held in a CompositeDisposable cleared in onDestroyView. initView must run before any
 * response arrives, because doInitViewUI reads mRootView and vp_content.
 */
package com.meldenia.xjsh.ui.home;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.dortalor.ngr_library.base.BaseFragmentAdapter;
import com.dortalor.ngr_library.base.BaseMvpFragment;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.pojo.BusinessTitlePOJO;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;
import com.meldenia.xjsh.util.ProgressDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class BusinessFragment extends BaseMvpFragment<MainPresenter> implements MainContract.View {

    private ViewPager vp_content;
    private SlidingTabLayout stl_tab;
    private View mRootView;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private BaseFragmentAdapter mBaseFragmentAdapter;
    private Dialog mDialog;
    /**
     * Holds every request from intData; clear disposes them yet leaves the container usable when
     * the view is recreated.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private TextView tv_business_title;
    private List<BusinessTitlePOJO.ModelBean.BannerListBean> mBannerList = new ArrayList<>();
    private List<BusinessTitlePOJO.ModelBean.CategoryListBean> mCategoryList = new ArrayList<>();

    /**
     * Replaced in doInitViewUI by the category names from the response, so tab labels follow the
     * server data.
     */
    private String[] mTitles = {"全部", "官方课程", "营销干货", "文章课程", "视频教程"};

    @Override
    public void onError(Throwable ex) {

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView(View mRootView) {
        this.mRootView = mRootView;
        tv_business_title = mRootView.findViewById(R.id.tv_business_title);
        vp_content = mRootView.findViewById(R.id.vp_content);
        // Top padding is the status bar height plus a quarter of it, with integer division; for
        // example 96 px gives 96 + 24 = 120 px.
        tv_business_title.setPadding(0,getStatusBarHeight()+ getStatusBarHeight()/4 ,0,0);
        // The dialog stays up until a request from intData succeeds or fails.
        SysWaitingDialog.show(getActivity());
    }

    private void intData() {
        // The subscription is added to mDisposables so that onDestroyView can stop callbacks that
        // would touch a destroyed view.
        mDisposables.add(RetrofitClient.getInstance().create(XJAPIService.class).
                homeTitle().compose(RxScheduler.Flo_io_main()).subscribe(new Consumer<BusinessTitlePOJO>() {
            @Override
            public void accept(BusinessTitlePOJO bean) {
                SysWaitingDialog.cancle();
                // The response must carry a model, since both lists are read from it; they replace
                // the previous lists wholesale rather than being merged.
                mBannerList = bean.getModel().getBannerList();
                mCategoryList = bean.getModel().getCategoryList();
                doInitViewUI();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                SysWaitingDialog.cancle();
                SysToast.showShort(throwable.getMessage());
            }
        }));
    }

    @Override
    public void onDestroyView() {
        // Clearing before super stops a pending response from running doInitViewUI against views
        // that are being torn down.
        mDisposables.clear();
        super.onDestroyView();
    }



    private void doInitViewUI() {
        stl_tab = mRootView.findViewById(R.id.stl_tab);
        // Titles and fragments are built from the same list and index, so with 3 categories tab i
        // gets title i and fragment i.
        mTitles = new String[mCategoryList.size()];
        for (int i = 0; i < mCategoryList.size(); i++) {
            mTitles[i] = mCategoryList.get(i).getName();
        }
        mFragmentList = new ArrayList<>();
        mFragmentList.clear();
        for (int i = 0; i < mCategoryList.size(); i++) {
            ItemBusinessFragment mItemBusinessFragment = new ItemBusinessFragment();
            mItemBusinessFragment.setItemType(mCategoryList.get(i).getId());
            mItemBusinessFragment.setItemTitle(mTitles[i]);
            mItemBusinessFragment.setBannerList(mBannerList);
            mFragmentList.add(mItemBusinessFragment);
        }
        // The first response creates the adapter with the child fragment manager; later responses
        // give the new fragments and titles to that same adapter and tell it to refresh.
        if (mBaseFragmentAdapter == null) {
            mBaseFragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), mFragmentList, mTitles);
            vp_content.setAdapter(mBaseFragmentAdapter);
        } else {
            mBaseFragmentAdapter.setData(mFragmentList, mTitles);
            mBaseFragmentAdapter.notifyDataSetChanged();
        }
        // The tab strip is rebound after every rebuild, so its labels match the current titles.
        stl_tab.setViewPager(vp_content);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Together with onResume, every return to view starts a fresh request and, on success, a
        // rebuild of all tabs.
        if (this != null && !hidden) {
            intData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        intData();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the tv_business_title, vp_content and stl_tab views looked up
        // above.
        return R.layout.fragment_cashcard;
    }

    @Override
    public void onSuccess(BaseObjectBean bean) {
    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> bean) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // This dismisses the ProgressDialog singleton, which is separate from the SysWaitingDialog
        // used by intData.
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(getActivity());
    }
}
