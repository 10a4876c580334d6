/*
 * Signs in, opens the message inbox and one category's notices, and follows the unread count. It
 * reads one notice, then marks all read, and after each step checks both the rows in the notice
 * list and the badge on the inbox row.
 */
package com.meldenia.xjsh.ui;

import static com.meldenia.xjsh.testing.Screens.row;
import static com.meldenia.xjsh.testing.Screens.started;
import static com.meldenia.xjsh.testing.Screens.text;
import static com.meldenia.xjsh.testing.Screens.texts;
import static com.meldenia.xjsh.testing.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meldenia.xjsh.R;
import com.meldenia.xjsh.testing.Screens;
import com.meldenia.xjsh.testing.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyMessageActivityTest {

    /**
     * Binds every position through row(), so rows off screen are counted too; a row counts as
     * unread when its tv_new_msg is visible.
     */
    private static int unreadRows(RecyclerView list) {
        int n = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            n += row(list, i).findViewById(R.id.tv_new_msg).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return n;
    }

    @Test
    public void readsACategorysNoticesOneByOneThenAllAndTheUnreadCountFollows() {
        TestUtil.signIn();
        MyMessageActivity.startActivity(Screens.host());
        ActivityController<MyMessageActivity> inbox = started(MyMessageActivity.class);
        assertEquals("我的消息", text(inbox.get(), R.id.lblcenter));
        RecyclerView categories = inbox.get().findViewById(R.id.recycleview);
        waitFor(() -> categories.getAdapter() != null);
        // Row 1 is the customer category; its last field is the badge with 2 unread.
        assertEquals("顾客消息 | 顾客留言 | 2", texts(row(categories, 1), R.id.tv_name, R.id.tv_content, R.id.tv_new_msg));

        // A click on a freshly bound row still reaches the adapter's listener, which starts
        // CategoryMessageActivity.
        row(categories, 1).performClick();
        CategoryMessageActivity customers = started(CategoryMessageActivity.class).get();
        assertEquals("顾客消息", text(customers, R.id.lblcenter));
        RecyclerView notices = customers.findViewById(R.id.recycleview);
        waitFor(() -> notices.getAdapter() != null);
        assertEquals("王女士 | 顾客留言", texts(row(notices, 0), R.id.tv_nick, R.id.tv_title));
        assertEquals(2, unreadRows(notices));

        // Taps the attached row through findViewHolderForAdapterPosition, not a separately bound
        // copy, so the screen's own list is the one that changes.
        notices.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> unreadRows(notices) == 1);
        // Taking the inbox through pause and resume makes it show the new count; the badge then
        // drops from 2 to 1.
        inbox.pause().resume();
        waitFor(() -> "1".equals(texts(row(categories, 1), R.id.tv_new_msg)));

        customers.findViewById(R.id.lblright).performClick();
        waitFor(() -> unreadRows(notices) == 0);
        // The right title-bar button marks every notice read and confirms it with a toast.
        assertEquals("全部已读", Screens.toast());
        inbox.pause().resume();
        // With nothing unread the badge is hidden (GONE) rather than showing "0".
        waitFor(() -> row(categories, 1).findViewById(R.id.tv_new_msg).getVisibility() == View.GONE);
    }
}
