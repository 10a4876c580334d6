/*
 * Checks the messages tab against the main screen's badge. The badge first shows the total unread
 * count. After one category is marked read through the API, opening the tab reloads the three
 * categories and lowers the badge. Tapping a category row starts the message list for that
 * category's type.
 */
package com.meldenia.xjsh.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dortalor.ngr_library.net.RetrofitClient;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.testing.TestUtil;
import com.meldenia.xjsh.ui.home.message.MessageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    /** A category row's name and unread count ("" while the count is hidden). */
    private static String row(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        TextView count = row.findViewById(R.id.tv_new_msg_mun);
        return ((TextView) row.findViewById(R.id.tv_name)).getText() + " "
                + (count.getVisibility() == View.VISIBLE ? count.getText() : "");
    }

    @Test
    public void categoriesShowTheirUnreadCountsTheTotalReachesTheBadgeAndARowOpensItsMessages() {
        TestUtil.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        TextView badge = main.findViewById(R.id.tv_message_count);
        // The unread total before anything is marked read is 5.
        TestUtil.waitFor(() -> "5".equals(badge.getText().toString()));

        // The customer messages are read elsewhere meanwhile: the messages tab brings the badge up to date.
        RetrofitClient.getInstance().create(XJAPIService.class)
                .allRead(Collections.<String, Object>singletonMap("type", "2")).blockingFirst();
        main.findViewById(R.id.radio_tab2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.recycleview);
        TestUtil.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("3", badge.getText().toString());
        assertEquals("系统消息 2", row(list, 0));
        // Its count is hidden, yet the row still shows its latest message text.
        assertEquals("顾客消息 ", row(list, 1));
        assertEquals("活动消息 1", row(list, 2));
        assertEquals("请问周末营业到几点？", ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_content)).getText().toString());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), started.getComponent().getClassName());
        // Rows map to types in order: the third row, activity messages, opens with type "3", just
        // as type "2" was the customer row cleared above.
        assertEquals("3", started.getStringExtra("type"));
    }
}
