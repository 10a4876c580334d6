/*
 * Opens About Us from the Me page and checks the version and service phone shown, and that tapping
 * the phone starts a dial intent for that number.
 */
package com.meldenia.xjsh.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.meldenia.xjsh.R;
import com.meldenia.xjsh.ui.home.MePage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void showsTheVersionAndDialsTheServicePhone() {
        // MePage taps the About Us row on the Me page and gives back the screen that tap opened.
        AboutUsActivity about = MePage.<AboutUsActivity>tap(MePage.open().get(), R.id.ll_click_about_us).get();
        assertEquals("1.0", ((TextView) about.findViewById(R.id.tv_version_nb)).getText().toString());
        TextView phone = about.findViewById(R.id.tv_call_help);
        assertEquals("400-800-1234", phone.getText().toString());

        phone.performClick();
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dashes shown on screen are dropped in the tel URI: 400-800-1234 becomes
        // tel:4008001234.
        assertEquals("tel:4008001234", dial.getDataString());
    }
}
