/*
 * Stand-in for the time picker SDK com.bigkoo.pickerview (no registry serves it in a form that fits):
 * the callback of the submit button.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /**
     * Called when the user submits. {@code v} is the view the picker was shown for, which is
     * null when it was shown with show().
     */
    void onTimeSelect(Date date, View v);
}
