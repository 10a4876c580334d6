package com.dortalor.ngr_library.utils;

import com.dortalor.ngr_library.Config;

/**
 * Screen measures from Config.mContext.
 */
public class DensityUtil {

    /**
     * dp to px, rounded: 5dp at density 2.0 gives 10.
     */
    public static int dip2px(float dpValue) {
        final float scale = Config.mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Screen width in px.
     */
    public static int getWidth() {
        return Config.mContext.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Screen height in px.
     */
    public static int getHeight() {
        return Config.mContext.getResources().getDisplayMetrics().heightPixels;
    }
}
