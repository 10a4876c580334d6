/*
 * Tests composing a notice. An empty body is refused with a toast, and counters show how many
 * characters are left. Leaving with text offers to keep a draft, which refills the next compose
 * screen, and sending clears it. The sent notice is then opened by its number and must show its
 * title, body and pending-review status.
 */
package com.meldenia.xjsh.ui;

import static com.meldenia.xjsh.testing.Screens.row;
import static com.meldenia.xjsh.testing.Screens.started;
import static com.meldenia.xjsh.testing.Screens.text;
import static com.meldenia.xjsh.testing.Screens.texts;
import static com.meldenia.xjsh.testing.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.meldenia.xjsh.R;
import com.meldenia.xjsh.testing.Screens;
import com.meldenia.xjsh.testing.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SendmessageActivityTest {

    private static SendmessageActivity compose() {
        SendmessageActivity.startActivity(Screens.host());
        return started(SendmessageActivity.class).get();
    }

    @Test
    public void keepsADraftSendsItAndTheSentNoticeShowsItsReview() {
        TestUtil.signIn();
        SendmessageActivity screen = compose();
        ((EditText) screen.findViewById(R.id.sysedt_title)).setText("会员日");
        // Only the title is filled, so sending is refused with the empty-content toast.
        screen.findViewById(R.id.tv_ok).performClick();
        assertEquals("内容不能为空", Screens.toast());
        ((EditText) screen.findViewById(R.id.sysedt_content)).setText("周三会员日全场八折");
        // Both counters count down: the 3-character title leaves 17 of 20, and the 9-character
        // body leaves 111 of 120.
        assertEquals("还可输入17字 | 还可输入111字", texts(screen.getWindow().getDecorView(), R.id.tv_titletip, R.id.tv_titlecontent));

        // Leaving asks whether to keep what was typed; 是 keeps it for the next time.
        screen.findViewById(R.id.tv_cancel).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(screen::isFinishing);

        // The new compose screen must come back with both fields from the kept draft. Sending
        // finishes it and clears the draft, so the third screen opens empty.
        SendmessageActivity again = compose();
        assertEquals("会员日", text(again, R.id.sysedt_title));
        assertEquals("周三会员日全场八折", text(again, R.id.sysedt_content));
        again.findViewById(R.id.tv_ok).performClick();
        waitFor(again::isFinishing);
        assertEquals("", text(compose(), R.id.sysedt_title));

        // The seed account has sent 4 notices: this is the 5th, waiting for review.
        PushmessagedetailActivity.startActivity(Screens.host(), "5");
        PushmessagedetailActivity detail = started(PushmessagedetailActivity.class).get();
        waitFor(() -> text(detail, R.id.tv_title).equals("会员日"));
        assertEquals("周三会员日全场八折 | 审核中", texts(detail.getWindow().getDecorView(), R.id.tv_content, R.id.tv_topstatus));
        RecyclerView audit = detail.findViewById(R.id.recycleview);
        // The first row of the review history is the submission itself; the time is only checked
        // to be non-empty, since it follows the clock.
        assertEquals("审核中 | 提交成功，等待审核", texts(row(audit, 0), R.id.tv_status1, R.id.tv_content1));
        assertFalse(text(detail, R.id.tv_time).isEmpty());
    }
}
