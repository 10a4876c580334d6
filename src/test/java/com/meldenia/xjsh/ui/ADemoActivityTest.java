/*
 * Starts ADemoActivity through its static starter from a plain host activity, then checks that its
 * content sits in a HintViewFramelayout that shows the title bar, and that the back key does not
 * close it.
 */
package com.meldenia.xjsh.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.dortalor.ngr_library.component.hintview.HintViewFramelayout;
import com.meldenia.xjsh.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ADemoActivityTest {

    @Test
    public void opensItsLayoutUnderTheTitleBarAndIgnoresBack() {
        ADemoActivity.startActivity(Screens.host());
        ADemoActivity demo = Screens.started(ADemoActivity.class).get();
        // The first child of android.R.id.content is the view the activity set as its content; the
        // cast fails if the layout is wrapped differently.
        HintViewFramelayout frame = (HintViewFramelayout) ((ViewGroup) demo.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(frame.isShowActionbar());
        assertTrue(frame.getContentView().isShown());
        demo.onBackPressed();
        // isFinishing staying false shows that onBackPressed did not call finish.
        assertFalse(demo.isFinishing());
    }
}
