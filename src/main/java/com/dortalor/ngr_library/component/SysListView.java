/*
 * ListView variant that takes its full content height and ignores drag gestures, so it can sit
 * inside another scrolling container that does the scrolling.
 */
package com.dortalor.ngr_library.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * description:本类继承自ListView
 */
public class SysListView extends ListView {

    public SysListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SysListView(Context context) {
        super(context);
    }

    public SysListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge bound lets every item be measured; the shift keeps the size clear of
        // the two high bits MeasureSpec uses for the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Move events are consumed before reaching the list, so it never scrolls itself; down and
        // up still go through, so taps reach the items.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true;//消费滑动事件

        }
        return super.dispatchTouchEvent(ev);
    }
}
