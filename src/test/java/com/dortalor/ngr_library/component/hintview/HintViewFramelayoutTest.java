/*
 * Checks that the frame holds one content view at a time, that a loading view survives a refresh
 * ending and the next one starting within half a second, that the error view calls its retry
 * listener when clicked, that a custom empty view is attached, and that a text action on the
 * default title bar gets dark text. It reads the package-visible mLoadingView and mErrorView
 * fields directly, which is why it shares their package.
 */
package com.dortalor.ngr_library.component.hintview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortalor.ngr_library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The hint frame of the list screens: content, loading, empty and error views, and its title bar. */
@RunWith(RobolectricTestRunner.class)
public class HintViewFramelayoutTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final HintViewFramelayout hint = new HintViewFramelayout(activity);

    @Test
    public void contentLoadingErrorAndEmptyViewsTakeTurns() {
        View first = new View(activity);
        View second = new View(activity);
        hint.setContentView(first);
        hint.setContentView(second);
        // Setting a second content view takes the first one out of the frame.
        assertNull(first.getParent());
        assertSame(hint, second.getParent());

        // A refresh that ends at once and the next one that starts within half a second.
        activity.setContentView(hint);
        hint.showLoadingView();
        hint.hideLoadingView();
        hint.showLoadingView();
        // Running everything due within 600 ms: nothing queued by the hide may take away the view
        // the second show put up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertSame(hint, hint.mLoadingView.getParent());

        final List<String> retries = new ArrayList<>();
        // Clicking the error view itself must reach the retry listener.
        hint.showErrorView(v -> retries.add("重试"));
        hint.mErrorView.performClick();
        assertEquals("[重试]", retries.toString());

        View empty = new TextView(activity);
        hint.setCustomEmptyView(empty);
        assertSame(hint, empty.getParent());
    }

    @Test
    public void aTextActionOnTheDefaultBarReadsOnItsWhiteBackground() {
        ActionbarFrameLayout bar = hint.getActionBar();
        bar.addAction(new ActionbarFrameLayout.Action("保存") {
            @Override
            public void performAction(View view) {
            }
        });
        ViewGroup actions = bar.findViewById(R.id.actionbar_actionMenu_container);
        // 0xFF333333 is an opaque dark grey, set so the text can be read on the bar's white
        // background.
        assertEquals(0xFF333333, ((TextView) actions.getChildAt(0)).getCurrentTextColor());
    }
}
