/*
 * Checks that ResultActivityAdaptor starts activities for result from its caller, matches each
 * request code that comes back to the listener given with that request, and hands that listener
 * the success flag and the result's extras exactly once. onResult returns true when it found a
 * listener for the code.
 */
package com.dortalor.ngr_library.component.hintview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityAdaptorTest {

    @Test
    public void startsTheActivityAndHandsItsResultToTheListenerOnce() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ResultActivityAdaptor adaptor = new ResultActivityAdaptor(caller);
        List<String> results = new ArrayList<>();
        adaptor.startActivityForResult(new Intent(Intent.ACTION_PICK),
                (success, bundle) -> results.add(success + " " + (bundle == null ? null : bundle.getString("phone"))));
        adaptor.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT), (success, bundle) -> results.add(success + ""));

        // Requests come back newest first here, so the first one taken is the GET_CONTENT request;
        // the next line checks that the other is the PICK request.
        ShadowActivity.IntentForResult content = shadowOf(caller).getNextStartedActivityForResult();
        ShadowActivity.IntentForResult pick = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // What the caller's onActivityResult does with each result.
        assertTrue(adaptor.onResult(pick.requestCode, Activity.RESULT_OK, new Intent().putExtra("phone", "13800138000")));
        // A cancelled result with no data reaches its listener as false.
        assertTrue(adaptor.onResult(content.requestCode, Activity.RESULT_CANCELED, null));
        // A second result for the same code finds no listener, so the listener is removed once it
        // has been called.
        assertFalse(adaptor.onResult(pick.requestCode, Activity.RESULT_OK, new Intent()));
        // The bundle the listener receives holds the result intent's extras, so phone is read from
        // them.
        assertEquals("[true 13800138000, false]", results.toString());
    }
}
