/*
 * A GridView subclass whose constructors only forward to GridView, so it behaves exactly like a
 * GridView while giving the library its own type for layouts.
 */
package com.dortalor.ngr_library.component.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The grid the refresh frame wraps for grid content.
 */
public class SysGridView extends GridView {

    public SysGridView(Context context) {
        super(context);
    }

    public SysGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SysGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
