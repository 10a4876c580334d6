/*
 * Opens feedback from the Me page and checks that an empty submission is refused with a toast and
 * never reaches the server, while a written one is sent, confirmed by a toast, closes the screen
 * and is stored on the server for the signed-in test user.
 */
package com.meldenia.xjsh.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.meldenia.xjsh.R;
import com.meldenia.xjsh.server.StandInServer;
import com.meldenia.xjsh.testing.TestUtil;
import com.meldenia.xjsh.testing.Screens;
import com.meldenia.xjsh.ui.home.MePage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void sendsTheFeedbackAndRefusesAnEmptyOne() {
        final FeedbackActivity feedback = MePage.<FeedbackActivity>tap(MePage.open().get(), R.id.ll_click_fan_kui).get();
        // Submitting with nothing typed shows a prompt to enter content.
        feedback.findViewById(R.id.bt_click_submit).performClick();
        assertEquals("请输入您想说的内容", Screens.toast());
        // The server holds no feedback for the user, proving the empty submission sent nothing.
        assertTrue(StandInServer.shared().feedbackOf(TestUtil.USER).isEmpty());

        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("收款后希望能看到顾客的备注");
        feedback.findViewById(R.id.bt_click_submit).performClick();
        // The screen finishes only after the send succeeds, so the toast and the server's list are
        // checked after that.
        TestUtil.waitFor(feedback::isFinishing);
        assertEquals("提交成功", Screens.toast());
        // Exactly one entry is stored, matching the typed text.
        assertEquals(Collections.singletonList("收款后希望能看到顾客的备注"), StandInServer.shared().feedbackOf(TestUtil.USER));
    }
}
