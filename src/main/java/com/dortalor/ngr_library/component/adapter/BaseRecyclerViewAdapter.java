package com.dortalor.ngr_library.component.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of one row layout over a list of items; subclasses fill a row in bindDataToView.
 * The list is held by reference, so items added to it show after notifyDataSetChanged. Header
 * views come before the rows; positions given to bindDataToView and to OnItemClick are indexes
 * into the list, not counting the headers.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewAdapter.VH> {

    /**
     * View types of the headers: HEADER_TYPE + index of the header.
     */
    private static final int HEADER_TYPE = 100000;

    private List<T> mDataList;
    private final int mLayoutResId;
    private final List<View> mHeaders = new ArrayList<>();
    private OnItemClick<T> mOnItemClick;

    public BaseRecyclerViewAdapter(List<T> data, int layoutResId) {
        mDataList = data;
        mLayoutResId = layoutResId;
    }

    /**
     * Fills the row of item. The returned ids name child views of the row that report a tap as
     * a tap on the row (null: only the row itself does).
     */
    public abstract ArrayList<Integer> bindDataToView(VH holder, int position, T item);

    public void setDataList(List<T> data) {
        mDataList = data;
    }

    public void setOnItemClickListener(OnItemClick<T> onItemClick) {
        mOnItemClick = onItemClick;
    }

    public void addHeader(View header) {
        mHeaders.add(header);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + (mDataList == null ? 0 : mDataList.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaders.size()) {
            return HEADER_TYPE + position;
        }
        return 0;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= HEADER_TYPE) {
            return new VH(mHeaders.get(viewType - HEADER_TYPE));
        }
        return new VH(LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int adapterPosition) {
        if (adapterPosition < mHeaders.size()) {
            return;
        }
        final int position = adapterPosition - mHeaders.size();
        final T item = mDataList.get(position);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(v, position, item);
                }
            }
        };
        holder.itemView.setOnClickListener(clickListener);
        ArrayList<Integer> clickIds = bindDataToView(holder, position, item);
        if (clickIds != null) {
            for (Integer id : clickIds) {
                holder.get(id).setOnClickListener(clickListener);
            }
        }
    }

    public interface OnItemClick<T> {
        void onItemClick(View view, int position, T item);
    }

    /**
     * Row holder that finds a child view once and keeps it.
     */
    public static class VH extends RecyclerView.ViewHolder {

        private final SparseArray<View> mViews = new SparseArray<>();

        public VH(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V get(int viewId) {
            View view = mViews.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                mViews.put(viewId, view);
            }
            return (V) view;
        }
    }
}
