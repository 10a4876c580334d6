/*
 * Shows a three-column drop-down picker over a tree of goods types: top-level types, their
 * subcategories, and the children of those subcategories. show() inflates a new popup, anchors it
 * below a view and builds one adapter per column. Picking in one column refills the columns to its
 * right and resets their selections to -1. The three selected indexes sit in fields shared by
 * every adapter and click handler, and each pick or reset reports them through the click listener
 * as (group, child, grandChild). dismissCheckType needs show to have run first, because the window
 * is created there.
 */
package com.meldenia.xjsh.ui.home.event.popwind;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortalor.ngr_library.component.adapter.BaseRecyclerViewAdapter;
import com.dortalor.ngr_library.component.scrollview.SysPopWindow;
import com.dortalor.ngr_library.pojo.GoodsActivityInfoPOJO;
import com.meldenia.xjsh.R;

import java.util.ArrayList;
import java.util.List;

public class CheckTypePopwind {

    /**
     * Created anew on every show() call. It stays null until the first one, which isShow guards
     * against.
     */
    SysPopWindow optionsPopWindow;
    private boolean ischeck = false;

    /**
     * Backing lists for the three columns. After a pick, the lower two are reassigned to the child
     * lists returned by the model getters.
     */
    private List<GoodsActivityInfoPOJO.ModelBean.GoodsTypeBean> mTypeList = new ArrayList<>();
    private List<GoodsActivityInfoPOJO.ModelBean.GoodsTypeBean.SubCategoryListBeanXXX> mSubTypeList = new ArrayList<>();
    private List<GoodsActivityInfoPOJO.ModelBean.GoodsTypeBean.SubCategoryListBeanXXX.SubCategoryListBeanXX> mSubSubTypeList = new ArrayList<>();

    private BaseRecyclerViewAdapter<GoodsActivityInfoPOJO.ModelBean.GoodsTypeBean> mTypeAdapter;
    private BaseRecyclerViewAdapter<GoodsActivityInfoPOJO.ModelBean.GoodsTypeBean.SubCategoryListBeanXXX> mSubTypeAdapter;
    private BaseRecyclerViewAdapter<GoodsActivityInfoPOJO.ModelBean.GoodsTypeBean.SubCategoryListBeanXXX.SubCategoryListBeanXX> mSubSubTypeAdapter;

    private OnCheckClickListener mListener;
    private OnCheckDismissListener mDismissListener;

    /**
     * Selection indexes compared against each row's position when it is bound. The top column
     * defaults to 0 (first type selected); in the lower columns -1 means no pick.
     */
    private int checkPosition = 0;
    private int checkSubPosition = -1;
    private int checkSubSubPosition = -1;

    /**
     * Receives the three current indexes; a -1 means nothing is chosen in that column.
     */
    public interface OnCheckClickListener {
        void OnitemClick(int groupPostion, int childPosition, int grandChildPosition);
    }

    /**
     * Optional; while it is null, selections are not reported.
     */
    public void setOnItemCliclListener(OnCheckClickListener listener) {
        mListener = listener;
    }

    public interface OnCheckDismissListener {
        void OnDismiss();
    }

    public void setOnDismissListener(OnCheckDismissListener dismissListener) {
        mDismissListener = dismissListener;
    }

    public void dismissCheckType() {
        optionsPopWindow.dismiss();
    }

    /**
     * Returns false before the first show(), since no window exists yet.
     */
    public boolean isShow() {
        if (optionsPopWindow == null) {
            return false;
        }
        return optionsPopWindow.isShowing();
    }

    /**
     * typeBeans must be non-empty and groupPosition in range, because the middle column is filled
     * from mTypeList.get(groupPosition). childPosition must be -1 or a valid index into that
     * group's subcategory list. Each call replaces the previous window and adapters.
     */
    public void show(View view, LinearLayout llPop, List<GoodsActivityInfoPOJO.ModelBean.GoodsTypeBean> typeBeans, int groupPosition, int childPosition, int grandChildPosition, Activity activity) {
        mTypeList = typeBeans;
        checkPosition = groupPosition;
        checkSubPosition = childPosition;
        checkSubSubPosition = grandChildPosition;
        LayoutInflater mLayoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popView = mLayoutInflater.inflate(R.layout.withdraw_event_type, null);
        optionsPopWindow = new SysPopWindow(activity, popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-focusable popup does not take input focus from the activity.
        optionsPopWindow.setFocusable(false);
        optionsPopWindow.showAsDropDown(view);
        ischeck=true;
        RecyclerView rvList = popView.findViewById(R.id.rv_list_type);
        RecyclerView rvListChild = popView.findViewById(R.id.rv_list_type_1);
        RecyclerView rvListGrandChild = popView.findViewById(R.id.rv_list_type_2);
        LinearLayout llRoot = popView.findViewById(R.id.ll_root);
        TextView tvJson = popView.findViewById(R.id.tv_click_back);
        TextView tvConfirm = popView.findViewById(R.id.tv_click_real);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionsPopWindow.dismiss();
            }
        });
        // tvJson acts as a reset: it selects the first type, clears both lower columns' picks and
        // reports (0, -1, -1). Like show, it needs mTypeList to be non-empty.
        tvJson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPosition = 0;
                checkSubPosition = -1;
                checkSubSubPosition = -1;
                // mSubTypeAdapter and mSubSubTypeAdapter are assigned further down in show; a
                // click can only arrive after show returns, so they are set by then.
                mSubTypeList = mTypeList.get(checkPosition).getSubCategoryList();
                mSubSubTypeList = new ArrayList<>();
                mSubTypeAdapter.setDataList(mSubTypeList);
                mSubSubTypeAdapter.setDataList(mSubSubTypeList);
                mTypeAdapter.notifyDataSetChanged();
                mSubTypeAdapter.notifyDataSetChanged();
                mSubSubTypeAdapter.notifyDataSetChanged();
                if (mListener != null)
                    mListener.OnitemClick(checkPosition,checkSubPosition,checkSubSubPosition);
            }
        });

        // Gives llRoot the current height of llPop. llPop must already be laid out, since an
        // unmeasured view reports 0. The cast assumes llRoot sits inside a LinearLayout.
        LinearLayout.LayoutParams lpH = (LinearLayout.LayoutParams) llRoot.getLayoutParams();
        lpH.height = llPop.getHeight();
        llRoot.setLayoutParams(lpH);

        // A tap that llRoot itself receives closes the popup, which also fires the dismiss
        // listener registered at the end of show.
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionsPopWindow.dismiss();
            }
        });

        rvList.setLayoutManager(new LinearLayoutManager(activity));

        // Left column: the selected type gets a white background and T7EACFF text, while other
        // rows get a TF5F6F7 background and T171717 text.
        mTypeAdapter = new BaseRecyclerViewAdapter<GoodsActivityInfoPOJO.ModelBean.GoodsTypeBean>(mTypeList, R.layout.item_event_type) {
            @Override
            public ArrayList<Integer> bindDataToView(VH holder, int position, GoodsActivityInfoPOJO.ModelBean.GoodsTypeBean modelBean) {
                TextView tvTypeName = (TextView) holder.get(R.id.tv_type_name);
                LinearLayout llBg = (LinearLayout) holder.get(R.id.ll_bg);

                tvTypeName.setText(mTypeList.get(position).getName());
                if (checkPosition == position) {
                    llBg.setBackgroundResource(R.color.white);
                    tvTypeName.setTextColor(activity.getResources().getColor(R.color.T7EACFF));
                } else {
                    tvTypeName.setTextColor(activity.getResources().getColor(R.color.T171717));
                    llBg.setBackgroundResource(R.color.TF5F6F7);
                }


                return null;
            }


        };
        mTypeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClick<GoodsActivityInfoPOJO.ModelBean.GoodsTypeBean>() {
            @Override
            public void onItemClick(View view, int position, GoodsActivityInfoPOJO.ModelBean.GoodsTypeBean goodsTypeBean) {
                // A type pick clears the lower selections, loads that type's subcategories into
                // the middle column and empties the right one. All three adapters are notified so
                // the highlight moves in each column. Example: tapping type 2 reports (2, -1, -1).
                checkPosition = position;
                checkSubPosition = -1;
                checkSubSubPosition = -1;
                mSubTypeList = mTypeList.get(position).getSubCategoryList();
                mSubSubTypeList = new ArrayList<>();
                mSubTypeAdapter.setDataList(mSubTypeList);
                mSubSubTypeAdapter.setDataList(mSubSubTypeList);
                mTypeAdapter.notifyDataSetChanged();
                mSubTypeAdapter.notifyDataSetChanged();
                mSubSubTypeAdapter.notifyDataSetChanged();
                if (mListener != null)
                    mListener.OnitemClick(checkPosition, checkSubPosition, checkSubSubPosition);
            }
        });
        rvList.setAdapter(mTypeAdapter);

        // The middle column initially shows the subcategories of the group passed to show.
        mSubTypeList = mTypeList.get(checkPosition).getSubCategoryList();
        rvListChild.setLayoutManager(new LinearLayoutManager(activity));
        mSubTypeAdapter = new BaseRecyclerViewAdapter<GoodsActivityInfoPOJO.ModelBean.GoodsTypeBean.SubCategoryListBeanXXX>(mSubTypeList, R.layout.item_event_type) {
            @Override
            public ArrayList<Integer> bindDataToView(VH holder, int position, GoodsActivityInfoPOJO.ModelBean.GoodsTypeBean.SubCategoryListBeanXXX subCategoryListBeanXXX) {
                TextView tvTypeName = (TextView) holder.get(R.id.tv_type_name);
                LinearLayout llBg = (LinearLayout) holder.get(R.id.ll_bg);
                // Reads the field, not the bound item. Every handler updates the field and calls
                // setDataList together, so both refer to the same list.
                tvTypeName.setText(mSubTypeList.get(position).getName());
                llBg.setBackgroundResource(R.color.white);

                // In this column only the text colour marks the pick; the background is always
                // white.
                if (checkSubPosition == position)
                    tvTypeName.setTextColor(activity.getResources().getColor(R.color.T7EACFF));
                else
                    tvTypeName.setTextColor(activity.getResources().getColor(R.color.T171717));
                return null;
            }
        };
        mSubTypeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClick<GoodsActivityInfoPOJO.ModelBean.GoodsTypeBean.SubCategoryListBeanXXX>() {
            @Override
            public void onItemClick(View view, int position, GoodsActivityInfoPOJO.ModelBean.GoodsTypeBean.SubCategoryListBeanXXX subCategoryListBeanXXX) {
                // A subcategory pick keeps the type, clears the grandchild pick and loads this
                // subcategory's children into the right column. Example: type 2 then subcategory 1
                // reports (2, 1, -1).
                checkSubPosition = position;
                mSubTypeAdapter.notifyDataSetChanged();
                checkSubSubPosition = -1;
                mSubSubTypeList = mSubTypeList.get(position).getSubCategoryList();
                mSubSubTypeAdapter.setDataList(mSubSubTypeList);
                mSubSubTypeAdapter.notifyDataSetChanged();
                if (mListener != null)
                    mListener.OnitemClick(checkPosition, checkSubPosition, checkSubSubPosition);
            }
        });
        rvListChild.setAdapter(mSubTypeAdapter);

        // When show is given a child selection, the right column is refilled with that child's
        // list so an earlier pick can be shown again. With -1, the right column starts empty.
        if (checkSubPosition!=-1)
            mSubSubTypeList = mSubTypeList.get(checkSubPosition).getSubCategoryList();
        else
            mSubSubTypeList = new ArrayList<>();
        rvListGrandChild.setLayoutManager(new LinearLayoutManager(activity));
        mSubSubTypeAdapter = new BaseRecyclerViewAdapter<GoodsActivityInfoPOJO.ModelBean.GoodsTypeBean.SubCategoryListBeanXXX.SubCategoryListBeanXX>(mSubSubTypeList, R.layout.item_event_type) {
            @Override
            public ArrayList<Integer> bindDataToView(VH holder, int position, GoodsActivityInfoPOJO.ModelBean.GoodsTypeBean.SubCategoryListBeanXXX.SubCategoryListBeanXX mSubSubTypeList) {
                TextView tvTypeName = (TextView) holder.get(R.id.tv_type_name);
                LinearLayout llBg = (LinearLayout) holder.get(R.id.ll_bg);
                tvTypeName.setText(CheckTypePopwind.this.mSubSubTypeList.get(position).getCategoryName());
                llBg.setBackgroundResource(R.color.white);
                if (checkSubSubPosition == position)
                    tvTypeName.setTextColor(activity.getResources().getColor(R.color.T7EACFF));
                else
                    tvTypeName.setTextColor(activity.getResources().getColor(R.color.T171717));
                return null;
            }
        };
        mSubSubTypeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClick<GoodsActivityInfoPOJO.ModelBean.GoodsTypeBean.SubCategoryListBeanXXX.SubCategoryListBeanXX>() {
            @Override
            public void onItemClick(View view, int position, GoodsActivityInfoPOJO.ModelBean.GoodsTypeBean.SubCategoryListBeanXXX.SubCategoryListBeanXX subSubCategoryListBeanXX) {
                // Only the right column's highlight changes; the type and subcategory picks stay.
                // Example: continuing the trace above, tapping row 3 reports (2, 1, 3).
                checkSubSubPosition = position;
                mSubSubTypeAdapter.notifyDataSetChanged();
                if (mListener != null)
                    mListener.OnitemClick(checkPosition, checkSubPosition, checkSubSubPosition);
            }
        });
        rvListGrandChild.setAdapter(mSubSubTypeAdapter);

        // Every way of closing the popup runs this callback: the confirm button, a tap on llRoot,
        // or dismissCheckType.
        optionsPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mDismissListener != null)
                    mDismissListener.OnDismiss();
            }
        });

    }
}
