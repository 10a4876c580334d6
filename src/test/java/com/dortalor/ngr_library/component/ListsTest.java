/*
 * Checks that SysListView inside a ScrollView takes the full height of all its rows rather than a
 * single screen, that it follows changes made with AbsListAdapter's sort and add, and that a
 * NoDoubleItemClickListener drops a second tap that comes within its delay. Every row is 40 px
 * high and dividers are off, so each expected height is the row count times 40.
 */
package com.dortalor.ngr_library.component;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dortalor.ngr_library.component.list.AbsListAdapter;
import com.dortalor.ngr_library.component.listener.NoDoubleItemClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Test
    public void listShowsEveryRowAtFullHeightFollowsTheAdapterAndTakesOneTapOfADouble() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] names = new String[30];
        for (int i = 0; i < names.length; i++) {
            // The names run from 会员10 to 会员39 and all have the same length, so comparing them as
            // strings orders them by number.
            names[i] = "会员" + (i + 10);
        }
        AbsListAdapter<String> adapter = new AbsListAdapter<String>(activity, names) {
            @Override
            public View getView(int i, View view, ViewGroup parent) {
                TextView row = new TextView(mContext);
                row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                row.setText(getItem(i));
                return row;
            }
        };
        SysListView list = new SysListView(activity);
        // A divider would add height between rows and break the 30 x 40 figure.
        list.setDividerHeight(0);
        list.setAdapter(adapter);
        ScrollView page = new ScrollView(activity);
        page.addView(list);
        activity.setContentView(page);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30 * 40, list.getHeight());
        // All 30 rows are laid out as children, not only the ones that fit on screen.
        assertEquals(30, list.getChildCount());

        // Sorting in reverse puts 会员39 first; add then appends 会员00 at position 30.
        adapter.sort((a, b) -> b.compareTo(a));
        adapter.add("会员00");
        shadowOf(Looper.getMainLooper()).idle();
        // One row more: 31 x 40 = 1240.
        assertEquals(31 * 40, list.getHeight());
        assertEquals("会员39", ((TextView) list.getChildAt(0)).getText().toString());

        List<Object> tapped = new ArrayList<>();
        list.setOnItemClickListener(new NoDoubleItemClickListener() {
            @Override
            public void onItemClickInternal(AdapterView<?> parent, View view, int position, long id) {
                tapped.add(parent.getItemAtPosition(position));
            }
        });
        // The first tap, on 会员00, is passed to the listener.
        list.performItemClick(list.getChildAt(30), 30, 30);
        // This tap is on another row but comes within the delay, so it is dropped: the delay
        // applies across rows.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Thread.sleep(NoDoubleItemClickListener.MIN_CLICK_DELAY_TIME + 50);
        // After the wait a tap gets through again; position 1 holds 会员38 after the sort.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("[会员00, 会员38]", tapped.toString());
    }
}
