/*
 * Caches the BGABanner with id banner_layout from an inflated row view, so an adapter can fill the
 * banner without searching the view tree again.
 */
package com.meldenia.xjsh.ui.home.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.meldenia.xjsh.R;

public class ItemBannerListHolder extends RecyclerView.ViewHolder {
    public BGABanner banner_layout;
    public ItemBannerListHolder(View view) {
        super(view);
        banner_layout = (BGABanner) view.findViewById(R.id.banner_layout);
    }
}
