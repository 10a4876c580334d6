/*
 * Loads one category's article list page by page and shows it in a RecyclerView with
 * pull-to-refresh and load-more driven by RefreshHandler. initData sends the categoryId from
 * mType, a page size of 20 and, after the first page, the createdTime of the last item received as
 * a cursor. While page is 0 the reply rebuilds mList and the adapter; other pages append to mList
 * and hand it back to the existing adapter. Requests are held in mDisposables and cleared in
 * onPause. onResume and onHiddenChanged fetch again using whatever page is current.
 */
package com.meldenia.xjsh.ui.home;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dortalor.ngr_library.base.BaseMvpFragment;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.hintview.RefreshHandler;
import com.dortalor.ngr_library.component.tabs.google.SlidingTabLayout;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.pojo.BusinessListPOJO;
import com.dortalor.ngr_library.pojo.BusinessTitlePOJO;
import com.dortalor.ngr_library.utils.CollectionUtils;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;
import com.meldenia.xjsh.ui.home.adapter.BusinessItemAdapter;
import com.meldenia.xjsh.util.ProgressDialog;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemBusinessFragment extends BaseMvpFragment<MainPresenter>
        implements MainContract.View {

    private View mRootView;
    private PtrFrameLayout material_style_ptr_frame;
    private SlidingTabLayout stl_tab;
    private PtrFrameLayout mPtrFrameLayout;
    private RecyclerView rl_business_list;
    private String title = "";
    private ViewPager vp_content;
    /**
     * Category id sent as categoryId; 0 also makes page 0 start with an id -1 entry. Set by
     * setItemType.
     */
    private int mType;
    private Dialog mDialog;
    private BusinessItemAdapter mBusinessItemAdapter;
    private List<BusinessTitlePOJO.ModelBean.BannerListBean> mBannerList=new ArrayList<>();
    /**
     * Rows given to the adapter; click positions index straight into it, including the id -1 head
     * entry when mType is 0.
     */
    private List<BusinessListPOJO.ModelBean.ListBean> mList;
    /**
     * Cursor for later pages: the createdTime of the last item in the most recent non-empty reply.
     */
    private String lastCreateTime="";
    private RefreshHandler mRefreshHandler;
    /**
     * Only zero versus non-zero matters, since the request carries pageSize and lastCreateTime
     * rather than a page number; 0 means rebuild, anything else means append.
     */
    private int page = 0;
    /**
     * Cleared in onPause, which disposes pending requests so their callbacks cannot touch the list
     * after the fragment pauses.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onPause() {
        mDisposables.clear();
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_business_item;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView(View rootView) {
        mRootView = rootView;
        material_style_ptr_frame = rootView.findViewById(R.id.material_style_ptr_frame);
        // Same view as material_style_ptr_frame; this is the one RefreshHandler receives, so it
        // must be set before initRefreshHandler runs.
        mPtrFrameLayout = rootView.findViewById(R.id.material_style_ptr_frame);
        rl_business_list = rootView.findViewById(R.id.rl_business_list);
        initRefreshHandler(rl_business_list);
    }

    private void initRefreshHandler(RecyclerView rl_business_list) {
        mRefreshHandler = new RefreshHandler(getActivity(), mPtrFrameLayout, rl_business_list);
        // A one-column grid, replaced by a vertical LinearLayoutManager whenever a page-0 reply
        // arrives.
        rl_business_list.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // 不做下拉刷新，直接取数据
        mRefreshHandler.setAutoRefresh(false);
        // 是否可以下拉刷新
        mRefreshHandler.setCanRefresh(true);
        mRefreshHandler.setOnRefreshListener(new RefreshHandler.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 0 drops the cursor from the request and rebuilds the list.
                // Load-more is re-enabled because an empty later page switches it off.
                page = 0;
                initData();
                // 设置可以加载
                mRefreshHandler.setCanLoadMore(true);
            }
        });
        mRefreshHandler.setOnloadMoreListener(new RefreshHandler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                initData();
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible, the hint view first reflects the list already held, then a fresh
        // request is made.
        if (this != null&&!hidden) {
            if(!CollectionUtils.isValid(mList)){
                mRefreshHandler.getHintView().showEmptyView(R.drawable.message_empty_t, "暂无内容", null);
            }else{
                mRefreshHandler.getHintView().showContent();
            }
            initData();

        }
    }

    private void intData() {


    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // Sent as a decimal string, e.g. type 3 becomes "3".
        map.put("categoryId", "" + mType);
        if(page!=0){
            map.put("lastCreateTime", "" + lastCreateTime);
        }
        map.put("pageSize", "20");
        mDisposables.add(RetrofitClient.getInstance().create(XJAPIService.class).articleList(map)
                .compose(RxScheduler.Flo_io_main()).subscribe(new Consumer<BusinessListPOJO>() {
            @Override
            public void accept(BusinessListPOJO data) {
                // Both spinners are stopped on every reply, since the same callback serves refresh
                // and load-more.
                mRefreshHandler.refreshComplete();
                mRefreshHandler.onLoadMoreComplete();
                int dataSize=data.getModel().getList().size();
                if(page==0){
                    mList= new ArrayList<>();
                }

                if(dataSize!=0){
                    // E.g. a reply of 20 items sets the cursor to item 19's createdTime. An empty
                    // reply keeps the previous cursor.
                    lastCreateTime=data.getModel().getList().get(dataSize-1).getCreatedTime();
                    if(page==0){
                        if(mType==0) {
                            BusinessListPOJO.ModelBean.ListBean listbean=new BusinessListPOJO.ModelBean.ListBean();
                            listbean.setId(-1);
                            mList.add(listbean);
                        }
                        mList.addAll(data.getModel().getList());
                    }else {
                        mList.addAll(data.getModel().getList());
                    }
                }
                // An empty later page means no more data; load-more stays off until a refresh
                // turns it back on.
                if(page>0&&dataSize==0){
                    mRefreshHandler.setCanLoadMore(false);
                }
                // Page 0 builds a new adapter and click listener each time. The listener reads the
                // mList field at click time, so it sees later appended rows.
                if(page==0) {
                    LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    rl_business_list.setLayoutManager(linearlayoutmanager);
                    mBusinessItemAdapter = new BusinessItemAdapter();
                    mBusinessItemAdapter.setDate(mList,mBannerList,getActivity());
                    rl_business_list.setAdapter(mBusinessItemAdapter);
                    mBusinessItemAdapter.setOnItemCliclListener(new BusinessItemAdapter.OnItemClickListener() {
                        @Override
                        public void OnitemClick(int position) {
                            GiveWebViewActivity.startActivity(getActivity(),mList.get(position).getId()+"",mList.get(position).getCategoryName(),mList.get(position).getTitle());
                        }
                    });
                }else if(page!=0&&dataSize!=0){
                    // Later non-empty pages reuse the adapter. An empty page leaves it untouched.
                    mBusinessItemAdapter.setDate(mList,mBannerList,getActivity());
                }
                if(page==0){
                    // The empty or content hint is decided only on page 0, from the rebuilt list.
                    if(!CollectionUtils.isValid(mList)){
                        mRefreshHandler.getHintView().showEmptyView(R.drawable.message_empty_t, "暂无内容", null);
                    }else{
                        mRefreshHandler.getHintView().showContent();
                    }
                }


            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On failure the waiting dialog is cancelled, the message is toasted and both
                // spinners stop, leaving the list as it was.
                SysWaitingDialog.cancle();
                SysToast.showShort(throwable.getMessage());
                mRefreshHandler.refreshComplete();
                mRefreshHandler.onLoadMoreComplete();
            }
        }));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Dismisses the shared ProgressDialog instance.
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> baseArrayBean) {

    }

    @Override
    public void onSuccess(BaseObjectBean baseBean) {

    }

    public void setItemType(int type) {
        mType = type;
    }

    public void setItemTitle(String type) {
        title = type;
    }

    public void setBannerList(List<BusinessTitlePOJO.ModelBean.BannerListBean> BannerList) {
        // Keeps the caller's list reference; it reaches the adapter on the next setDate call.
        mBannerList=BannerList;
    }
}
