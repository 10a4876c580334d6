package com.meldenia.xjsh.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.meldenia.xjsh.R;
import com.meldenia.xjsh.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Steps of the screen tests: follow what a screen started, read labels and toasts, page a list. */
public class Screens {

    /** Starts a screen as the code does: through its static starter, from a plain activity. */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The activity the app last asked to start, created and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> started(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        }
        return Robolectric.buildActivity(type, next).setup();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of the last SysToast, or "". */
    public static String toast() {
        Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t == null ? "" : ((TextView) t.getView().findViewById(R.id.TextViewInfo)).getText().toString();
    }

    /** A code that is not the one the stand-in last sent to phone. */
    public static String wrongCode(String phone) {
        String code = StandInServer.shared().lastCode(phone);
        return (code.charAt(0) == '1' ? "2" : "1") + code.substring(1);
    }

    /** The row at an adapter position, bound on its own (so rows off screen can be read and tapped). */
    public static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The texts of a row's views, joined by " | ". */
    public static String texts(View row, int... ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            out.append(out.length() == 0 ? "" : " | ").append(((TextView) row.findViewById(id)).getText());
        }
        return out.toString();
    }

    /** Flings the list to its end as a user would; the load-more footer slides in and asks for the next page. */
    public static void scrollToEnd(RecyclerView list) {
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
