package com.meldenia.xjsh.util;

import android.widget.EditText;

/**
 * Helpers for input fields.
 */
public class EditTextUtils {

    /**
     * Keeps a money field to at most two decimals. Called from a TextWatcher's onTextChanged with
     * the field's current text: digits typed after the second decimal are dropped and the cursor
     * goes to the end. Partial input such as ".5" or "12." is left as it is.
     */
    public static void inputDouble(CharSequence s, EditText et) {
        String text = s.toString();
        int dot = text.indexOf('.');
        if (dot >= 0 && text.length() - 1 - dot > 2) {
            text = text.substring(0, dot + 3);
            et.setText(text);
            et.setSelection(text.length());
        }
    }
}
