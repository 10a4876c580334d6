/*
 * A fragment that shows one shop's goods for one activity as a paged, pull-to-refresh list, lets
 * the user filter by goods status and a three-level category, tick goods, and send the ticked ids
 * to the server in one batch request. intData builds the query from the filter fields and the page
 * number, merges the reply into mList, restores ticks from mSelectList and hands the list to
 * doInitView, which creates or refreshes the adapter. The filter popups, the "view selected" popup
 * and the select-all button all change mList flags or mSelectList and redraw through the same
 * adapter. doCheck submits the selection, reloads the list and reports to OnCountListener.
 * setItemType, setActivityId and the two filter-list setters are meant to run before initView,
 * because initView reads mType, typeStr and statusStr once.
 */
package com.meldenia.xjsh.ui.home.event;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.base.BaseMvpFragment;
import com.dortalor.ngr_library.base.WebViewDetailsActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.adapter.BaseRecyclerViewAdapter;
import com.dortalor.ngr_library.component.hintview.RefreshHandler;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.pojo.GoodsActivityInfoPOJO;
import com.dortalor.ngr_library.pojo.GoodsListPOJO;
import com.dortalor.ngr_library.utils.CollectionUtils;
import com.dortalor.ngr_library.utils.ImageUtils;
import com.dortalor.ngr_library.utils.Utils;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;
import com.meldenia.xjsh.ui.home.event.popwind.CheckAllPopwind;
import com.meldenia.xjsh.ui.home.event.popwind.CheckStatusPopwind;
import com.meldenia.xjsh.ui.home.event.popwind.CheckTypePopwind;
import com.meldenia.xjsh.util.ProgressDialog;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加活动商品
 */
public class ItemEventAddFragment extends BaseMvpFragment<MainPresenter> implements MainContract.View, View.OnClickListener {

    private LinearLayout ll_body;//页面
    private LinearLayout ll_head_top;//筛选条件
    private LinearLayout ll_botm;
    private LinearLayout ll_click_type;//选择商品分类
    private TextView tv_type;//商品分类
    private ImageView iv_type;
    private LinearLayout ll_click_status;//选择商品状态
    private TextView tv_status;//商品状态
    private ImageView iv_status;
    private TextView tv_click_look_check;//查看选中
    private TextView tv_check_all;//全选
    private TextView tv_do_check;//批量操作

    private PtrFrameLayout mPtrFrameLayout;
    private RefreshHandler mRefreshHandler;
    private RecyclerView rl_list;
    private PtrFrameLayout material_style_ptr_frame;
    private BaseRecyclerViewAdapter<GoodsListPOJO.ModelBean.GoodsListBean> mAdapter;
    /**
     * List mode set through setItemType: 0 labels the batch button as delete and sends changeType
     * "1"; 1 labels it as add, sends changeType "0" and uses the "nothing to add" empty text. The
     * value is also sent as listType on every list request.
     */
    private int mType;
    /**
     * Rows currently loaded across all fetched pages, in server order with duplicates by id
     * removed. The adapter is built on this list, and each row's select flag is what the check
     * icons draw.
     */
    private List<GoodsListPOJO.ModelBean.GoodsListBean> mList;
    private Dialog mDialog;
    private String title = "";

    private int lastCreateTime = 0;
    /**
     * Zero-based page sent as pageNum. Pull-to-refresh and every filter change reset it to 0,
     * load-more adds one, and a failed request steps it back, so it never goes below 0.
     */
    private int page = 0;

    private String typeStr = "";//商品分类
    private String statusStr = "";//商品状态

    /**
     * Status options shown in the status popup. The chosen entry's key becomes goodsStatus, and
     * its value becomes the label text.
     */
    private List<GoodsActivityInfoPOJO.ModelBean.GoodsInActivityStatusBean> goodsNotInActivityStatusList = new ArrayList<>();
    /**
     * Top-level categories, each with nested sub-category lists. The type popup indexes into this
     * tree with checkPosition, checkPosition_1 and checkPosition_2.
     */
    private List<GoodsActivityInfoPOJO.ModelBean.GoodsTypeBean> goodsNotInActivityTypeList = new ArrayList<>();

    /**
     * Status key sent as goodsStatus. It stays 0 until a status is picked in the popup.
     */
    private int goodsStatus=0;//商品状态
    /**
     * Category id of the chosen top-level entry, sent as goodsType.
     */
    private int goodsType=0;//商品(一级)分类
    /**
     * Second-level category id, sent as categoryFirstPid only when not empty. It is cleared when
     * no second level is chosen.
     */
    private String categoryFirstPid = "";
    /**
     * Third-level category id, sent as categorySecondId only when not empty. It is cleared when no
     * third level is chosen.
     */
    private String categorySecondId = "";

    /**
     * Count shown on the batch button. It is recomputed from scratch at each place that changes
     * the selection.
     */
    private int mSelectCount = 0;
    /**
     * Goods ticked so far, matched to rows by id. It can hold goods from rows no longer in mList,
     * so ticks survive refreshes and paging, and it is reset to an empty list after a successful
     * batch change.
     */
    private List<GoodsListPOJO.ModelBean.GoodsListBean> mSelectList;
    private boolean isCheckAll = false;
    /**
     * Index of the chosen status row, passed back to the status popup so it can mark the current
     * choice.
     */
    private int selectStatusID = 0;
    /**
     * Index into goodsNotInActivityTypeList of the chosen top-level category.
     */
    private int checkPosition = 0;//分类
    /**
     * Index of the chosen second-level entry, or -1 when only a top-level category is chosen.
     */
    private int checkPosition_1 = -1;//分类
    /**
     * Index of the chosen third-level entry, or -1 when none is chosen.
     */
    private int checkPosition_2 = -1;//分类

    CheckAllPopwind mCheckAllPopwind;//查看选中
    CheckTypePopwind mCheckAddPopwind = new CheckTypePopwind();//商品分类
    CheckStatusPopwind mCheckStatusPopwind = new CheckStatusPopwind();//商品状态

    /**
     * Whether the type popup is open. A second tap on the type header reads this flag and closes
     * the popup instead of reopening it.
     */
    private boolean isMyCheckType = false;
    /**
     * Whether the status popup is open. It works the same way for the status header, and opening
     * either popup clears the other flag.
     */
    private boolean isMyCheckStatus = false;
    /**
     * Sent as activityId with both the list query and the batch change, so it must be set before
     * the first load.
     */
    private String activityId;
    /**
     * Root view kept from initView, so intData can find the RecyclerView if it is called before
     * the field is filled.
     */
    private View mRootView;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public List<GoodsActivityInfoPOJO.ModelBean.GoodsInActivityStatusBean> getGoodsNotInActivityStatusList() {
        return goodsNotInActivityStatusList;
    }

    /**
     * Besides storing the list, this makes the status label default to the first option's value. A
     * null or empty list leaves the label text unchanged.
     */
    public void setGoodsNotInActivityStatusList(List<GoodsActivityInfoPOJO.ModelBean.GoodsInActivityStatusBean> goodsNotInActivityStatusList) {
        this.goodsNotInActivityStatusList = goodsNotInActivityStatusList;
        if (goodsNotInActivityStatusList!=null &&goodsNotInActivityStatusList.size()!=0){
            statusStr = goodsNotInActivityStatusList.get(0).getValue();
        }
    }

    public List<GoodsActivityInfoPOJO.ModelBean.GoodsTypeBean> getGoodsNotInActivityTypeList() {
        return goodsNotInActivityTypeList;
    }

    /**
     * Besides storing the tree, this makes the type label default to the first top-level
     * category's name. A null or empty list leaves the label text unchanged.
     */
    public void setGoodsNotInActivityTypeList(List<GoodsActivityInfoPOJO.ModelBean.GoodsTypeBean> goodsNotInActivityTypeList) {
        this.goodsNotInActivityTypeList = goodsNotInActivityTypeList;
        if (goodsNotInActivityTypeList!=null &&goodsNotInActivityTypeList.size()!=0){
            typeStr = goodsNotInActivityTypeList.get(0).getName();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(getActivity());
    }

    /**
     * The listener is called with 1 after a pull-to-refresh and after each successful batch
     * change.
     */
    public void setOnCountListener(OnCountListener listener){
        this.mListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_add_item;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded each time the fragment resumes, using whatever page value is
        // current.
        intData();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView(View view) {
        // The view is kept so intData can look up the list view later even if rl_list is still
        // null.
        mRootView = view;
        ll_body = view.findViewById(R.id.ll_body);
        ll_botm = view.findViewById(R.id.ll_botm);
        ll_head_top = view.findViewById(R.id.ll_head_top);
        ll_click_type = view.findViewById(R.id.ll_click_type);
        tv_type = view.findViewById(R.id.tv_type);
        iv_type = view.findViewById(R.id.iv_type);
        ll_click_status = view.findViewById(R.id.ll_click_status);
        tv_status = view.findViewById(R.id.tv_status);
        iv_status = view.findViewById(R.id.iv_status);
        tv_click_look_check = view.findViewById(R.id.tv_click_look_check);
        tv_check_all = view.findViewById(R.id.tv_check_all);
        tv_do_check = view.findViewById(R.id.tv_do_check);
        // Both fields point to the same PtrFrameLayout, and the RefreshHandler uses
        // mPtrFrameLayout.
        material_style_ptr_frame = view.findViewById(R.id.material_style_ptr_frame);
        mPtrFrameLayout = view.findViewById(R.id.material_style_ptr_frame);
        rl_list = view.findViewById(R.id.rl_list);

        initRefreshHandler(rl_list);
        ll_click_type.setOnClickListener(this);
        ll_click_status.setOnClickListener(this);
        tv_click_look_check.setOnClickListener(this);
        tv_check_all.setOnClickListener(this);
        tv_do_check.setOnClickListener(this);
        // The labels use typeStr and statusStr as they are at this moment, so the filter-list
        // setters must already have run.
        tv_type.setText(typeStr);
        tv_status.setText(statusStr);

        // The batch button starts at a count of 0, and its wording depends on mType.
        if (mType==0){
            tv_do_check.setText("批量删除 ( 0 )");
        }else {
            tv_do_check.setText("批量添加 ( 0 )");
        }
        // Both lists are created here, so intData and the click handlers need initView to have run
        // first.
        mSelectList = new ArrayList<>();
        mList = new ArrayList<>();
    }

    /**
     * Wires pull-to-refresh and load-more to intData. Auto refresh is off, so the first load comes
     * from onResume, not from the handler.
     */
    private void initRefreshHandler(RecyclerView rl_list) {
        mRefreshHandler = new RefreshHandler(getActivity(), mPtrFrameLayout, rl_list);
        rl_list.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        mRefreshHandler.setAutoRefresh(false);
        mRefreshHandler.setCanRefresh(true);
        mRefreshHandler.setOnRefreshListener(new RefreshHandler.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts again from the first page, and intData then replaces
                // mList instead of appending to it.
                page = 0;
                intData();

                // The listener is told about the refresh.
                if (mListener!=null){
                    mListener.OnCount(1);
                }
            }
        });
        mRefreshHandler.setOnloadMoreListener(new RefreshHandler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request. If the request fails, the error handler
                // lowers it again.
                page++;
                intData();
            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (this != null) {
            // Data is reloaded only when the fragment becomes visible, not when it is hidden.
            if (!hidden) {
                intData();
            }
        }
    }

    /**
     * Only resets the page counter. No request is made until intData runs.
     */
    public void doIntData() {
        page = 0;
    }

    public void intData() {
        // When the view fields are not bound yet, the list view is found again through the saved
        // root. If no view exists yet, the call does nothing.
        if (rl_list == null) {
            if (mRootView == null) {
                return;
            }
            rl_list = (RecyclerView) mRootView.findViewById(R.id.rl_list);
            initRefreshHandler(rl_list);
        }
        // Query parameters: shop, activity, status, top-level type, list mode and page are always
        // sent, and the two deeper category ids are added only when set.
        Map<String, String> params = new HashMap<>();
        params.put("shopId", "" + AppUserSession.getmUserInfo().getShopId());
        params.put("activityId", activityId);
        params.put("goodsStatus",""+goodsStatus);
        params.put("goodsType",""+goodsType);
        params.put("listType", "" + mType);
        params.put("pageNum", "" + page);
        if (!TextUtils.isEmpty(categoryFirstPid)){
            params.put("categoryFirstPid", categoryFirstPid);
        }
        if (!TextUtils.isEmpty(categorySecondId)){
            params.put("categorySecondId", categorySecondId);
        }

        RetrofitClient.getInstance().create(XJAPIService.class).getActivityGoodsList(params)
                .compose(RxScheduler.<GoodsListPOJO>Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<GoodsListPOJO>() {
                    @Override
                    public void accept(GoodsListPOJO mDataBean) {
                        // The refresh and load-more spinners are stopped before the reply is
                        // merged.
                        if (mRefreshHandler != null) {
                            mRefreshHandler.refreshComplete();
                            mRefreshHandler.onLoadMoreComplete();
                        }
                        // The first page replaces the list. A later page is appended only if it
                        // brought rows, so an empty page leaves mList as it was.
                        if (page == 0) {
                            mList.clear();
                            mList.addAll(mDataBean.getModel().getGoodsList());
                        } else if (mDataBean.getModel().getGoodsList().size() != 0) {
                            mList.addAll(mDataBean.getModel().getGoodsList());
                        }
                        /*设置缺省图*/
                        if (page == 0 && mRefreshHandler != null) {
                            if (!CollectionUtils.isValid(mList)) {
                                if (mType==1){
                                    mRefreshHandler.getHintView().showEmptyView(0, "暂无可添加爆品", null);
                                }else {
                                    mRefreshHandler.getHintView().showEmptyView(0, "暂未添加爆品", null);
                                }
                            } else {
                                mRefreshHandler.getHintView().showContent();
                            }
                        }
                        /*按已选列表恢复选中状态*/
                        for (int i = 0; i < mList.size(); i++) {
                            boolean isCheck = false;
                            for (int j = 0; j < mSelectList.size(); j++) {
                                if (mList.get(i).getId() == mSelectList.get(j).getId()) {
                                    isCheck = true;
                                }
                                mList.get(i).setSelect(false);
                            }
                            mList.get(i).setSelect(isCheck);
                        }
                        // Removes duplicates in place after the ticks are restored, so a row
                        // repeated across pages shows once.
                        mList = removeDuplicate(mList);//去重
                        doInitView();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any waiting dialog is closed and the error message is shown as a toast.
                        SysWaitingDialog.cancle();
                        SysToast.showShort(throwable.getMessage());
                        // The page increment made by load-more is undone, so the next load-more
                        // asks for the same page again.
                        if (page > 0) {
                            page--;
                        }
                        if (mRefreshHandler != null) {
                            mRefreshHandler.refreshComplete();
                            mRefreshHandler.onLoadMoreComplete();
                        }
                    }
                });
    }

    /**
     * Removes later entries whose id equals an earlier one, keeping the first occurrence. The list
     * passed in is changed and the same list is returned. For example, ids [1,2,1,3,2]: i=0
     * removes the 1 at index 2, giving [1,2,3,2]; i=1 removes the last 2, giving [1,2,3]. The
     * inner loop walks from the end down, so removals never shift indexes it has still to visit.
     */
    public static List<GoodsListPOJO.ModelBean.GoodsListBean> removeDuplicate(List<GoodsListPOJO.ModelBean.GoodsListBean> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getId() == list.get(i).getId()) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    private void doInitView() {
        // The adapter is built once, on mList, with a linear layout manager that replaces the grid
        // set in initRefreshHandler. Later calls only push the current mList and redraw.
        if (mAdapter == null) {
            rl_list.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAdapter = new BaseRecyclerViewAdapter<GoodsListPOJO.ModelBean.GoodsListBean>(mList, R.layout.item_event) {
                @Override
                public ArrayList<Integer> bindDataToView(VH vh, final int position, final GoodsListPOJO.ModelBean.GoodsListBean model) {
                    final ImageView iv_event_check = vh.get(R.id.iv_event_check);
                    ImageView iv_event_img = vh.get(R.id.iv_event_img);
                    TextView tv_event_name = vh.get(R.id.tv_event_name);
                    TextView tv_event_mun = vh.get(R.id.tv_event_mun);
                    TextView tv_event_type = vh.get(R.id.tv_event_type);
                    TextView tv_event_count = vh.get(R.id.tv_event_count);

                    tv_event_name.setText(model.getName());
                    tv_event_mun.setText("¥" + model.getPrice());
                    tv_event_type.setText(model.getStatsu());
                    tv_event_count.setText("总库存:  " + model.getTtmbCode());

                    /*按商品状态设置文字颜色*/
                    switch (model.getStatus()) {
                        case 1:
                            tv_event_type.setTextColor(getActivity().getResources().getColor(R.color.T7EACFF));
                            tv_event_name.setTextColor(getActivity().getResources().getColor(R.color.T171717));
                            tv_event_mun.setTextColor(getActivity().getResources().getColor(R.color.TFF3D2C));
                            break;
                        case 2:
                            tv_event_type.setTextColor(getActivity().getResources().getColor(R.color.TFF3D2C));
                            tv_event_name.setTextColor(getActivity().getResources().getColor(R.color.T959595));
                            tv_event_mun.setTextColor(getActivity().getResources().getColor(R.color.T959595));
                            break;
                        case 3:
                            tv_event_type.setTextColor(getActivity().getResources().getColor(R.color.T959595));
                            tv_event_name.setTextColor(getActivity().getResources().getColor(R.color.T959595));
                            tv_event_mun.setTextColor(getActivity().getResources().getColor(R.color.T959595));
                            break;
                    }
                    // The check icon reflects the row's select flag, which intData, the select-all
                    // button and the "view selected" popup all write.
                    if (model.isSelect()) {
                        iv_event_check.setImageResource(R.drawable.login_check_on);
                    } else {
                        iv_event_check.setImageResource(R.drawable.login_check_off);
                    }

                    /*是否全选 或者是取消全选*/
                    boolean isSelect = true;
                    for (int i = 0; i < mList.size(); i++) {
                        if (!mList.get(i).isSelect()) {
                            isSelect = false;
                        }
                    }
                    if (isSelect) {
                        tv_check_all.setText("取消全选");
                    } else {
                        tv_check_all.setText("全选");
                    }

                    // Adds a placeholder and 10px rounded corners to the goods image.
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.drawable.icon_empty);
                    RequestOptions.circleCropTransform();
                    options.transforms(new RoundedCorners(10));
                    Glide.with(getActivity()).load(ImageUtils.imageUrL(model.getImgage()))
                            .apply(options)
                            .into(iv_event_img);

                    iv_event_check.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Toggles this row. mSelectList is then rebuilt from a copy of itself
                            // rather than from mList, so goods ticked on rows that are no longer
                            // loaded stay selected.
                            mList.get(position).setSelect(!model.isSelect());
                            mSelectCount = 0;
                            /*选中&取消*/
                            List<GoodsListPOJO.ModelBean.GoodsListBean> list = new ArrayList<>();
                            list.addAll(mSelectList);
                            // Each ticked row whose id is not yet in the selection is added, and
                            // each unticked row has any entry with its id removed. For example,
                            // with selection {5}, ticking row 7 and unticking row 5 gives {7}.
                            for (int i = 0; i < mList.size(); i++) {
                                if (mList.get(i).isSelect()) {
                                    boolean is = false;
                                    for (int j = 0; j < mSelectList.size(); j++) {
                                        if (mSelectList.get(j).getId() == mList.get(i).getId()) {
                                            is = true;
                                        }
                                    }
                                    if (!is) {/*不存在,则添加*/
                                        list.add(mList.get(i));
                                    }
                                } else {
                                    for (int j = 0; j < mSelectList.size(); j++) {
                                        if (mSelectList.get(j).getId() == mList.get(i).getId()) {
                                            list.remove(mSelectList.get(j));
                                        }
                                    }
                                }
                            }

                            mSelectList = list;
                            // The batch button count is the size of the rebuilt selection,
                            // including goods from rows not currently shown.
                            mSelectCount = mSelectList.size();
                            if (mType==0){
                                tv_do_check.setText("批量删除 ( "+mSelectCount+" )");
                            }else {
                                tv_do_check.setText("批量添加 ( "+mSelectCount+" )");
                            }

                            mAdapter.setDataList(mList);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                    return null;
                }
            };
            rl_list.setAdapter(mAdapter);
        } else {
            mAdapter.setDataList(mList);
            mAdapter.notifyDataSetChanged();
        }
        // The row click listener is set again on every call. Rows without a detail url are
        // ignored, and fast repeat taps are dropped before the web page opens.
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClick<GoodsListPOJO.ModelBean.GoodsListBean>() {
            @Override
            public void onItemClick(View view, int position, GoodsListPOJO.ModelBean.GoodsListBean model) {
                if (TextUtils.isEmpty(model.getGoodsDetailUrl())) {
                    return;
                }

                if (!Utils.isFastClick()) return;
                WebViewDetailsActivity.startActivity(mContext, model.getGoodsDetailUrl());
            }
        });
    }

    private void initData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Only the shared progress dialog is closed here.
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> message) {
    }

    @Override
    public void onSuccess(BaseObjectBean objectBean) {

    }

    public void setItemType(int type) {
        this.mType = type;
    }

    public void setItemTitle(String title) {
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_click_status://选择状态
                // Fast repeat taps are ignored. If the popup is somehow missing, this first tap
                // only creates it and returns.
                if (!Utils.isTFastClick()) return;
                if (mCheckStatusPopwind == null) {
                    mCheckStatusPopwind = new CheckStatusPopwind();
                    return;
                }
                // A tap while the status popup is open closes it and clears the flag.
                if (isMyCheckStatus) {
                    isMyCheckStatus = false;
                    mCheckStatusPopwind.dismissStatusCheck();
                    return;
                }

                // The status header is highlighted and the type header reset, because only one
                // popup is treated as open.
                tv_status.setTextColor(getResources().getColor(R.color.T7EACFF));
                iv_status.setImageResource(R.drawable.event_down_on);

                tv_type.setTextColor(getResources().getColor(R.color.T171717));
                iv_type.setImageResource(R.drawable.event_look_off);
                isMyCheckStatus = true;
                isMyCheckType = false;
                mCheckStatusPopwind.show(ll_head_top, ll_body, goodsNotInActivityStatusList, selectStatusID, getActivity());
                mCheckStatusPopwind.setChecksListener(new CheckStatusPopwind.OnCheckListener() {
                    @Override
                    public void OnCheck(int selectID, GoodsActivityInfoPOJO.ModelBean.GoodsInActivityStatusBean bean) {
                        selectStatusID = selectID;
                        tv_status.setText(bean.getValue());
                        goodsStatus = bean.getKey();
                        page = 0;
                        intData();
                    }
                });

                // When the popup closes, the type header is reset. The status text keeps its
                // highlight colour while its arrow icon is switched off.
                mCheckStatusPopwind.setOnDismissListener(new CheckTypePopwind.OnCheckDismissListener() {
                    @Override
                    public void OnDismiss() {
                        tv_type.setTextColor(getResources().getColor(R.color.T171717));
                        iv_type.setImageResource(R.drawable.event_look_off);
                        tv_status.setTextColor(getResources().getColor(R.color.T7EACFF));
                        iv_status.setImageResource(R.drawable.event_down_off);
                    }
                });
                break;
            case R.id.ll_click_type://选择商品分类
                if (!Utils.isTFastClick()) return;
                // The popup is recreated if missing and then opened in the same tap.
                if (mCheckAddPopwind == null) {
                    mCheckAddPopwind = new CheckTypePopwind();
                }
                // A tap while the type popup is open closes it and clears the flag.
                if (isMyCheckType) {
                    isMyCheckType = false;
                    mCheckAddPopwind.dismissCheckType();
                    return;
                }
                tv_type.setTextColor(getResources().getColor(R.color.T7EACFF));
                iv_type.setImageResource(R.drawable.event_down_on);

                tv_status.setTextColor(getResources().getColor(R.color.T171717));
                iv_status.setImageResource(R.drawable.event_look_off);
                isMyCheckType = true;
                isMyCheckStatus = false;

                // The popup gets the three saved indexes so it can reopen on the current choice.
                mCheckAddPopwind.show(ll_head_top, ll_body, goodsNotInActivityTypeList, checkPosition, checkPosition_1, checkPosition_2, getActivity());
                mCheckAddPopwind.setOnItemCliclListener(new CheckTypePopwind.OnCheckClickListener() {
                    @Override
                    public void OnitemClick(int position, int position_1, int position_2) {
                        checkPosition = position;
                        checkPosition_1 = position_1;
                        checkPosition_2 = position_2;

                        goodsType = goodsNotInActivityTypeList.get(checkPosition).getCategoryId();
                        tv_type.setText(goodsNotInActivityTypeList.get(checkPosition).getName());
                        if (checkPosition_1!=-1){
                            categoryFirstPid = ""+goodsNotInActivityTypeList.get(checkPosition).getSubCategoryList().get(checkPosition_1).getCategoryId();
                            tv_type.setText(goodsNotInActivityTypeList.get(checkPosition).getSubCategoryList().get(checkPosition_1).getName());
                        }else {
                            categoryFirstPid = "";
                        }

                        // The third-level lookup goes through checkPosition_1, so it needs
                        // position_1 set whenever position_2 is.
                        if (checkPosition_2!=-1){
                            categorySecondId = ""+
                                    goodsNotInActivityTypeList.get(checkPosition).getSubCategoryList().get(checkPosition_1)
                                            .getSubCategoryList().get(checkPosition_2).getCategoryId();
                            tv_type.setText(goodsNotInActivityTypeList.get(checkPosition).getSubCategoryList().get(checkPosition_1)
                                    .getSubCategoryList().get(checkPosition_2).getCategoryName());
                        }else {
                            categorySecondId = "";
                        }

                        // Any category change reloads from the first page with the new filters.
                        page=0;
                        intData();
                    }
                });
                // When the type popup closes, its header keeps the highlight colour while its
                // arrow is switched off, and the status header is reset.
                mCheckAddPopwind.setOnDismissListener(new CheckTypePopwind.OnCheckDismissListener() {
                    @Override
                    public void OnDismiss() {
                        tv_type.setTextColor(getResources().getColor(R.color.T7EACFF));
                        iv_type.setImageResource(R.drawable.event_down_off);
                        tv_status.setTextColor(getResources().getColor(R.color.T171717));
                        iv_status.setImageResource(R.drawable.event_look_off);

                    }
                });
                break;
            case R.id.tv_click_look_check://查看选中
                if (!Utils.isTFastClick()) return;
                // Entries whose select flag is now false are dropped from mSelectList, so the
                // popup and its count show only goods still ticked.
                mSelectCount = 0;
                List<GoodsListPOJO.ModelBean.GoodsListBean> list = new ArrayList<>();
                list.addAll(mSelectList);
                /*去除取消的*/
                for (int i = 0; i < mSelectList.size(); i++) {
                    if (!mSelectList.get(i).isSelect()) {
                        list.remove(mSelectList.get(i));
                    }
                }
                mSelectList = list;
                mSelectCount = list.size();
                // With nothing ticked a toast is shown instead of the popup.
                if (list.size() == 0) {
                    SysToast.showShort("暂无选中商品");
                    return;
                }
                mCheckAllPopwind = new CheckAllPopwind();
                mCheckAllPopwind.show(ll_botm, ll_body, mSelectList, mSelectCount,mType, getActivity());
                mCheckAllPopwind.setOnCheckListener(new CheckAllPopwind.OnCheckListener() {
                    @Override
                    public void OnCheck(List<GoodsListPOJO.ModelBean.GoodsListBean> list, int selectCount) {
                        if (mType==0){
                            tv_do_check.setText("批量删除 ( "+selectCount+" )");
                        }else {
                            tv_do_check.setText("批量添加 ( "+selectCount+" )");
                        }
                        for (int i = 0; i < mList.size(); i++) {
                            boolean isCheck = false;
                            for (int j = 0; j < list.size(); j++) {
                                if (mList.get(i).getId() == list.get(j).getId()) {
                                    isCheck = true;
                                }
                                mList.get(i).setSelect(false);
                            }
                            mList.get(i).setSelect(isCheck);
                        }

                        mSelectList = list;
                        mAdapter.setDataList(mList);
                        mAdapter.notifyDataSetChanged();
                    }
                });
                // Submitting from the popup runs the same batch request as the bottom button,
                // using mSelectList as OnCheck last set it.
                mCheckAllPopwind.setSubmitListener(new CheckAllPopwind.OnSubmitListener() {
                    @Override
                    public void OnSubmit(List<GoodsListPOJO.ModelBean.GoodsListBean> list) {
                        doCheck();
                    }
                });

                break;
            case R.id.tv_check_all://全选
                // The direction is read from the current label: "取消全选" untickes every loaded row,
                // and any other text ticks them all.
                mSelectCount = 0;
                isCheckAll = "取消全选".equals(tv_check_all.getText().toString());
                for (int i = 0; i < mList.size(); i++) {
                    if (!isCheckAll) {
                        mList.get(i).setSelect(true);
                    } else {
                        mList.get(i).setSelect(false);
                    }
                }

                if (!isCheckAll) {
                    tv_check_all.setText("取消全选");
                } else {
                    tv_check_all.setText("全选");
                }
                isCheckAll = !isCheckAll;

                /*选中的商品*/
                mSelectList = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isSelect()) {
                        mSelectCount++;
                        mSelectList.add(mList.get(i));
                    }
                }
                mAdapter.setDataList(mList);
                mAdapter.notifyDataSetChanged();
                if (mType==0){
                    tv_do_check.setText("批量删除 ( "+mSelectCount+" )");
                }else {
                    tv_do_check.setText("批量添加 ( "+mSelectCount+" )");
                }
                break;
            case R.id.tv_do_check://批量操作
                // Fast repeat taps on the batch button are ignored.
                if (!Utils.isFastClick()) return;
                doCheck();
                break;
        }
    }

    /**
     * Sends every good in mSelectList whose flag is still true, as a comma-separated id list.
     * Nothing is sent when none qualify.
     */
    private void doCheck() {
        List<GoodsListPOJO.ModelBean.GoodsListBean> itemList = new ArrayList<>();
        mSelectCount = 0;
        for (int i = 0; i < mSelectList.size(); i++) {
            if (mSelectList.get(i).isSelect()) {
                mSelectCount++;
                itemList.add(mSelectList.get(i));
            }
        }
        if (mSelectCount == 0) {
            SysToast.showShort("请先选中商品");
            return;
        }

        String ids = "";
        // The ids are joined with commas and no trailing separator. For example, ids 12, 34 and 56
        // give "12,34,56".
        for (int i = 0; i < itemList.size(); i++) {
            if (i == 0) {
                ids = "" + itemList.get(i).getId();
            }else {
                ids += ","+itemList.get(i).getId();
            }
        }

        Map<String, String> params = new HashMap<>();
        params.put("shopId", "" + AppUserSession.getmUserInfo().getShopId());
        params.put("activityId", "" + activityId);
        // mType 1 sends changeType "0", and any other mType sends "1".
        if (mType == 1) {
            params.put("changeType", "0");
        } else {
            params.put("changeType", "1");
        }
        params.put("ids", "" + ids);
        // The waiting dialog stays up until either callback closes it.
        SysWaitingDialog.show(getActivity());

        RetrofitClient.getInstance().create(XJAPIService.class).changeActivityGoods(params)
                .compose(RxScheduler.<BaseObjectBean>Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean mDataBean) {
                        SysWaitingDialog.cancle();
                        SysToast.showShort(mDataBean.msg);
                        if (mCheckAllPopwind != null) {
                            mCheckAllPopwind.dismissAllCheck();
                        }
                        // On success the button count goes back to 0 and the list is reloaded. The
                        // reload reads the current page value.
                        mSelectCount = 0;
                        if (mType==0){
                            tv_do_check.setText("批量删除 ( "+mSelectCount+" )");
                        }else {
                            tv_do_check.setText("批量添加 ( "+mSelectCount+" )");
                        }
                        intData();

                        // While the reload is still in flight and more than one page has been
                        // loaded, submitted goods are taken out of mList at once by matching ids
                        // against mSelectList. This must run before mSelectList is cleared below.
                        if (page>0) {
                            List<GoodsListPOJO.ModelBean.GoodsListBean> list = new ArrayList<>();
                            list.addAll(mList);

                            for (int i = 0; i < mList.size(); i++) {
                                boolean isSelect = false;
                                for (int j=0; j<mSelectList.size(); j++) {
                                    if (mSelectList.get(j).getId()==mList.get(i).getId()){
                                        isSelect = true;
                                    }
                                }
                                if (isSelect) {
                                    list.remove(mList.get(i));
                                }
                            }
                            mList = list;
                            mAdapter.setDataList(mList);
                            mAdapter.notifyDataSetChanged();
                        }
                        // The selection is cleared only after a successful change. On error it is
                        // kept, so the user can retry.
                        mSelectList = new ArrayList<>();
                        if (mListener!=null){
                            mListener.OnCount(1);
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
     * Receives a fixed count of 1 from both call sites, on refresh and after a successful batch
     * change.
     */
    private OnCountListener mListener;
    public interface OnCountListener{
        void OnCount(int count);
    }

}
