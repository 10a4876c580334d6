/*
 * Stand-in for the time picker SDK com.bigkoo.pickerview (no registry serves it in a form that fits):
 * a time picker built in code from plain NumberPicker wheels, one for each field its type shows
 * (year, month, day, hours, minutes, seconds), kept inside the range. It is shown at the bottom
 * of the activity's decor view over a dimmed screen, under a title bar with cancel and submit.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    /** Added to a field's value on its wheel: months show as 1 to 12. */
    private static final int[] SHOWN_OFFSET = {0, 1, 0, 0, 0, 0};

    private final TimePickerBuilder mOptions;
    private final int[] mValues = new int[FIELDS.length];
    private final int[] mStart = new int[FIELDS.length];
    private final int[] mEnd = new int[FIELDS.length];
    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    private final ViewGroup mDecorView;
    private final FrameLayout mRootView;

    public TimePickerView(TimePickerBuilder options) {
        mOptions = options;
        Calendar start = options.startDate != null ? options.startDate : new GregorianCalendar(1900, 0, 1, 0, 0, 0);
        Calendar end = options.endDate != null ? options.endDate : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            mStart[i] = start.get(FIELDS[i]);
            mEnd[i] = end.get(FIELDS[i]);
            mValues[i] = date.get(FIELDS[i]);
        }
        mDecorView = (ViewGroup) ((Activity) options.context).getWindow().getDecorView();
        mRootView = buildViews(options.context);
        refreshWheels();
    }

    /** Shows the picker with the last selection kept; nothing happens while it is showing. */
    public void show() {
        if (mRootView.getParent() == null) {
            mDecorView.addView(mRootView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void dismiss() {
        mDecorView.removeView(mRootView);
    }

    private Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mValues[0], mValues[1], mValues[2], mValues[3], mValues[4], mValues[5]);
        return calendar.getTime();
    }

    /**
     * Clamps each field, from the year down, into the range left by the fields above it, and
     * sets every shown wheel to its field's bounds and value.
     */
    private void refreshWheels() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int min = atStart ? mStart[i] : (FIELDS[i] == Calendar.DAY_OF_MONTH ? 1 : 0);
            int max = atEnd ? mEnd[i] : fieldMaximum(i);
            mValues[i] = Math.max(min, Math.min(max, mValues[i]));
            NumberPicker wheel = mWheels[i];
            if (wheel != null) {
                wheel.setMinValue(min + SHOWN_OFFSET[i]);
                wheel.setMaxValue(max + SHOWN_OFFSET[i]);
                wheel.setValue(mValues[i] + SHOWN_OFFSET[i]);
                wheel.setWrapSelectorWheel(false);
            }
            atStart = atStart && mValues[i] == mStart[i];
            atEnd = atEnd && mValues[i] == mEnd[i];
        }
    }

    /** The largest value of a field below the year, given the selected year and month. */
    private int fieldMaximum(int i) {
        switch (FIELDS[i]) {
            case Calendar.MONTH:
                return 11;
            case Calendar.DAY_OF_MONTH:
                return new GregorianCalendar(mValues[0], mValues[1], 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            case Calendar.HOUR_OF_DAY:
                return 23;
            default:
                return 59;
        }
    }

    private FrameLayout buildViews(Context context) {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        // A tap on the dimmed screen around the picker cancels it.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // Keeps taps on the picker itself from reaching the dimmed screen.
        content.setClickable(true);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(mOptions.titleBgColor);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = titleButton(context, "取消", mOptions.cancelColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView title = new TextView(context);
        title.setText(mOptions.titleText);
        title.setTextColor(mOptions.titleColor);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        TextView submit = titleButton(context, "确定", mOptions.submitColor);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown with show(), so there is no view to hand back.
                mOptions.timeSelectListener.onTimeSelect(getDate(), null);
                dismiss();
            }
        });
        titleBar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(context, 44)));
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(context, 44)));
        content.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        wheels.setPadding(dp(context, 16), dp(context, 8), dp(context, 16), dp(context, 8));
        for (int i = 0; i < FIELDS.length; i++) {
            if (!mOptions.type[i]) {
                continue;
            }
            final int field = i;
            NumberPicker wheel = new NumberPicker(context);
            // No keyboard: the wheels are only turned.
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    mValues[field] = newVal - SHOWN_OFFSET[field];
                    refreshWheels();
                    if (mOptions.timeSelectChangeListener != null) {
                        mOptions.timeSelectChangeListener.onTimeSelectChanged(getDate());
                    }
                }
            });
            mWheels[i] = wheel;
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView label = new TextView(context);
            label.setText(LABELS[i]);
            label.setTextColor(0xFF333333);
            label.setTextSize(16);
            wheels.addView(label);
        }
        content.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private static TextView titleButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(context, 16), 0, dp(context, 16), 0);
        return button;
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
