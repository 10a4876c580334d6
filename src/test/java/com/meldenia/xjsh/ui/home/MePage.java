package com.meldenia.xjsh.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.dortalor.ngr_library.dialog.CommonNoticeDialog;
import com.dortalor.ngr_library.utils.Utils;
import com.meldenia.xjsh.testing.TestUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The Me tab as the main screen shows it (MeFragment in its host), and the screens its rows open. */
public class MePage {

    /** Signs the seed account in and shows the Me tab. */
    public static ActivityController<FragmentActivity> open() {
        TestUtil.signIn();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MeFragment()).commitNow();
        return host;
    }

    /** Taps the view and brings up the screen it started, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> tap(Activity from, int viewId) {
        // The tab drops a tap that comes within 800 ms of the one before (a static clock).
        ReflectionHelpers.setStaticField(Utils.class, "lastClickTime", 0L);
        from.findViewById(viewId).performClick();
        return start(from);
    }

    /** Brings up the screen the activity started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> start(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> screen = (Class<T>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(screen, next).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Answers the open confirmation dialog with its right-hand button (确定); returns its question. */
    public static String confirm(FragmentActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            Dialog dialog = f instanceof CommonNoticeDialog ? ((CommonNoticeDialog) f).getDialog() : null;
            if (dialog != null && dialog.isShowing()) {
                String question = ((TextView) dialog.findViewById(com.dortalor.ngr_library.R.id.tv_notice_content)).getText().toString();
                dialog.findViewById(com.dortalor.ngr_library.R.id.tv_notice_right).performClick();
                return question;
            }
        }
        throw new AssertionError("no confirmation dialog");
    }
}
