/*
 * Keeps three separate timers in static fields, one per method: each method returns true only when
 * at least its delay has passed since that same method was last called, and every call stores the
 * current time whether it returns true or false.
 */
package com.dortalor.ngr_library.utils;

public class Utils {

    private static final int MIN_CLICK_DELAY_TIME = 800;
    private static final int MIN_CLICK_DELAY_TIME_T = 500;
    private static final int MIN_CLICK_DELAY_TIME_T_2 = 500;
    private static long lastClickTime;
    private static long lastClickTime_T;
    private static long lastClickTime_T_2;

    /**
     * Calls at 1000 ms and 1500 ms leave 500 ms, under 800, so the second returns false, and a
     * call at 2000 ms is also false because the timer restarted at 1500.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long time = currentTime - lastClickTime;
        boolean result = false;
        if (time >= MIN_CLICK_DELAY_TIME) {//两次点击按钮之间的点击间隔不能少于800毫秒
            result = true;
        }
        lastClickTime = currentTime;
        return result;
    }

    public static boolean isTFastClick() {
        long currentTime_T_2 = System.currentTimeMillis();
        long time_T_2 = currentTime_T_2 - lastClickTime_T;
        boolean result_T_2 = false;
        if (time_T_2 >= MIN_CLICK_DELAY_TIME_T) {//两次点击按钮之间的点击间隔不能少于500毫秒
            result_T_2 = true;
        }
        lastClickTime_T = currentTime_T_2;
        return result_T_2;
    }
    public static boolean isTFastClick_T_2() {
        long currentTime_T_2 = System.currentTimeMillis();
        long time_T_2 = currentTime_T_2 - lastClickTime_T_2;
        boolean result_T_2 = false;
        if (time_T_2 >= MIN_CLICK_DELAY_TIME_T_2) {//两次点击按钮之间的点击间隔不能少于500毫秒
            result_T_2 = true;
        }
        lastClickTime_T_2 = currentTime_T_2;
        return result_T_2;
    }
}
