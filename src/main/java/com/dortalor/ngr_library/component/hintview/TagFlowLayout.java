package com.dortalor.ngr_library.component.hintview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The flow layout that holds tag views (PublicTagView fills it).
 */
public class TagFlowLayout extends FlowLayout {

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
