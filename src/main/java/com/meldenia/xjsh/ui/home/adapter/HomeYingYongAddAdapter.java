/*
 * Backs a RecyclerView of application tiles and section titles with one flat list of
 * MyModelListBean items, where each item's itemType picks one of five view types and layouts. A
 * shared edit flag, flipped by setEdit, switches every tile between a browse mode, where taps open
 * the item's urlParam through the jump listener, and an edit mode, where taps go to the item-click
 * listener and head items (isHead == 1) can be dragged. Drags arrive at onItemMove through
 * ItemDragHelperCallback, which reorders the shared list and reports the head items to the move
 * listener. The id passed at construction decides whether tiles show an icon with a name or a
 * number value.
 */
package com.meldenia.xjsh.ui.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dortalor.ngr_library.component.listener.NoDoubleClickListener;
import com.dortalor.ngr_library.pojo.AddApplicationPOJO;
import com.dortalor.ngr_library.utils.ImageUtils;
import com.dortalor.ngr_library.utils.Utils;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.ui.home.more.callback.ItemDragHelperCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 我的应用
 */
public class HomeYingYongAddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemDragHelperCallback.OnItemMoveListener {

    /**
     * Only handleLongPress reads this, so it has to be set before tiles are bound in edit mode, or
     * no drag touch listener is installed on head tiles.
     */
    private ItemDragHelperCallback mItemDragHelperCallback;
    private final LayoutInflater inflater;
    private Context mContext;
    /**
     * The caller's list is kept by reference, so swaps made in onItemMove also reorder the list
     * the caller holds.
     */
    private List<AddApplicationPOJO.ModelBean.MyModelListBean> objects;

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; ITEM_EMPTY is
     * -1 so it lines up with an itemType of -1.
     */
    private int ITEM_TITLE_TOP = 0;
    private int ITEM_TITLE = 1;
    private int ITEM_CONTENT = 2;
    private int ITEM_CONTENT_MUN = 3;
    private int ITEM_EMPTY = -1;

    private OnItemClickListener mListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemJumpClickListener mJumpListener;
    private OnItemMoveListener mOnItemMoveListener;

    /**
     * Read both when binding and when a tap or touch happens, so a change through setEdit takes
     * effect on the next event even before the rebind completes.
     */
    private boolean edit = false;
    /**
     * When it is 1, tiles show the icon-and-name layout (ll_yinyong); any other value shows the
     * number layout (ll_mun) filled from getDataValue.
     */
    private int id;


    public HomeYingYongAddAdapter(Context mContext, List<AddApplicationPOJO.ModelBean.MyModelListBean> objects, int id) {
        this.mContext = mContext;
        this.objects = objects;
        this.id = id;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * notifyDataSetChanged rebinds every row, so badges, backgrounds, the hidden add tile and the
     * drag touch listeners all follow the new mode.
     */
    public void setEdit(boolean edit) {
        this.edit = edit;
        notifyDataSetChanged();
    }

    public boolean getEdit() {
        return edit;
    }

    public void setItemDragHelperCallback(ItemDragHelperCallback itemDragHelperCallback) {
      this.mItemDragHelperCallback=itemDragHelperCallback;
    }

    /**
     * Called during a drag; the two positions are exchanged in the list first, so that positions
     * read later by clicks and bindings match what is on screen.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        Collections.swap(getAdapterData(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        // Collects index 0 plus every head item, in their new order, and hands them to the move
        // listener. For example, with [X, B(isHead 1), C(isHead 0), D(isHead 1)] the listener
        // receives [X, B, D].
        List<AddApplicationPOJO.ModelBean.MyModelListBean> temp = new ArrayList<>();
        for (int i=0;i<objects.size();i++){
            if (i==0 || objects.get(i).getIsHead()==1){
                temp.add(objects.get(i));
            }
        }
        mOnItemMoveListener.OnItemMove(temp);
        // Always true, so every requested move is accepted.
        return true;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<AddApplicationPOJO.ModelBean.MyModelListBean> getAdapterData() {
        return objects;
    }


    public interface OnItemJumpClickListener {
        void OnitemJumpClick(String url);
    }
    public void setOnItemJumpCliclListener(OnItemJumpClickListener listener) {
        this.mJumpListener = listener;
    }

    public interface OnItemClickListener {
        void OnitemClick(int position);
    }

    public void setOnItemCliclListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemMoveListener {
        void OnItemMove(List<AddApplicationPOJO.ModelBean.MyModelListBean> list);
    }

    public void setOnItemMoveListener(OnItemMoveListener listener) {
        this.mOnItemMoveListener = listener;
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick();
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    /**
     * Replaces the list and context without notifying the adapter, so the caller has to trigger a
     * refresh after calling it.
     */
    public void setDate(List<AddApplicationPOJO.ModelBean.MyModelListBean> objects, Context contex) {
        this.objects = objects;
        this.mContext = contex;
    }

    /**
     * The int argument is the value from getItemViewType: -1 gives the empty holder, 0 the
     * ApplyHeadHolder, 1 the ApplyHolder, 2 the TitleHolder and 3 the TitleTopHolder. No other
     * value comes out of getItemViewType, so the null return is never reached.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder = null;
        if (i == ITEM_EMPTY) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recycle_empty, viewGroup, false);
            holder = new ApplyEmpty(view);
        } else if (i == ITEM_TITLE_TOP) {
            //我的应用
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recycle_apply_top, viewGroup, false);
            holder = new ApplyHeadHolder(view);
        } else if (i == ITEM_TITLE) {
            //其他切换的
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recycle_apply, viewGroup, false);
            holder = new ApplyHolder(view);
        } else if (i == ITEM_CONTENT) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recycle_title, viewGroup, false);
            holder = new TitleHolder(view);
        } else if (i == ITEM_CONTENT_MUN) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recycle_title_top, viewGroup, false);
            holder = new TitleTopHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof ApplyHeadHolder) {
            // An id of -1 marks the add tile, which uses a fixed icon and label instead of item
            // data.
            if (objects.get(i).getId() == -1) {
                //添加
                ((ApplyHeadHolder) viewHolder).ll_mun.setVisibility(View.GONE);
                ((ApplyHeadHolder) viewHolder).ll_yinyong.setVisibility(View.VISIBLE);
                ((ApplyHeadHolder) viewHolder).iv_channel_logo.setImageResource(R.drawable.main_item_all);
                ((ApplyHeadHolder) viewHolder).tv_channel_name.setText("添加");
                ((ApplyHeadHolder) viewHolder).rv_root.setBackgroundResource(R.drawable.item_aplication_gary_bg_off);
                // INVISIBLE rather than GONE keeps the add tile's space, so the tiles around it do
                // not shift while editing.
                if (edit) {
                    //编辑状态
                    ((ApplyHeadHolder) viewHolder).iv_add.setVisibility(View.INVISIBLE);
                    ((ApplyHeadHolder) viewHolder).rv_root.setVisibility(View.INVISIBLE);
                } else {
                    ((ApplyHeadHolder) viewHolder).rv_root.setVisibility(View.VISIBLE);
                    //非编辑状态
                    ((ApplyHeadHolder) viewHolder).iv_add.setVisibility(View.INVISIBLE);
                    ((ApplyHeadHolder) viewHolder).iv_channel_logo.setImageResource(R.drawable.main_item_all);
                }
            } else {
                ((ApplyHeadHolder) viewHolder).rv_root.setVisibility(View.VISIBLE);
                // Regular tile: it is made visible again first, because a recycled holder may have
                // been hidden as an add tile.
                if (id == 1) {
                    ((ApplyHeadHolder) viewHolder).ll_mun.setVisibility(View.GONE);
                    ((ApplyHeadHolder) viewHolder).ll_yinyong.setVisibility(View.VISIBLE);
                } else {
                    ((ApplyHeadHolder) viewHolder).ll_mun.setVisibility(View.VISIBLE);
                    ((ApplyHeadHolder) viewHolder).ll_yinyong.setVisibility(View.GONE);
                    ((ApplyHeadHolder) viewHolder).tv_mun.setText(objects.get(i).getDataValue() + "");
                }
                if (edit) {
                    //编辑状态
                    ((ApplyHeadHolder) viewHolder).iv_add.setVisibility(View.VISIBLE);
                    ((ApplyHeadHolder) viewHolder).rv_root.setBackgroundResource(R.drawable.item_aplication_gary_bg);
                   // In edit mode head items get the move badge and the rest get the add badge.
                   if (objects.get(i).getIsHead()==1){
                       ((ApplyHeadHolder) viewHolder).iv_add.setImageResource(R.drawable.item_move);
                   } else {
                       ((ApplyHeadHolder) viewHolder).iv_add.setImageResource(R.drawable.item_add);
                   }

                } else {
                    //非编辑状态
                    ((ApplyHeadHolder) viewHolder).rv_root.setBackgroundResource(R.drawable.item_aplication_gary_bg_off);
                    ((ApplyHeadHolder) viewHolder).iv_add.setVisibility(View.INVISIBLE);
                }
                // Loads the icon as a circle, with a fallback drawable when loading fails.
                Glide.with(mContext)
                        .load(ImageUtils.imageUrL(objects.get(i).getIcon()))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .error(R.drawable.main_yingyong_jil)
                        .into(((ApplyHeadHolder) viewHolder).iv_channel_logo);

                ((ApplyHeadHolder) viewHolder).tv_channel_name.setText(objects.get(i).getName());
                ((ApplyHeadHolder) viewHolder).tv_mun_name.setText(objects.get(i).getName());
            }
            ((ApplyHeadHolder) viewHolder).rv_root.setOnTouchListener(null);
            // The touch listener is cleared first, because holders are reused; without that, a
            // drag listener from an earlier head-item binding would stay on a tile that is no
            // longer a head item or no longer in edit mode.
            if (edit){
                if (objects.get(i).getIsHead()==1){
                    handleLongPress(((ApplyHeadHolder) viewHolder),objects.get(i));
                }
            }
            ((ApplyHeadHolder) viewHolder).rv_root.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onClickInternal(View v) {
                    // The early return drops the tap when the helper reports false.
                    if (!Utils.isTFastClick_T_2()) return;//防止重复点击
                    // The position is read at tap time rather than using the bound index, which
                    // can be stale after drags; NO_POSITION means the item is gone or the layout
                    // is pending, so the tap is ignored.
                    final int pos = viewHolder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    // Exactly one listener fires per tap: in edit mode every tile goes to
                    // OnitemClick; outside edit mode the add tile (id -1) goes to OnitemClick and
                    // any other tile goes to the jump listener with its urlParam.
                    if (edit) {
                        mListener.OnitemClick(pos);
                    } else if (!edit && objects.get(pos).getId() == -1) {
                        //非编辑状态添加
                        mListener.OnitemClick(pos);
                    }

                    if (!edit && objects.get(pos).getId() != -1) {
                        //跳转
                        mJumpListener.OnitemJumpClick(objects.get(pos).getUrlParam());
                    }
                }
            });

            ((ApplyHeadHolder) viewHolder).rv_root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press only reaches the listener outside edit mode. Returning false
                    // leaves it unconsumed, so the view can still deliver a click on release.
                    if (!edit){
                        mOnItemLongClickListener.OnItemLongClick();
                    }
                    return false;
                }
            });

        } else if (viewHolder instanceof ApplyHolder) {
            // Same binding as the head tiles, except that clickability is also toggled: the hidden
            // add tile is made non-clickable in edit mode and clickable again otherwise. No drag
            // touch listener is installed here, so these tiles cannot be dragged through
            // handleLongPress.
            if (objects.get(i).getId() == -1) {
                //添加
                ((ApplyHolder) viewHolder).ll_mun.setVisibility(View.GONE);
                ((ApplyHolder) viewHolder).ll_yinyong.setVisibility(View.VISIBLE);
                ((ApplyHolder) viewHolder).iv_channel_logo.setImageResource(R.drawable.main_item_all);
                ((ApplyHolder) viewHolder).tv_channel_name.setText("添加");
                if (edit) {
                    //编辑状态
                    ((ApplyHolder) viewHolder).rv_root.setClickable(false);
                    ((ApplyHolder) viewHolder).iv_add.setVisibility(View.INVISIBLE);
                    ((ApplyHolder) viewHolder).rv_root.setVisibility(View.INVISIBLE);
                } else {
                    ((ApplyHolder) viewHolder).rv_root.setClickable(true);
                    //非编辑状态
                    ((ApplyHolder) viewHolder).rv_root.setVisibility(View.VISIBLE);
                    ((ApplyHolder) viewHolder).iv_add.setVisibility(View.INVISIBLE);
                    ((ApplyHolder) viewHolder).iv_channel_logo.setImageResource(R.drawable.main_item_all);
                }
            } else {
                ((ApplyHolder) viewHolder).rv_root.setVisibility(View.VISIBLE);
                ((ApplyHolder) viewHolder).rv_root.setClickable(true);
                if (id == 1) {
                    ((ApplyHolder) viewHolder).ll_mun.setVisibility(View.GONE);
                    ((ApplyHolder) viewHolder).ll_yinyong.setVisibility(View.VISIBLE);
                } else {
                    ((ApplyHolder) viewHolder).ll_mun.setVisibility(View.VISIBLE);
                    ((ApplyHolder) viewHolder).ll_yinyong.setVisibility(View.GONE);
                    ((ApplyHolder) viewHolder).tv_mun.setText(objects.get(i).getDataValue() + "");
                }
                if (edit) {
                    //编辑状态
                    ((ApplyHolder) viewHolder).iv_add.setVisibility(View.VISIBLE);
                    ((ApplyHolder) viewHolder).rv_root.setBackgroundResource(R.drawable.item_aplication_gary_bg);
                    if (objects.get(i).getIsHead()==1){
                        ((ApplyHolder) viewHolder).iv_add.setImageResource(R.drawable.item_move);
                    } else {
                        ((ApplyHolder) viewHolder).iv_add.setImageResource(R.drawable.item_add);
                    }

                } else {
                    //非编辑状态
                    ((ApplyHolder) viewHolder).rv_root.setBackgroundResource(R.drawable.item_aplication_gary_bg_off);
                    ((ApplyHolder) viewHolder).iv_add.setVisibility(View.INVISIBLE);
                }
                Glide.with(mContext)
                        .load(ImageUtils.imageUrL(objects.get(i).getIcon()))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .error(R.drawable.main_yingyong_jil)
                        .into(((ApplyHolder) viewHolder).iv_channel_logo);

                ((ApplyHolder) viewHolder).tv_channel_name.setText(objects.get(i).getName());
                ((ApplyHolder) viewHolder).tv_mun_name.setText(objects.get(i).getName());
            }

            ((ApplyHolder) viewHolder).rv_root.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onClickInternal(View v) {
                    // Uses a different fast-click helper from the head tiles; the rest of the tap
                    // routing is the same as there.
                    if (!Utils.isTFastClick()) return;//防止重复点击
                    final int pos = viewHolder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    if (edit) {
                        mListener.OnitemClick(pos);
                    } else if (!edit && objects.get(pos).getId() == -1) {
                        //非编辑状态添加
                        mListener.OnitemClick(pos);
                    }

                    if (!edit && objects.get(pos).getId() != -1) {
                        //跳转
                        mJumpListener.OnitemJumpClick(objects.get(pos).getUrlParam());
                    }
                }
            });

            ((ApplyHolder) viewHolder).rv_root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!edit){
                        mOnItemLongClickListener.OnItemLongClick();
                    }
                    return false;
                }
            });
        } else if (viewHolder instanceof TitleHolder) {
            // The title at position 0 gets a different text color from every later title.
            if (i == 0) {
                ((TitleHolder) viewHolder).tv_title_name.setTextColor(mContext.getResources().getColor(R.color.T959595));
            } else {
                ((TitleHolder) viewHolder).tv_title_name.setTextColor(mContext.getResources().getColor(R.color.T171717));
            }
            ((TitleHolder) viewHolder).tv_title_name.setText(objects.get(i).getName());
        } else if (viewHolder instanceof TitleTopHolder) {
            ((TitleTopHolder) viewHolder).tv_title_top_name.setText(objects.get(i).getName());
        }
    }


    /**
     * Installs the touch listener only when the drag callback has been set. It checks the captured
     * item and the current edit flag on each touch.
     */
    private void handleLongPress(ApplyHeadHolder itemViewHolder, final AddApplicationPOJO.ModelBean.MyModelListBean table) {
        if (mItemDragHelperCallback != null) {
            itemViewHolder.rv_root.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // 仅在编辑状态下允许拖动已添加的应用
                    if (table.getIsHead()==1 && edit) {
                        // Head item in edit mode: long-press dragging is enabled, and returning
                        // false lets the event reach the view's normal click and long-click
                        // handling.
                        mItemDragHelperCallback.setLongPressEnabled(true);
                        return false;
                    }
                    // Otherwise dragging is disabled and the event is consumed, so the view's own
                    // touch handling does not run for that touch.
                    mItemDragHelperCallback.setLongPressEnabled(false);
                    return true;
                }
            });
        }
    }


    /**
     * Maps itemType to a view type: -1, 0, 1 and 2 map to the matching constants, and every other
     * itemType value falls through to ITEM_CONTENT_MUN (3).
     */
    @Override
    public int getItemViewType(int position) {
        if (objects.get(position).getItemType() == -1) {
            return ITEM_EMPTY;
        } else if (objects.get(position).getItemType() == 0) {
            return ITEM_TITLE_TOP;
        } else if (objects.get(position).getItemType() == 1) {
            return ITEM_TITLE;
        } else if (objects.get(position).getItemType() == 2) {
            return ITEM_CONTENT;
        } else {
            return ITEM_CONTENT_MUN;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return (objects == null) ? 0 : objects.size(); //三目运算符
    }

    /**
     * Holder for itemType -1; onBindViewHolder writes nothing into it, so it shows the layout as
     * inflated.
     */
    private class ApplyEmpty extends RecyclerView.ViewHolder {
        public TextView tv_title_name;

        public ApplyEmpty(View itemView) {
            super(itemView);
            tv_title_name = (TextView) itemView.findViewById(R.id.tv_title_name);
        }
    }

    /**
     * Holder for itemType 2; it shows the item's name, colored by whether it is at position 0.
     */
    private class TitleHolder extends RecyclerView.ViewHolder {
        public TextView tv_title_name;

        public TitleHolder(View itemView) {
            super(itemView);
            tv_title_name = (TextView) itemView.findViewById(R.id.tv_title_name);
        }
    }

    /**
     * Holder for any itemType other than -1, 0, 1 or 2; it shows only the item's name.
     */
    private class TitleTopHolder extends RecyclerView.ViewHolder {
        public TextView tv_title_top_name;

        public TitleTopHolder(View itemView) {
            super(itemView);
            tv_title_top_name = (TextView) itemView.findViewById(R.id.tv_title_top_name);
        }
    }

    /**
     * Holder for itemType 1 tiles, inflated from item_recycle_apply; it looks up the same view ids
     * as ApplyHeadHolder, so both layouts must define all eight.
     */
    private class ApplyHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rv_root;
        public ImageView iv_channel_logo;
        public TextView tv_channel_name;
        public ImageView iv_add;
        public TextView tv_mun;
        public TextView tv_mun_name;
        public LinearLayout ll_yinyong;
        public LinearLayout ll_mun;

        public ApplyHolder(View itemView) {
            super(itemView);
            rv_root = (RelativeLayout) itemView.findViewById(R.id.rv_root);
            iv_channel_logo = (ImageView) itemView.findViewById(R.id.iv_channel_logo);
            tv_channel_name = (TextView) itemView.findViewById(R.id.tv_channel_name);
            iv_add = (ImageView) itemView.findViewById(R.id.iv_add);
            tv_mun = (TextView) itemView.findViewById(R.id.tv_mun);
            tv_mun_name = (TextView) itemView.findViewById(R.id.tv_mun_name);
            ll_yinyong = (LinearLayout) itemView.findViewById(R.id.ll_yinyong);
            ll_mun = (LinearLayout) itemView.findViewById(R.id.ll_mun);
        }
    }

    /**
     * Holder for itemType 0 tiles, inflated from item_recycle_apply_top; only these tiles get the
     * drag touch listener in edit mode.
     */
    private class ApplyHeadHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rv_root;
        public ImageView iv_channel_logo;
        public TextView tv_channel_name;
        public ImageView iv_add;
        public TextView tv_mun;
        public TextView tv_mun_name;
        public LinearLayout ll_yinyong;
        public LinearLayout ll_mun;

        public ApplyHeadHolder(View itemView) {
            super(itemView);
            rv_root = (RelativeLayout) itemView.findViewById(R.id.rv_root);
            iv_channel_logo = (ImageView) itemView.findViewById(R.id.iv_channel_logo);
            tv_channel_name = (TextView) itemView.findViewById(R.id.tv_channel_name);
            iv_add = (ImageView) itemView.findViewById(R.id.iv_add);
            tv_mun = (TextView) itemView.findViewById(R.id.tv_mun);
            tv_mun_name = (TextView) itemView.findViewById(R.id.tv_mun_name);
            ll_yinyong = (LinearLayout) itemView.findViewById(R.id.ll_yinyong);
            ll_mun = (LinearLayout) itemView.findViewById(R.id.ll_mun);
        }
    }

}
