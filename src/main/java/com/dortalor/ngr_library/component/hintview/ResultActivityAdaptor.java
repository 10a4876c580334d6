/*
 * Results reach listeners only when the host passes its activity-result arguments to onResult, and
 * each listener is called once and then dropped. Request codes come from a per-instance counter,
 * so two adaptors on one activity can hand out the same codes.
 */
package com.dortalor.ngr_library.component.hintview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

/**
 * Starts activities from the given activity and matches their results back to the listener
 * registered under their request code.
 */
public class ResultActivityAdaptor {

    /**
     * The counter is incremented before use, so the first request code is 16.
     */
    private static final int REQUEST_CODE_START = 15;

    private SparseArray<ResultActivityListener> requests = new SparseArray<>();

    private int currentReqCode = REQUEST_CODE_START;

    private final Activity activity;

    public ResultActivityAdaptor(Activity activity) {
        this.activity = activity;
    }

    public void startActivityForResult(Intent intent, ResultActivityListener listener) {
        int requestCode = ++currentReqCode;
        requests.put(requestCode, listener);
        activity.startActivityForResult(intent, requestCode);
    }

    public interface ResultActivityListener {
        void onResult(boolean success, Bundle bundle);
    }

    /**
     * Result code 0 is RESULT_CANCELED. A cancel, a null intent or missing extras each report
     * failure with a null bundle. Returns false for codes this adaptor never issued or has already
     * answered, so the host can handle those itself.
     */
    public boolean onResult(int requestCode, int resultCode, Intent data) {
        ResultActivityListener listener = requests.get(requestCode);
        if (listener != null) {
            if (resultCode == 0 || data == null || data.getExtras() == null) {
                listener.onResult(false, null);
            } else {
                listener.onResult(true, data.getExtras());                
            }

            requests.remove(requestCode);
            return true;
        }

        return false;
    }

}
