/*
 * Binds each entry to a row showing its name and an on/off icon, and reorders rows in place while
 * the user drags. A drag move swaps elements of the list the adapter was given, notifies the
 * RecyclerView and hands a fresh copy of the order to the OnItemMoveListener. An icon tap goes to
 * the OnItemClickListener with the row's current position, id and state. Touching a row turns on
 * long-press dragging in the ItemDragHelperCallback set through setItemDragHelperCallback. The row
 * at position 1 also shows a guide overlay while the session flag is unset.
 */
package com.meldenia.xjsh.ui.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.pojo.XingJiaListPOJO;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.ui.home.guidance.simple.SimpleComponent_4;
import com.meldenia.xjsh.ui.home.more.callback.ItemDragHelperCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class XingJiaSetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemDragHelperCallback.OnItemMoveListener {
    private int view, id;
    private Context mContext;
    private Activity activity;
    private List<XingJiaListPOJO.ModelBean.ListBean> objects;
    private final LayoutInflater inflater;
    /**
     * The one view type shared by every row.
     */
    private int ITEM_TITLE_TOP = 0;
    private boolean edit = false;

    public XingJiaSetAdapter(Context context, Activity act, List<XingJiaListPOJO.ModelBean.ListBean> list) {
        mContext = context;
        activity = act;
        // Keeps the caller's list itself rather than a copy, so swaps here change the caller's
        // list.
        objects = list;
        inflater = LayoutInflater.from(context);
    }

    private ItemDragHelperCallback mItemDragHelperCallback;

    public void setItemDragHelperCallback(ItemDragHelperCallback dragHelperCallback) {
        mItemDragHelperCallback = dragHelperCallback;
    }

    /**
     * Swaps before notifyItemMoved so the data already matches when the RecyclerView animates. For
     * example, dragging row 0 onto row 1 turns A, B, C into B, A, C. The listener gets a new list
     * holding the same elements, so later swaps do not change it. mOnItemMoveListener must be set
     * before the first drag because it is called without a null check.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        Collections.swap(getAdapterData(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);

        List<XingJiaListPOJO.ModelBean.ListBean> mListPurchase = new ArrayList<>();

        for (int i = 0; i < objects.size(); i++) {
            mListPurchase.add(objects.get(i));
        }

        mOnItemMoveListener.OnItemMove(mListPurchase);
        return true;
    }

    public List<XingJiaListPOJO.ModelBean.ListBean> getAdapterData() {
        return objects;
    }

    public interface OnItemClickListener {
        void OnitemClick(int posion, int id, boolean isOpen);
    }

    public void setOnItemCliclListener(OnItemClickListener listener) {
        mListener = listener;
    }

    private OnItemClickListener mListener;

    public interface OnItemMoveListener {
        void OnItemMove(List<XingJiaListPOJO.ModelBean.ListBean> list);
    }

    public void setOnItemMoveListener(OnItemMoveListener listener) {
        mOnItemMoveListener = listener;
    }

    private OnItemMoveListener mOnItemMoveListener;

    /**
     * Replaces the backing list without notifying, so the caller must call notifyDataSetChanged
     * afterwards, as the activity does.
     */
    public void setDate(List<XingJiaListPOJO.ModelBean.ListBean> list, Context context, Activity act) {
        this.objects = list;
        this.mContext = context;
        this.activity = act;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xiajia_set_list, parent, false);

        return new ApplyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ApplyHolder) {
            ApplyHolder itemViewHolder = (ApplyHolder) holder;

            handleLongPress(itemViewHolder, objects.get(position));
            itemViewHolder.tv_name.setText(objects.get(position).getName());

            // The icon is set on every bind because holders are reused for other entries.
            if (objects.get(position).isHasShow()) {
                itemViewHolder.iv_click_set.setImageResource(R.drawable.set_bnt_on);
            } else {
                itemViewHolder.iv_click_set.setImageResource(R.drawable.set_bnt_off);
            }
            itemViewHolder.iv_click_set.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, not taken from the bind, because drags
                    // move rows without rebinding and the bound position can be stale. NO_POSITION
                    // means the holder has no current place, so the tap is ignored.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mListener.OnitemClick(pos, objects.get(pos).getId(), objects.get(pos).isHasShow());
                }
            });

            final View finalView = holder.itemView;
            // The guide targets the second row only while the session flag is unset. Posting waits
            // until the row is laid out so the overlay can locate it on screen.
            if (position == 1 && !AppUserSession.getXinshouXingjia()) {
                finalView.post(new Runnable() {
                    @Override
                    public void run() {
                        showGuideView(finalView);
                    }
                });
            }
        }
    }

    private void showGuideView(View view) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            // Closing the guide by any route records the flag, so later binds no longer show it.
            @Override
            public void onDismiss() {
                // 关闭新手引导
                AppUserSession.setXinshouXingjia();
            }
        });

        SimpleComponent_4 component = new SimpleComponent_4();
        builder.addComponent(component);
        final Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        // mContext is cast here, so the adapter must be created with an Activity as its context.
        guide.show((Activity) mContext);

        component.setOnItemCliclListener(new SimpleComponent_4.OnItemClickListener() {
            @Override
            public void OnitemClick() {
                guide.dismiss();
            }
        });
    }

    /**
     * Any touch on the row, not only a long one, turns long-press dragging on in the callback.
     * Returning false lets the touch continue, so the long press still reaches the
     * ItemTouchHelper. No listener is set if no callback has been given yet.
     */
    private void handleLongPress(ApplyHolder itemViewHolder, XingJiaListPOJO.ModelBean.ListBean listBean) {
        if (mItemDragHelperCallback != null) {
            itemViewHolder.rv_root.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mItemDragHelperCallback.setLongPressEnabled(true);
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TITLE_TOP;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return objects == null ? 0 : objects.size();
    }

    private class ApplyHolder extends RecyclerView.ViewHolder {
        public LinearLayout rv_root;
        public ImageView iv_click_set;
        public TextView tv_name;

        public ApplyHolder(View view) {
            super(view);

            rv_root = view.findViewById(R.id.rv_root);
            iv_click_set = view.findViewById(R.id.iv_click_set);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }
}
