/*
 * Caches the views of a grid cell showing two labels, tv_item_mun and tv_item_title, inside the
 * clickable item_click_mun container. Each is found once in the constructor for the adapter to
 * bind.
 */
package com.meldenia.xjsh.ui.home.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldenia.xjsh.R;

public class ItemGridMunListHolder extends RecyclerView.ViewHolder {
    public LinearLayout item_click_mun;
    public TextView tv_item_mun,tv_item_title;
    public ItemGridMunListHolder(View view) {
        super(view);
        item_click_mun = (LinearLayout) view.findViewById(R.id.item_click_mun);
        tv_item_mun = (TextView) view.findViewById(R.id.tv_item_mun);
        tv_item_title = (TextView) view.findViewById(R.id.tv_item_title);
    }
}
