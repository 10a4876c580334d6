/*
 * Lists notices for one status in a pull-to-refresh, paged RecyclerView. The host sets the status
 * code with setItemType before the fragment is shown. intData sends that code with the page
 * number, and the response either replaces the list (page 0) or is appended to it. doInitView then
 * creates or refreshes the adapter. Loads start on resume, when the fragment is shown again, on
 * pull-down (page reset to 0) and on load-more (page incremented). Pending requests are kept in
 * mDisposables and cleared when the view is destroyed.
 */
package com.meldenia.xjsh.ui.home.pushmessage;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dortalor.ngr_library.base.BaseMvpFragment;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.adapter.BaseRecyclerViewAdapter;
import com.dortalor.ngr_library.component.hintview.RefreshHandler;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.pojo.MationListPOJO;
import com.dortalor.ngr_library.utils.CollectionUtils;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;
import com.meldenia.xjsh.util.ProgressDialog;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemPushMessageFragment extends BaseMvpFragment<MainPresenter> implements MainContract.View {
    private String title = "";
    private View mRootView;
    private RecyclerView rl_business_list;
    /**
     * Created on the first successful response; later responses only swap its data list.
     */
    private BaseRecyclerViewAdapter<MationListPOJO.ModelBean.TtmbNoticeListBean> mAdapter;
    private PtrFrameLayout material_style_ptr_frame;
    private RefreshHandler mRefreshHandler;
    private PtrFrameLayout mPtrFrameLayout;
    private int lastCreateTime = 0;
    /**
     * Replaced by a first-page response and grown by later pages; null until the first successful
     * response arrives.
     */
    private List<MationListPOJO.ModelBean.TtmbNoticeListBean> mList;
    /**
     * Zero-based page index sent as pageNum: 0 after refresh or resume, raised by one per
     * load-more, and stepped back when a load-more fails.
     */
    private int page = 0;

    @RequiresApi(api = 23)
    @Override
    protected void initView(View rootView) {
        this.mRootView = rootView;
        material_style_ptr_frame = (PtrFrameLayout) rootView.findViewById(R.id.material_style_ptr_frame);
        // This field and material_style_ptr_frame hold the same view; RefreshHandler is given this
        // one.
        mPtrFrameLayout = (PtrFrameLayout) rootView.findViewById(R.id.material_style_ptr_frame);
        rl_business_list = (RecyclerView) rootView.findViewById(R.id.rl_business_list);
        // Must run after the lookups above, because the handler is built from mPtrFrameLayout and
        // rl_business_list.
        initRefreshHandler(rl_business_list);
    }
    private void initRefreshHandler(RecyclerView mRefreshableView) {
        mRefreshHandler = new RefreshHandler(getActivity(),mPtrFrameLayout,rl_business_list);
        // One-column grid; doInitView replaces it with a LinearLayoutManager when the adapter is
        // first attached.
        mRefreshableView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // The first load comes from onResume, not from the handler.
        mRefreshHandler.setAutoRefresh(false);
        mRefreshHandler.setCanRefresh(true);
        mRefreshHandler.setOnRefreshListener(new RefreshHandler.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down always restarts from the first page, so the response replaces the
                // list instead of appending.
                page = 0;
                intData();
            }
        });
        //上拉加载
        mRefreshHandler.setOnloadMoreListener(new RefreshHandler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the next page; if the request fails, the error callback steps page
                // back.
                page =page+1;
             intData();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds against the host activity rather than this fragment's root view.
        ButterKnife.bind(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page each time the fragment resumes.
        page = 0;
        intData();
    }

    @Override
    public void onDestroyView() {
        // clear() disposes requests still in flight so their callbacks don't touch a destroyed
        // layout, and it leaves the container usable if the view is created again.
        mDisposables.clear();
        super.onDestroyView();
    }

    /**
     * Holds every intData subscription for this fragment.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private Dialog mDialog;

     @Override
     public void onHiddenChanged(boolean hidden) {
         super.onHiddenChanged(hidden);
         // Reloads when the fragment becomes visible again, using the current page value without
         // resetting it.
         if (this != null && !hidden) {
intData();
         }
     }

    /**
     * Fetches one page of notices filtered by mType and merges the result into mList.
     */
    private void intData() {
        Map<String, String> map = new HashMap<>();
        map.put("status", mType + "");
        // Captured because page can change while the request is in flight. For example, a
        // pull-down resets it to 0 before a pending page-2 response arrives, so the code below
        // works from the page this response belongs to.
        final int requestPage = page;
        map.put("pageNum", page + "");
        mDisposables.add(RetrofitClient.getInstance()
                .create(XJAPIService.class)
                .getInformationList(map)
                .compose(RxScheduler.<MationListPOJO>Flo_io_main())
                .subscribe(new Consumer<MationListPOJO>() {
                    @Override
                    public void accept(MationListPOJO mationListPOJO) {
                             // Both the refresh and the load-more indicators are stopped,
                             // whichever one started the request.
                             if(mRefreshHandler!=null) {
                                mRefreshHandler.refreshComplete();
                                mRefreshHandler.onLoadMoreComplete();
                            }
                        SysWaitingDialog.cancle();
                        // Page 0 takes the server's list object as the new mList; later pages
                        // append, and an empty later page leaves mList unchanged.
                        if (requestPage == 0) {
                            mList = new ArrayList<>();
                            mList = mationListPOJO.getModel().getTtmbNoticeList();
                        } else {
                            if (mationListPOJO.getModel().getTtmbNoticeList().size() != 0) {
                                mList.addAll(mationListPOJO.getModel().getTtmbNoticeList());
                            }
                        }

                        // The empty hint is decided on the first page only; an empty load-more
                        // keeps the current content on screen.
                        if (requestPage == 0) {
                            if(!(CollectionUtils.isValid(mList))){
                                mRefreshHandler.getHintView().showEmptyView(R.drawable.message_empty_t, "暂无内容", null);
                            }else{
                                mRefreshHandler.getHintView().showContent();
                            }
                        }
                        doInitView();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Rollback example: load-more raised page from 1 to 2 and the request
                        // failed, so page returns to 1 and the next load-more asks for page 2
                        // again. If a pull-down reset page to 0 in the meantime, page no longer
                        // equals requestPage and is left alone. A failure on page 0 never changes
                        // it.
                        if (requestPage > 0 && page == requestPage) {
                            page = requestPage - 1;
                        }
                        if(mRefreshHandler!=null) {
                            mRefreshHandler.refreshComplete();
                            mRefreshHandler.onLoadMoreComplete();
                        }
                        SysWaitingDialog.cancle();
                        // The toast shows the throwable's own message.
                        SysToast.showShort(throwable.getMessage());
                    }
                }));
    }

    /**
     * Creates the adapter on the first call and reuses it afterwards. setDataList is needed
     * because a page-0 response assigns a new list object to mList.
     */
    private void doInitView() {
        if (mAdapter == null) {
            rl_business_list.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAdapter = new BaseRecyclerViewAdapter<MationListPOJO.ModelBean.TtmbNoticeListBean>(mList, R.layout.item_pushmessageitem) {
                @Override
                public ArrayList<Integer> bindDataToView(BaseRecyclerViewAdapter.VH vh, int position, MationListPOJO.ModelBean.TtmbNoticeListBean ttmbNoticeListBean) {
                    TextView tv_title = (TextView) vh.get(R.id.tv_title);
                    TextView tv_time = (TextView) vh.get(R.id.tv_time);
                    TextView tv_content = (TextView) vh.get(R.id.tv_content);
                    TextView tv_readnumber = (TextView) vh.get(R.id.tv_readnumber);
                    TextView tv_state = (TextView) vh.get(R.id.tv_state);
                    tv_title.setText(ttmbNoticeListBean.getTitle());
                    tv_time.setText(ttmbNoticeListBean.getCreateTimeStr()+"");
                    tv_content.setText(ttmbNoticeListBean.getContent());
                    // Lists of type 1 hide the status label; lists of any other type show it.
                    if(mType==1){
                        tv_state.setVisibility(View.GONE);
                    }else{
                        tv_state.setVisibility(View.VISIBLE);
                    }
                    // Status 1 gets one colour and every other status gets the second.
                    if (ttmbNoticeListBean.getStatus() == 1) {
                        tv_state.setTextColor(getResources().getColor(R.color.T7EACFF));
                    } else {
                        tv_state.setTextColor(getResources().getColor(R.color.TFF3D2C));
                    }
                    // Status codes 0 through 5 each set their own label text.
                    if(ttmbNoticeListBean.getStatus()==0){
                        tv_state.setText("提交未审核");
                    }else if (ttmbNoticeListBean.getStatus() == 1) {
                        tv_state.setText("审核中");
                    }
                    if(ttmbNoticeListBean.getStatus()==2){
                        tv_state.setText("已驳回");
                    }
                    if(ttmbNoticeListBean.getStatus()==3){
                        tv_state.setText("通过");
                    }
                    if(ttmbNoticeListBean.getStatus()==4){
                        tv_state.setText("已撤回");
                    }
                    if(ttmbNoticeListBean.getStatus()==5){
                        tv_state.setText("已删除");
                    }
                    tv_readnumber.setText("阅读: "+ttmbNoticeListBean.getHits());
                    tv_content.setText(ttmbNoticeListBean.getContent());
                    return null;
                }
            };
            rl_business_list.setAdapter(mAdapter);
        } else {
            mAdapter.setDataList(mList);
            mAdapter.notifyDataSetChanged();
        }
    }


    private void initData() {
    }


    /**
     * Sent to the server as the status filter and checked when binding rows; set by the host
     * through setItemType before loading.
     */
    private int mType;

    public void setItemType(int type) {
        mType = type;
    }

    public void setItemTitle(String mTitle) {
        title = mTitle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_business_item;
    }

    @Override
    public void showLoading() {
    }


    @Override
    public void hideLoading() {
        // Dismisses the shared ProgressDialog instance; showLoading does nothing.
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> categeryBeanBaseObjectBean) {

    }

    @Override
    public void onSuccess(BaseObjectBean bean) {

    }

}
