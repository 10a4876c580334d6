/*
 * Checks the fan list screen against the signed-in account's data. It opens through its own
 * starter and shows a totals header. It lists fans ten at a time, loads the rest on scrolling, and
 * re-sorts by earnings when the header's money toggle is tapped. Each step waits on the adapter's
 * item count, because the data arrives asynchronously.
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

@RunWith(RobolectricTestRunner.class)
public class MyfansActivityTest {

    @Test
    public void listsTheFansNewestFirstPageByPageThenByEarnings() {
        TestUtil.signIn();
        MyfansActivity.startActivity(Screens.host());
        MyfansActivity screen = started(MyfansActivity.class).get();
        assertEquals("我的粉丝", text(screen, R.id.lblcenter));
        RecyclerView list = screen.findViewById(R.id.neweventliverecycleview);
        // The header (totals, sort toggles) is the list's first item.
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        View header = list.getLayoutManager().findViewByPosition(0);
        assertEquals("12 | 累计452.20元", texts(header, R.id.tv_totalpeople, R.id.tv_moneytotal));
        assertEquals("王女士 | +12.50元", texts(row(list, 1), R.id.tv_name, R.id.tv_money));
        Screens.scrollToEnd(list);
        // Thirteen items are the header plus all 12 fans the header counts, so the second page
        // adds the last two and row 12 is the last fan.
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        assertEquals("沈同学 | +31.30元", texts(row(list, 12), R.id.tv_name, R.id.tv_money));

        header.findViewById(R.id.tv_money).performClick();
        // Sorting reloads from the first page, so the count falls back to the header plus ten,
        // with the highest earner at row 1 and the tenth at row 10.
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("赵阿姨 | +150.80元", texts(row(list, 1), R.id.tv_name, R.id.tv_money));
        assertEquals("蒋先生 | +5.50元", texts(row(list, 10), R.id.tv_name, R.id.tv_money));
    }
}
