/*
 * Robolectric check of JumpAcivityUtils.jump: each call is made from one plain activity, and the
 * test reads which screen, if any, it started. Type "3" with known keys opens the named screens,
 * while an unknown key or any other type starts nothing.
 */
package com.meldenia.xjsh.ui.home.jumptype;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JumpAcivityUtilsTest {

    /** The screen a link of this type and parameter opens, or "-" for none. */
    private static String open(Activity from, String type, String param) {
        // The last argument is always "" here.
        JumpAcivityUtils.jump(from, type, param, "");
        Intent intent = shadowOf(from).getNextStartedActivity();
        // No started intent means the link opened nothing, which is reported as "-".
        if (intent == null) {
            return "-";
        }
        String screen = intent.getComponent().getClassName();
        // Only the simple class name is kept, so the assertions do not depend on packages.
        return screen.substring(screen.lastIndexOf('.') + 1);
    }

    @Test
    public void nativeKeysOpenTheirScreensAndOtherLinksAreIgnored() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("-", open(from, "1", ""));
        assertEquals("VerificationActivity", open(from, "3", "verify_record"));
        assertEquals("PushMesageActivity", open(from, "3", "message_push"));
        assertEquals("EventActivity", open(from, "3", "hot_activity"));
        assertEquals("-", open(from, "3", "no_such_page"));
        assertEquals("-", open(from, "6", ""));
        assertEquals("-", open(from, "2", "hot_activity"));
    }
}
