/*
 * Stand-in for the time picker SDK com.bigkoo.pickerview (no registry serves it in a form that fits):
 * the callback of every wheel change before submit.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
