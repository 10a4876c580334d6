/*
 * A plain EditText subclass: each constructor passes its arguments straight to EditText, so the
 * type can be named in layouts and code without changing any behaviour.
 */
package com.dortalor.ngr_library.component.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The library's text field type; it adds nothing to EditText.
 */
public class SysEditText extends EditText {

    public SysEditText(Context context) {
        super(context);
    }

    public SysEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SysEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
