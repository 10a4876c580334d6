/*
 * Shows a popup listing goods, with a check box on each row, a toggle-all label and a batch action
 * button, and dims the host activity's window while it is open. show() builds the view and wires
 * the toggle-all label, the batch button and each row's check box. Each of these toggles writes
 * the select flag on the caller's goods objects, rebuilds mySelectList and mCount from a full
 * scan, refreshes the adapter and reports through OnCheckListener. The batch button hands
 * mySelectList to OnSubmitListener. Dismissing restores the window's alpha and dim flag and
 * notifies OnCheckDismissListener. show() must run before either dismiss method, because it
 * creates the popup.
 */
package com.meldenia.xjsh.ui.home.event.popwind;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dortalor.ngr_library.base.WebViewDetailsActivity;
import com.dortalor.ngr_library.component.adapter.BaseRecyclerViewAdapter;
import com.dortalor.ngr_library.component.scrollview.SysPopWindow;
import com.dortalor.ngr_library.pojo.GoodsListPOJO;
import com.dortalor.ngr_library.utils.ImageUtils;
import com.dortalor.ngr_library.utils.Utils;
import com.meldenia.xjsh.R;

import java.util.ArrayList;
import java.util.List;

public class CheckAllPopwind {

    private BaseRecyclerViewAdapter<GoodsListPOJO.ModelBean.GoodsListBean> mTypeAdapter;
    private List<GoodsListPOJO.ModelBean.GoodsListBean> mTypeList = new ArrayList<>();
    /**
     * Holds the items whose flag was set at the last scan. Each scan assigns a new list rather
     * than clearing this one, so a list already handed to a listener keeps its contents
     * afterwards.
     */
    private List<GoodsListPOJO.ModelBean.GoodsListBean> mySelectList;
    private OnCheckClickListener mListener;
    private OnCheckDismissListener mDismissListener;
    private OnCheckListener mCheckListener;
    private OnSubmitListener mSubmitListener;
    /**
     * Size of mySelectList after the last toggle, shown in the batch button label. show() does not
     * reset it.
     */
    private int mCount;
    /**
     * The toggle-all click sets this to true before reading it, so its value between clicks is
     * never read.
     */
    private boolean isCheckAll = false;
    /**
     * Null until show() runs, and each show() call replaces it with a new popup.
     */
    SysPopWindow optionsPopWindow;

    /**
     * 设置监听
     */
    public void setOnItemCliclListener(OnCheckClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * 设置监听
     */
    public void setOnDismissListener(OnCheckDismissListener mDismissListener) {
        this.mDismissListener = mDismissListener;
    }

    /**
     * 设置监听
     */
    public void setOnCheckListener(OnCheckListener mCheckListener) {
        this.mCheckListener = mCheckListener;
    }

    /**
     * 设置监听
     */
    public void setSubmitListener(OnSubmitListener mSubmitListener) {
        this.mSubmitListener = mSubmitListener;
    }


    //取消弹窗
    public void dismissAllCheck() {
        // Requires show() to have run first; before that the field is null and this throws
        // NullPointerException.
        optionsPopWindow.dismiss();
    }

    //取消弹窗
    public void dismissCheck() {
        // Dismissing fires the listener registered at the end of show(), which restores the
        // activity window.
        optionsPopWindow.dismiss();
    }

    /**
     * mTypeList is kept by reference, so every toggle changes the caller's objects. count only
     * feeds the initial button label and is not checked against the real selection. mType 0 labels
     * the button as batch delete, and any other value as batch add.
     */
    public void show(View v, final LinearLayout xLayout, List<GoodsListPOJO.ModelBean.GoodsListBean> mTypeList, int count, final int mType, final Activity activity) {
        this.mTypeList = mTypeList;
        // Seeded from the flags already set on entry. mCount is not seeded and keeps the value
        // left by an earlier show() until the first toggle.
        mySelectList = new ArrayList<>();
        for (GoodsListPOJO.ModelBean.GoodsListBean bean : mTypeList) {
            if (bean.isSelect()) {
                mySelectList.add(bean);
            }
        }
        View popupView = ((LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.withdraw_event_check_all, null);
        optionsPopWindow = new SysPopWindow(activity, popupView, -1, -2);
        RecyclerView mTypeListRecyclerView = popupView.findViewById(R.id.rv_list);
        LinearLayout ll_root = popupView.findViewById(R.id.ll_root);
        TextView tv_check_all = popupView.findViewById(R.id.tv_check_all);
        TextView tv_do_check = popupView.findViewById(R.id.tv_do_check);

        if (mType == 0) {
            tv_do_check.setText("批量删除" + " ( " + count + " )");
        } else {
            tv_do_check.setText("批量添加" + " ( " + count + " )");
        }
        // The label starts as deselect-all whatever the selection is; the adapter's bind step
        // rewrites it from the real state once rows are drawn.
        tv_check_all.setText("取消全选");
        tv_check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If any item is unselected, every item becomes selected; only when all are
                // already selected are all cleared. Example: with three items and one selected,
                // isCheckAll ends false, all three become selected, mCount reaches 3 and the label
                // reads deselect-all. An empty list counts as all selected, giving the select-all
                // label and mCount 0.
                mCount = 0;
                isCheckAll = true;
                for (int i = 0; i < mTypeList.size(); i++) {
                    if (!mTypeList.get(i).isSelect()) {
                        isCheckAll = false;
                    }
                }
                if (!isCheckAll) {
                    tv_check_all.setText("取消全选");
                } else {
                    tv_check_all.setText("全选");
                }

                for (int i = 0; i < mTypeList.size(); i++) {
                    if (!isCheckAll) {
                        mTypeList.get(i).setSelect(true);
                    } else {
                        mTypeList.get(i).setSelect(false);
                    }
                }
                isCheckAll = !isCheckAll;

                // Rescanned rather than patched, so mySelectList keeps list order and matches the
                // flags exactly.
                mySelectList = new ArrayList<>();
                for (int i = 0; i < mTypeList.size(); i++) {
                    if (mTypeList.get(i).isSelect()) {
                        mCount++;
                        mySelectList.add(mTypeList.get(i));
                    }
                }
                // mTypeAdapter is assigned further down in show(). A click can only arrive after
                // show() returns, so the field is set by then.
                mTypeAdapter.setDataList(mTypeList);
                mTypeAdapter.notifyDataSetChanged();
                if (mType == 0) {
                    tv_do_check.setText("批量删除" + " ( " + mCount + " )");
                } else {
                    tv_do_check.setText("批量添加" + " ( " + mCount + " )");
                }
                if (mCheckListener != null) {
                    mCheckListener.OnCheck(mySelectList, mCount);
                }
            }
        });

        tv_do_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the list from the last toggle, not a fresh scan. Before any toggle it
                // holds the items already selected when show() was called.
                if (mSubmitListener != null) {
                    mSubmitListener.OnSubmit(mySelectList);
                }
            }
        });


        int[] location = new int[2];
        v.getLocationOnScreen(location);
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = popupView.getMeasuredHeight();
        int popupWidth = popupView.getMeasuredWidth();

        optionsPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // The dim below applies to the activity window, not the popup, and is undone by the
        // dismiss listener registered at the end of show().
        optionsPopWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        // Taps that reach the root container, and are not taken by a child view, close the popup.
        ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionsPopWindow.dismiss();
            }
        });

        //对popwindow中的布局添加数据
        mTypeListRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Every bind rescans the whole list to set the toggle-all label, so the label follows
        // changes from any path at the cost of one pass over the list per row.
        mTypeAdapter = new BaseRecyclerViewAdapter<GoodsListPOJO.ModelBean.GoodsListBean>(mTypeList, R.layout.item_event
        ) {
            @Override
            public ArrayList<Integer> bindDataToView(VH vh, final int position, final GoodsListPOJO.ModelBean.GoodsListBean model) {

                ImageView iv_event_check = vh.get(R.id.iv_event_check);
                ImageView iv_event_img = vh.get(R.id.iv_event_img);
                TextView tv_event_name = vh.get(R.id.tv_event_name);
                TextView tv_event_mun = vh.get(R.id.tv_event_mun);
                TextView tv_event_type = vh.get(R.id.tv_event_type);
                TextView tv_event_count = vh.get(R.id.tv_event_count);

                tv_event_name.setText(model.getName());
                tv_event_mun.setText("¥" + model.getPrice());
                tv_event_type.setText(model.getStatsu());
                tv_event_count.setText("总库存:  " + model.getTtmbCode());

                // Only statuses 1, 2 and 3 set colors; any other value leaves the three text
                // colors as they are.
                switch (model.getStatus()) {
                    case 1:
                        tv_event_type.setTextColor(activity.getResources().getColor(R.color.T7EACFF));
                        tv_event_name.setTextColor(activity.getResources().getColor(R.color.T171717));
                        tv_event_mun.setTextColor(activity.getResources().getColor(R.color.TFF3D2C));
                        break;
                    case 2:
                        tv_event_type.setTextColor(activity.getResources().getColor(R.color.TFF3D2C));
                        tv_event_name.setTextColor(activity.getResources().getColor(R.color.T959595));
                        tv_event_mun.setTextColor(activity.getResources().getColor(R.color.T959595));
                        break;
                    case 3:
                        tv_event_type.setTextColor(activity.getResources().getColor(R.color.T959595));
                        tv_event_name.setTextColor(activity.getResources().getColor(R.color.T959595));
                        tv_event_mun.setTextColor(activity.getResources().getColor(R.color.T959595));
                        break;
                }

                if (model.isSelect()) {
                    iv_event_check.setImageResource(R.drawable.login_check_on);
                } else {
                    iv_event_check.setImageResource(R.drawable.login_check_off);

                }

                boolean isChecks = true;
                for (int i = 0; i < mTypeList.size(); i++) {
                    if (!mTypeList.get(i).isSelect()) {
                        isChecks = false;
                    }
                }
                if (isChecks) {
                    tv_check_all.setText("取消全选");
                } else {
                    tv_check_all.setText("全选");
                }

                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.icon_empty);
                RequestOptions.circleCropTransform();
                //图片圆角设置
                options.transforms(new RoundedCorners(10));
                Glide.with((Activity) activity).load(ImageUtils.imageUrL(model.getImgage())).apply(options).into(iv_event_img);

                // position is captured at bind time. The full notifyDataSetChanged after each
                // toggle rebinds every row, so the captured positions are refreshed.
                iv_event_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sets the row at position to the inverse of the bound model's flag, then
                        // rescans the same way the toggle-all click does.
                        mTypeList.get(position).setSelect(!model.isSelect());
                        mTypeAdapter.setDataList(mTypeList);
                        mTypeAdapter.notifyDataSetChanged();

                        mCount = 0;
                        mySelectList = new ArrayList<>();
                        for (int i = 0; i < mTypeList.size(); i++) {
                            if (mTypeList.get(i).isSelect()) {
                                mCount++;
                                mySelectList.add(mTypeList.get(i));
                            }
                        }

                        if (mCheckListener != null) {
                            mCheckListener.OnCheck(mySelectList, mCount);
                        }

                        if (mType == 0) {
                            tv_do_check.setText("批量删除" + " ( " + mCount + " )");
                        } else {
                            tv_do_check.setText("批量添加" + " ( " + mCount + " )");
                        }
                    }
                });

                return null;
            }
        };
                // Opens the goods detail page only when the item has a URL and Utils.isFastClick()
                // returns true; otherwise the tap does nothing.
                mTypeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClick<GoodsListPOJO.ModelBean.GoodsListBean>() {
                    @Override
                    public void onItemClick(View view, int position, GoodsListPOJO.ModelBean.GoodsListBean model) {
                        if (TextUtils.isEmpty(model.getGoodsDetailUrl())) {
                            return;
                        }
                        if (!Utils.isFastClick()) {
                            return;
                        }
                        WebViewDetailsActivity.startActivity(activity, model.getGoodsDetailUrl());
                    }
                });
        mTypeListRecyclerView.setAdapter(mTypeAdapter);


        // The caller's dismiss listener runs first. Then alpha 1 is restored and the dim flag is
        // cleared, reversing the changes made right after showAtLocation.
        optionsPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mDismissListener != null) {
                    mDismissListener.OnDismiss();
                }

                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            }
        });
    }

    public interface OnCheckClickListener {
        void OnitemClick(int type);
    }

    public interface OnCheckDismissListener {
        void OnDismiss();
    }

    /**
     * Receives the fresh selection list and its size after every toggle, whether from a row check
     * box or the toggle-all label.
     */
    public interface OnCheckListener {
        void OnCheck(List<GoodsListPOJO.ModelBean.GoodsListBean> mTypeList, int count);
    }

    /**
     * Receives mySelectList when the batch button is tapped.
     */
    public interface OnSubmitListener {
        void OnSubmit(List<GoodsListPOJO.ModelBean.GoodsListBean> mTypeList);
    }
}
