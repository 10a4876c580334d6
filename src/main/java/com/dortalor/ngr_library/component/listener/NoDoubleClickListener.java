/*
 * Passes a click to onClickInternal only if more than 400 ms have passed since the last click it
 * passed on.
 */
package com.dortalor.ngr_library.component.listener;

import android.view.View;

import java.util.Calendar;

public abstract class NoDoubleClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 400;
    private long lastClickTime = 0;

    public abstract void onClickInternal(View v);

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Dropped clicks leave lastClickTime unchanged; a click exactly 400 ms later is still
        // dropped.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onClickInternal(v);
        }
    }
}
