/*
 * Wraps the platform date picker dialog. It passes the listener and the starting date straight to
 * the parent, and overrides onStop with an empty body so the parent's stop handling never runs.
 */
package com.dortalor.ngr_library.component.datePickDialog;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * 时间选择器
 */
public class SysDatePickerDialog extends DatePickerDialog {

    public SysDatePickerDialog(Context context, OnDateSetListener callBack, int year, int monthOfYea, int dayOfMonth) {
        super(context, callBack,  year, monthOfYea, dayOfMonth);
    }

    /**
     * 空实现，不执行父类的 onStop 处理
     */
    @Override
    protected void onStop() {
    }

}
