/*
 * Caches a row with a title label, a tv_click_add text marked 添加 (add) and a nested RecyclerView
 * with id recycler. An adapter can bind the header and supply content to the nested list.
 */
package com.meldenia.xjsh.ui.home.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.meldenia.xjsh.R;

public class ItemTopListHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;
    public TextView title;
    public TextView tv_click_add;//添加
    public ItemTopListHolder(View view) {
        super(view);
        title = (TextView) view.findViewById(R.id.title);
        tv_click_add = (TextView) view.findViewById(R.id.tv_click_add);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
    }
}
