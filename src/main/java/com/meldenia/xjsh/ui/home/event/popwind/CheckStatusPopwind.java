/*
 * Shows a non-focusable drop-down under an anchor view with a single-choice list of activity
 * statuses, and keeps the chosen row index in checkPosition. show() sizes the popup's root to
 * another layout's height and highlights the row at checkPosition. Each row tap or reset updates
 * the index, redraws the list and reports the index and item through OnCheckListener. The confirm
 * button and taps on the root only dismiss, and dismissal is reported through the registered
 * dismiss listener.
 */
package com.meldenia.xjsh.ui.home.event.popwind;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortalor.ngr_library.component.adapter.BaseRecyclerViewAdapter;
import com.dortalor.ngr_library.component.scrollview.SysPopWindow;
import com.dortalor.ngr_library.pojo.GoodsActivityInfoPOJO;
import com.meldenia.xjsh.R;

import java.util.ArrayList;
import java.util.List;

public class CheckStatusPopwind {

    private BaseRecyclerViewAdapter<GoodsActivityInfoPOJO.ModelBean.GoodsInActivityStatusBean> mTypeAdapter;
    private BaseRecyclerViewAdapter<String> mTypeAdapter_1;
    private BaseRecyclerViewAdapter<String> mTypeAdapter_2;
    private boolean ischeck = false;
    private List<GoodsActivityInfoPOJO.ModelBean.GoodsInActivityStatusBean> mTypeList = new ArrayList<>();
    private List<String> mTypeList_2 = new ArrayList<>();
    private List<String> mTypeList_3 = new ArrayList<>();
    private OnCheckClickListener mListener;
    private OnCheckListener mCheckListener;
    /**
     * Typed with CheckTypePopwind's dismiss interface, not the one declared in this class.
     */
    private CheckTypePopwind.OnCheckDismissListener mDismissListener;
    SysPopWindow optionsPopWindow;
    /**
     * Index of the highlighted row. show() sets it, and row taps and the reset button change it;
     * nothing checks it against the list size.
     */
    private int checkPosition = 0;
    private int checkPosition_1 = 0;
    private int checkPosition_2 = 0;

    /**
     * 设置监听
     */
    public void setOnItemCliclListener(OnCheckClickListener mListener) {
        this.mListener = mListener;
    }


    /**
     * 设置监听
     */
    public void setOnDismissListener(CheckTypePopwind.OnCheckDismissListener mDismissListener) {
        this.mDismissListener = mDismissListener;
    }


    /**
     * 设置监听
     */
    public void setChecksListener(OnCheckListener mCheckListener) {
        this.mCheckListener = mCheckListener;
    }


    /**
     * 取消弹窗
     */
    public void dismissStatusCheck() {
        // Requires show() to have run first; the popup field is null before that.
        optionsPopWindow.dismiss();
    }

    /**
     * Returns false before the first show() rather than touching the null field.
     */
    public boolean isShow() {
        if (optionsPopWindow == null) {
            return false;
        } else {
            return optionsPopWindow.isShowing();
        }
    }

    /**
     * The listeners read the fields through CheckStatusPopwind.this, so they see indexes changed
     * by taps after show(), not the parameter values.
     */
    public void show(View v, final LinearLayout xLayout, List<GoodsActivityInfoPOJO.ModelBean.GoodsInActivityStatusBean> mTypeList, int checkPosition, final Activity activity) {
        this.mTypeList = mTypeList;
        this.checkPosition = checkPosition;
        View popupView = ((LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.withdraw_event_type, null);
        optionsPopWindow = new SysPopWindow(activity, popupView, -1, -2);
        // With focus off, the popup does not take key input away from the window below it.
        optionsPopWindow.setFocusable(false);
        optionsPopWindow.showAsDropDown(v);
        ischeck = true;
        RecyclerView mTypeListRecyclerView = popupView.findViewById(R.id.rv_list_type);
        RecyclerView mTypeListRecyclerView_1 = popupView.findViewById(R.id.rv_list_type_1);
        RecyclerView mTypeListRecyclerView_2 = popupView.findViewById(R.id.rv_list_type_2);
        LinearLayout ll_root = popupView.findViewById(R.id.ll_root);
        TextView tv_click_back = popupView.findViewById(R.id.tv_click_back);
        TextView tv_click_real = popupView.findViewById(R.id.tv_click_real);

        tv_click_real.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionsPopWindow.dismiss();
            }
        });
        tv_click_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset selects the first row and reports item 0, so with an empty list the get(0)
                // call throws IndexOutOfBoundsException.
                CheckStatusPopwind.this.checkPosition = 0;
                mTypeAdapter.notifyDataSetChanged();
                if (mCheckListener != null) {
                    mCheckListener.OnCheck(CheckStatusPopwind.this.checkPosition, CheckStatusPopwind.this.mTypeList.get(0));
                }
            }
        });

        // The cast holds only while ll_root's parent is a LinearLayout. xLayout must already be
        // laid out, because getHeight() returns 0 before layout.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ll_root.getLayoutParams(); //取ll_root当前的布局参数
        linearParams.height = xLayout.getHeight();
        ll_root.setLayoutParams(linearParams);

        ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionsPopWindow.dismiss();
            }
        });

        //对popwindow中的布局添加数据
        mTypeListRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Each bind reads the current index, so a full notifyDataSetChanged is enough to move the
        // highlight from the old row to the new one.
        mTypeAdapter = new BaseRecyclerViewAdapter<GoodsActivityInfoPOJO.ModelBean.GoodsInActivityStatusBean>(mTypeList, R.layout.item_event_type
        ) {
            @Override
            public ArrayList<Integer> bindDataToView(VH vh, final int position, GoodsActivityInfoPOJO.ModelBean.GoodsInActivityStatusBean model) {

                TextView tv_type_name = vh.get(R.id.tv_type_name);
                LinearLayout ll_bg = vh.get(R.id.ll_bg);
                tv_type_name.setText(mTypeList.get(position).getValue());

                if (CheckStatusPopwind.this.checkPosition == position) {
                    ll_bg.setBackgroundResource(R.color.white);
                    tv_type_name.setTextColor(activity.getResources().getColor(R.color.T7EACFF));
                } else {
                    tv_type_name.setTextColor(activity.getResources().getColor(R.color.T171717));
                    ll_bg.setBackgroundResource(R.color.TF5F6F7);
                }

                return null;
            }
        };
        // Tapping the row that is already selected still redraws the list and reports it again.
        mTypeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClick<GoodsActivityInfoPOJO.ModelBean.GoodsInActivityStatusBean>() {
            @Override
            public void onItemClick(View view, int position, GoodsActivityInfoPOJO.ModelBean.GoodsInActivityStatusBean obj) {
                CheckStatusPopwind.this.checkPosition = position;
                mTypeAdapter.notifyDataSetChanged();

                if (mCheckListener != null) {
                    mCheckListener.OnCheck(CheckStatusPopwind.this.checkPosition, obj);
                }

            }
        });
        mTypeListRecyclerView.setAdapter(mTypeAdapter);

        // Only forwards the event, because this popup changes no window attributes.
        optionsPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mDismissListener != null) {
                    mDismissListener.OnDismiss();
                }
            }
        });
    }

    public interface OnCheckClickListener {
        void OnitemClick(int type);
    }

    public interface OnCheckDismissListener {
        void OnDismiss();
    }

    public interface OnCheckListener {

        /**
         * position is the selected row index, and typeModel is the item at that row.
         */
        void OnCheck(int position, GoodsActivityInfoPOJO.ModelBean.GoodsInActivityStatusBean typeModel);
    }
}
