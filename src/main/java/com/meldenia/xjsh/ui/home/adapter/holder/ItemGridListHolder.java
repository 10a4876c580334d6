/*
 * Caches three views of a grid cell, each found once in the constructor: the clickable
 * item_click_grid container, the tv_item_title label and the iv_pic image. An adapter can then
 * bind a title, a picture and a click handler for each position.
 */
package com.meldenia.xjsh.ui.home.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldenia.xjsh.R;

public class ItemGridListHolder extends RecyclerView.ViewHolder {
    public LinearLayout item_click_grid;
    public TextView tv_item_title;
    public ImageView iv_pic;
    public ItemGridListHolder(View view) {
        super(view);
        item_click_grid = (LinearLayout) view.findViewById(R.id.item_click_grid);
        tv_item_title = (TextView) view.findViewById(R.id.tv_item_title);
        iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
    }
}
