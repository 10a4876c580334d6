package com.meldenia.xjsh.ui.home.more.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Column spans for the 4-column grid of HomeYingYongAddAdapter: an app tile (view type 0, the
 * chosen apps; 1, the other apps) takes one cell, a title row and the empty row take the whole row.
 */
public class AdapterColSpanLookup extends GridLayoutManager.SpanSizeLookup {
    private static final int COLUMNS = 4;

    private final RecyclerView.Adapter<?> mAdapter;

    public AdapterColSpanLookup(RecyclerView.Adapter<?> adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        int viewType = mAdapter.getItemViewType(position);
        return viewType == 0 || viewType == 1 ? 1 : COLUMNS;
    }
}
