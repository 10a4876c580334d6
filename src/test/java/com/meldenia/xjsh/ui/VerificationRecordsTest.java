/*
 * Checks two record screens that list the same redemption records but page them differently. One
 * loads ten per page, so two scrolls reach 20 and then all 23; the other loads twenty, so one
 * scroll reaches 23. The helpers open a signed-in screen, scroll to the end to ask for the next
 * page, and read a text from a row after scrolling to it.
 */
package com.meldenia.xjsh.ui;

import static com.meldenia.xjsh.testing.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.meldenia.xjsh.R;
import com.meldenia.xjsh.testing.TestUtil;
import com.meldenia.xjsh.ui.home.verification.VerificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Verification records: the stand-in's 23 records, newest first, a page at a time. */
@RunWith(RobolectricTestRunner.class)
public class VerificationRecordsTest {

    private static <T extends Activity> T open(Class<T> screen) {
        // Signing in comes before building, since the screen loads its first page while being set
        // up.
        TestUtil.signIn();
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Scrolls the list to its end, which shows the load-more footer and asks for the next page. */
    private static void loadMore(RecyclerView list, int expected) {
        // The large jump reaches the end at once, and the one-pixel smooth scroll then produces a
        // further scroll at the end. The looper runs a second of posted work before and after the
        // count wait, so the footer settles.
        list.scrollBy(0, 100000);
        list.smoothScrollBy(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> list.getAdapter().getItemCount() == expected);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String text(RecyclerView list, int row, int id) {
        // The row is scrolled into view and laid out first, since findViewHolderForAdapterPosition
        // returns null for a row that is not attached.
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void verificationListsTheRecordsTenAPage() {
        VerificationActivity screen = open(VerificationActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycleview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        assertEquals("券码编号：886120010003", text(list, 0, R.id.tv_quan_id));
        assertEquals("¥39.90", text(list, 0, R.id.tv_mun_iy));
        assertEquals("核销员：星光便利店", text(list, 0, R.id.tv_who_name));

        loadMore(list, 20);
        // 23 is ten, ten and a last page of three, so row 22 is the last record.
        loadMore(list, 23);
        assertEquals("券码编号：886120050001", text(list, 22, R.id.tv_quan_id));
    }

    @Test
    public void hexiaoRecordListsTheRecordsTwentyAPage() {
        HexiaoRecordActivity screen = open(HexiaoRecordActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycleview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        assertEquals("券码编号:886120010003", text(list, 0, R.id.tv_number));
        assertEquals("￥39.90", text(list, 0, R.id.tv_price));
        assertEquals("核销员 : 星光便利店", text(list, 0, R.id.tv_hexiaoperson));

        // Twenty plus the remaining three gives 23 in one further load.
        loadMore(list, 23);
        assertEquals("券码编号:886120050001", text(list, 22, R.id.tv_number));
    }
}
