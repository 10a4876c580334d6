package com.dortalor.ngr_library.component.tabs.google;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A scrollable strip of tabs. The app only declares a field of this type; its tab strips are
 * com.flyco.tablayout.SlidingTabLayout.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
