/*
 * Passes list item clicks to onItemClickInternal only if more than 800 ms have passed since the
 * last one passed on; the rest are dropped.
 */
package com.dortalor.ngr_library.component.listener;

import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

/**
 * ListView OnItemClickListener的监听抽取
 */

public abstract class NoDoubleItemClickListener implements AdapterView.OnItemClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 800;
    private long lastClickTime = 0;

    public abstract void onItemClickInternal(AdapterView<?> parent, View view, int position, long id);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Only accepted clicks update lastClickTime, so taps every 500 ms get through on every
        // second tap: 0 passes, 500 drops, 1000 passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onItemClickInternal(parent, view, position, id);
        }
    }
}
