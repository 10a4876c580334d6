package com.meldenia.xjsh.util;

import android.app.Dialog;

/**
 * The app's shared loading dialog. The screens' hideLoading() closes it through getInstance();
 * nothing in the app opens it, so dismiss() finds nothing showing.
 */
public class ProgressDialog {
    private static ProgressDialog instance;
    private Dialog mDialog;

    public static synchronized ProgressDialog getInstance() {
        if (instance == null) {
            instance = new ProgressDialog();
        }
        return instance;
    }

    /**
     * Closes the dialog if it is showing.
     */
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}
