/*
 * Opens each of the library's dialogs in a Robolectric activity and works it through its own
 * views: the share sheet, CustomDialog with a two-line message, and the date and time pickers.
 * Each listener writes what it received into the picked list, and the tests compare that list's
 * toString. Showing and closing the share sheet go through the main looper, so the test idles the
 * looper before it looks at the dialog.
 */
package com.dortalor.ngr_library.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.dortalor.ngr_library.R;
import com.dortalor.ngr_library.component.datePickDialog.SysDatePickerDialog;
import com.dortalor.ngr_library.component.dialog.CustomDialog;
import com.dortalor.ngr_library.component.timePickDialog.SysTimePickerDialog;
import com.dortalor.ngr_library.dialog.ShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * JUnit makes a new instance for each test, so picked starts empty in every test.
     */
    private final List<String> picked = new ArrayList<>();

    @Test
    public void shareSheetHandsTheTappedRowToItsListenerAndCancelCloses() {
        // The tapped row must reach the first listener; the second one is null.
        ShareDialog.createDialog(v -> picked.add("好友"), null).show(activity.getSupportFragmentManager(), "share");
        // A DialogFragment is shown through a fragment transaction run on the main looper, so the
        // dialog only exists after idling.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.ll_weixin_h).performClick();
        assertEquals("[好友]", picked.toString());
        sheet.findViewById(R.id.iv_click_cancel).performClick();
        // Dismissing the fragment is posted as well, so the looper is idled again before isShowing
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void customDialogShowsTheMessageLinesAndBothAnswers() {
        CustomDialog dialog = new CustomDialog(activity, 0);
        dialog.setMessage(new String[]{"确定删除该活动？", "删除后无法恢复"});
        // Here the positive button closes the dialog and the negative one records an answer, so
        // each click below shows that a button reaches its own listener.
        dialog.setPositiveButton("取消", v -> dialog.dismiss());
        dialog.setNegativeButton("确定", v -> picked.add("确定"));
        dialog.show();
        Dialog shown = ShadowDialog.getLatestDialog();
        // The message lines are joined with a newline in the message view.
        assertEquals("确定删除该活动？\n删除后无法恢复", ((TextView) shown.findViewById(R.id.message)).getText().toString());
        shown.findViewById(R.id.mBtnNegative).performClick();
        assertEquals("[确定]", picked.toString());
        shown.findViewById(R.id.mBtnPositive).performClick();
        assertFalse(shown.isShowing());
    }

    @Test
    public void datePickerHandsBackTheChosenDayWithZeroBasedMonth() {
        // Months are zero-based as in DatePicker: 2020, 1, 29 is 29 February 2020, a leap day.
        SysDatePickerDialog dialog = new SysDatePickerDialog(activity,
                (view, y, m, d) -> picked.add(y + "-" + m + "-" + d), 2020, 1, 29);
        dialog.show();
        // The picker keeps month index 1 as given, without adding 1.
        assertEquals(1, dialog.getDatePicker().getMonth());
        dialog.getDatePicker().updateDate(2021, 11, 31);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Month 11 is December; the listener receives the picker's zero-based month, not 12.
        assertEquals("[2021-11-31]", picked.toString());
    }

    @Test
    public void timePickerHandsBackTheChosenTime() {
        SysTimePickerDialog dialog = new SysTimePickerDialog(activity,
                (view, h, min) -> picked.add(h + ":" + min), 9, 30, true);
        dialog.show();
        dialog.updateTime(18, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Hour and minute arrive as ints, so five minutes prints as "5", not "05".
        assertEquals("[18:5]", picked.toString());
    }
}
