/*
 * Sets a view's background drawable through whichever View method the running Android version
 * offers.
 */
package com.dortalor.ngr_library.utils;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

public class CompatUtil {

    /**
     * setBackground exists from API 16; older versions use setBackgroundDrawable.
     */
    @SuppressWarnings("deprecation")
    public static void setBackground(View view, Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            // This branch runs only below API 16, and the method's SuppressWarnings silences the
            // deprecation warning this call raises.
            view.setBackgroundDrawable(drawable);
        }
    }
}
