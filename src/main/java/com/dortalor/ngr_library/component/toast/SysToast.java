/*
 * Shows a centered toast using a custom layout and tracks the text currently showing in a static
 * field, so a request whose text matches the one on screen is dropped. The toast is shown with
 * LENGTH_LONG, and a Timer created per call cancels it after the requested time and clears the
 * tracked text. The overloads without a Context resolve text and resources through
 * Config.mContext.
 */
package com.dortalor.ngr_library.component.toast;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dortalor.ngr_library.Config;
import com.dortalor.ngr_library.R;
import com.dortalor.ngr_library.utils.TextUtil;

import java.util.Timer;
import java.util.TimerTask;

public class SysToast {

    /**
     * Read and written only under the SysToast.class lock; null means no toast is being tracked.
     */
    private static String currentToast;

    public static void show(final CharSequence text, final int duration) {
        show(Config.mContext, text, duration);
    }

    public static void show(Context context, final CharSequence text, final int duration) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_rootview, null);

        final Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);

        final TextView textView = (TextView) view.findViewById(R.id.TextViewInfo);

        // If the layout lacks TextViewInfo, the method returns without showing anything.
        if (textView == null)
            return;

        // The system duration is always long, and the Timer below decides the real on-screen time.
        final int customDuration = Toast.LENGTH_LONG;
        toast.setDuration(customDuration);
        textView.setText(text);

        // LENGTH_LONG/LENGTH_SHORT 换算为毫秒, 其他值直接当毫秒使用
        final int dur;
        // LENGTH_LONG maps to 3500 ms and LENGTH_SHORT to 2000 ms. Any other value, for example
        // 1500, is used as milliseconds.
        if (duration == Toast.LENGTH_LONG) {
            dur = 3500;
        } else if (duration == Toast.LENGTH_SHORT) {
            dur = 2000;
        } else {
            dur = duration;
        }
        synchronized (SysToast.class) {
            // The same text as the toast still showing returns here, so repeated calls do not
            // stack toasts.
            if (!TextUtil.isNull(currentToast)) {
                if (currentToast.equals(text.toString())) {
                    return;
                }
            }
            if (text != null) {
                currentToast = text.toString();
            }
        }
        toast.show();
        final Timer timer = new Timer();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                synchronized (SysToast.class) {
                    // The entry is cleared only if it still holds this text, so a newer toast's
                    // entry survives.
                    if (text != null && text.toString().equals(currentToast)) {
                        currentToast = null;
                    }
                }
                // Ends the Timer's thread after its single run.
                timer.cancel();

            }
        }, dur);
    }

    public static void show(Context context, final int resId, final int duration) throws Resources.NotFoundException {
        // The resource id is resolved through Config.mContext, then the call delegates to the text
        // overload.
        show(Config.mContext.getResources().getText(resId), duration);
    }

    public static void show(final int resId, final int duration) throws Resources.NotFoundException {
        show(Config.mContext.getResources().getText(resId), duration);
    }

    public static void showLong(String paramString) {
        show(paramString, Toast.LENGTH_LONG);
    }

    public static void showShort(String paramString) {
        show(paramString, Toast.LENGTH_SHORT);
    }

    public static void showShort(int paramInt) {
        showShort(Config.mContext.getResources().getText(paramInt).toString());
    }
}
