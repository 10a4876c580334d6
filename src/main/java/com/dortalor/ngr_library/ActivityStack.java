package com.dortalor.ngr_library;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The live activities, oldest first. The base activities add themselves in onCreate and remove
 * themselves in onDestroy.
 */
public class ActivityStack {
    private static final List<Activity> mActivities = new ArrayList<>();

    public static void add(Activity activity) {
        mActivities.add(activity);
    }

    public static void remove(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * Finishes every activity in the stack.
     */
    public static void exit() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        mActivities.clear();
    }

    /**
     * Finishes every activity and ends the process.
     */
    public static void exitApp() {
        exit();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Finishes every instance of the class.
     */
    public static void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes the activities from the first instance of from up to the last instance of to,
     * both included. Nothing happens if either is not in the stack.
     */
    public static void finishRangActivity(Class<?> from, Class<?> to) {
        int start = -1, end = -1;
        for (int i = 0; i < mActivities.size(); i++) {
            Class<?> cls = mActivities.get(i).getClass();
            if (start < 0 && cls == from) {
                start = i;
            }
            if (cls == to) {
                end = i;
            }
        }
        if (start < 0 || end < start) {
            return;
        }
        for (Activity activity : new ArrayList<>(mActivities.subList(start, end + 1))) {
            activity.finish();
        }
    }
}
