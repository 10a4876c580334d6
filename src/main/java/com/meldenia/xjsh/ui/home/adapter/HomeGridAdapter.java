/*
 * Fills one home section's grid with three kinds of tile chosen by each item's topId: 1 gives an
 * icon tile with a circle-cropped image and name, -1 gives an add tile, and any other value gives
 * a name-and-number tile. setDate copies the items into an owned list and refreshes the grid. Taps
 * on icon tiles and add tiles go to OnItemClickListener, with isAdd false and true respectively.
 * Number tiles set no click handler.
 */
package com.meldenia.xjsh.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dortalor.ngr_library.component.listener.NoDoubleClickListener;
import com.dortalor.ngr_library.pojo.HomePOJO;
import com.dortalor.ngr_library.utils.ImageUtils;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.ui.home.adapter.holder.ItemAddHolder;
import com.meldenia.xjsh.ui.home.adapter.holder.ItemGridListHolder;
import com.meldenia.xjsh.ui.home.adapter.holder.ItemGridMunListHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set by setDate; Glide needs it to load icons, so setDate must run before binding.
     */
    private Context context;
    private int ITEM_TITLE = 1;
    private int ITEM_CONTENT = 2;
    private int ITEM_CONTENT_ADD = 3;
    /**
     * Owned list that setDate clears and refills; it is never null, so later changes to the
     * caller's list do not reach the grid.
     */
    private List<HomePOJO.ModelBean.UserModelListBean> objects = new ArrayList<>();

    public void setOnItemCliclListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void OnitemClick(HomePOJO.ModelBean.UserModelListBean bean, boolean isAdd);
    }

    /**
     * Copies the given list, which must be non-null for addAll, and redraws every tile.
     */
    public void setDate(List<HomePOJO.ModelBean.UserModelListBean> list, Context context) {
        this.context = context;
        this.objects.clear();
        this.objects.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_grid_1, parent, false);
            holder = new ItemGridListHolder(view);
        } else if (viewType == ITEM_CONTENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_grid_2, parent, false);
            holder = new ItemGridMunListHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_grid_add, parent, false);
            holder = new ItemAddHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemGridListHolder) {
            ItemGridListHolder gridHolder = (ItemGridListHolder) holder;

            gridHolder.tv_item_title.setText(objects.get(position).getName());

            // The icon is cropped to a circle; if loading fails, main_yingyong_jil is shown
            // instead.
            Glide.with(context)
                    .load(ImageUtils.imageUrL(objects.get(position).getIcon()))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.drawable.main_yingyong_jil)
                    .into(gridHolder.iv_pic);

            gridHolder.item_click_grid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the item at the position this bind was given, with isAdd false.
                    mListener.OnitemClick(objects.get(position), false);
                }
            });

        } else if (holder instanceof ItemGridMunListHolder) {
            ItemGridMunListHolder gridHolder = (ItemGridMunListHolder) holder;

            gridHolder.tv_item_title.setText(objects.get(position).getName());
            // Concatenating with "" turns the value into a String, so it is shown as text whatever
            // its type.
            gridHolder.tv_item_mun.setText(objects.get(position).getDataValue() + "");

        } else if (holder instanceof ItemAddHolder) {
            ItemAddHolder addHolder = (ItemAddHolder) holder;
            // The add tile reports its own item, the placeholder bean, with isAdd true.
            addHolder.item_home_add.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onClickInternal(View v) {
                    mListener.OnitemClick(objects.get(position), true);
                }
            });
        }
    }


    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        if (objects.get(position).getTopId() == 1) {
            viewType = ITEM_TITLE;
        } else if (objects.get(position).getTopId() == -1) {
            viewType = ITEM_CONTENT_ADD;
        } else {
            viewType = ITEM_CONTENT;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        return objects == null ? 0 : objects.size();
    }


    @Override
    public long getItemId(int position) {
        return position;//返回记录项的行号
    }
}
