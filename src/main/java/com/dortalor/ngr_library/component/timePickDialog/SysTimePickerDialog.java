/*
 * A TimePickerDialog that leaves the parent's onStop out and clears focus before handling a button
 * press. That way a value typed into the picker's fields is committed before the parent reads the
 * time and notifies the listener.
 */
package com.dortalor.ngr_library.component.timePickDialog;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

public class SysTimePickerDialog extends TimePickerDialog {
    public SysTimePickerDialog(Context context, int themeResId, OnTimeSetListener listener, int hourOfDay, int minute,
                               boolean is24HourView) {
        super(context, themeResId, listener, hourOfDay, minute, is24HourView);
    }

    public SysTimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute,
                               boolean is24HourView) {
        super(context, listener, hourOfDay, minute, is24HourView);
    }

    @Override
    protected void onStop() {
        // 不调用父类的onStop()
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // 先清除焦点, 让手动输入的值生效
        ((SysTimePickerDialog) dialog).getWindow().getDecorView().clearFocus();
        // The parent reads the picker and calls the listener only after the focus change has
        // committed the edit.
        super.onClick(dialog, which);
    }
}
