/*
 * Caches the item_home_add LinearLayout from an inflated row view, found once at construction so
 * an adapter can bind it without repeated lookups.
 */
package com.meldenia.xjsh.ui.home.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.meldenia.xjsh.R;

public class ItemAddHolder extends RecyclerView.ViewHolder {
    public LinearLayout item_home_add;
    public ItemAddHolder(View view) {
        super(view);
        item_home_add = (LinearLayout) view.findViewById(R.id.item_home_add);
    }
}
