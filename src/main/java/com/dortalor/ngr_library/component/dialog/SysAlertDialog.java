package com.dortalor.ngr_library.component.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The app's alert dialog: the platform AlertDialog, built with an optional theme (such as
 * R.style.Herily_Theme_Dialog_Alert for a dialog that shows only its own view).
 */
public class SysAlertDialog {

    private SysAlertDialog() {
    }

    public static class Builder extends AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        public Builder(Context context, int themeResId) {
            super(context, themeResId);
        }
    }
}
