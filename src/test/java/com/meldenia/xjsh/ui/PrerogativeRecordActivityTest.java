/*
 * Checks the quota record screen. It opens on the current month, then filters by a month chosen on
 * the date picker's wheels and by a type chosen from a popup, reloading the list after each
 * choice. Reloads are detected by the adapter instance changing, so each step keeps a reference to
 * the old adapter before acting. Three helpers walk the window's view tree to find the picker
 * wheels, turn a wheel as a user would, and click a view by its label.
 */
package com.meldenia.xjsh.ui;

import static com.meldenia.xjsh.testing.Screens.row;
import static com.meldenia.xjsh.testing.Screens.started;
import static com.meldenia.xjsh.testing.Screens.text;
import static com.meldenia.xjsh.testing.Screens.texts;
import static com.meldenia.xjsh.testing.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.meldenia.xjsh.R;
import com.meldenia.xjsh.testing.Screens;
import com.meldenia.xjsh.testing.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrerogativeRecordActivityTest {

    @Test
    public void showsTheQuotaRecordsOfAPickedMonthAndType() {
        TestUtil.signIn();
        PrerogativeRecordActivity.startActivity(Screens.host());
        PrerogativeRecordActivity screen = started(PrerogativeRecordActivity.class).get();
        assertEquals("爆品记录", text(screen, R.id.lblcenter));
        // The expected label uses the default clock and the same yyyy-MM pattern as the screen, so
        // the test follows the current date.
        String thisMonth = new SimpleDateFormat("yyyy-MM").format(Calendar.getInstance().getTime());
        assertEquals(thisMonth, text(screen, R.id.tv_time));
        RecyclerView list = screen.findViewById(R.id.neweventliverecycleview);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("5000.00", text(screen, R.id.tv_totalmoney));
        assertEquals(thisMonth, texts(row(list, 0), R.id.tv_month));

        // Forty days back: the month of the platform's first grant (3000.00) and a first allocation.
        Calendar back = Calendar.getInstance();
        // Forty days back always lands in an earlier month, since no month has forty days. In
        // early January it also steps back a year, for example from the 5th to the 26th of the
        // previous November, which is why the year wheel is turned too.
        back.add(Calendar.DAY_OF_MONTH, -40);
        RecyclerView.Adapter<?> thisMonths = list.getAdapter();
        screen.findViewById(R.id.ll_choosetime).performClick();
        // The first wheel found is taken as the year and the second as the month, in the
        // depth-first order wheels collects them.
        List<NumberPicker> wheels = wheels(screen.getWindow().getDecorView(), new ArrayList<>());
        turn(wheels.get(0), back.get(Calendar.YEAR));
        // Calendar months count from 0, so one is added to match the wheel, for example MONTH 10
        // is turned to 11.
        turn(wheels.get(1), back.get(Calendar.MONTH) + 1);
        click(screen.getWindow().getDecorView(), "确定");
        String month = new SimpleDateFormat("yyyy-MM").format(back.getTime());
        assertEquals(month, text(screen, R.id.tv_time));
        // The filtered data comes as a new adapter, so a changed reference signals that the reload
        // has ended.
        waitFor(() -> list.getAdapter() != thisMonths);
        assertEquals(month, texts(row(list, 0), R.id.tv_month));
        assertEquals("3000.00", texts(row(list, 0), R.id.tv_1));

        RecyclerView.Adapter<?> allTypes = list.getAdapter();
        screen.findViewById(R.id.ll_type).performClick();
        // The type menu is a PopupWindow, found as the application's latest one; its ll_2 entry
        // sets the type label to 获取.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_2).performClick();
        assertEquals("获取", text(screen, R.id.tv_status));
        waitFor(() -> list.getAdapter() != allTypes);
        // Two items: the month row at position 0 and the platform grant of 3000.00 at position 1.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("平台发放爆品额度 | 3000.00", texts(row(list, 1), R.id.tv_title, R.id.tv_money));
    }

    /**
     * Collects every NumberPicker under v, depth-first, into the given list and returns that same
     * list; other leaf views are skipped.
     */
    private static List<NumberPicker> wheels(View v, List<NumberPicker> into) {
        if (v instanceof NumberPicker) {
            into.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wheels(((ViewGroup) v).getChildAt(i), into);
            }
        }
        return into;
    }

    /** Turns a wheel to a value as a fling does (the change is reported). */
    private static void turn(NumberPicker wheel, int value) {
        // The plain public setter does not notify the change listener, so the private method is
        // called by reflection with true; this relies on that method existing in the Android
        // version the test runs on.
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal", from(int.class, value), from(boolean.class, true));
    }

    /**
     * Clicks every TextView, buttons included, whose text equals label anywhere under v,
     * depth-first; if none matches, nothing happens.
     */
    private static void click(View v, String label) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(label)) {
            v.performClick();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                click(((ViewGroup) v).getChildAt(i), label);
            }
        }
    }
}
