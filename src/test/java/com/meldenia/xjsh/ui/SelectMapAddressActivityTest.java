/*
 * Tests the address picker. A GPS fix centres the map and lists nearby places, and dragging the
 * map relists them around the new centre. A later fix must not pull the map back. A tapped place
 * is posted on the EventBus before the screen finishes. The test registers itself as a subscriber,
 * so onEvent keeps the last address in picked, and a second screen checks that searching by name
 * hides the map and lists matches.
 */
package com.meldenia.xjsh.ui;

import static com.meldenia.xjsh.testing.Screens.row;
import static com.meldenia.xjsh.testing.Screens.started;
import static com.meldenia.xjsh.testing.Screens.texts;
import static com.meldenia.xjsh.testing.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dortalor.ngr_library.bean.AddressModel;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.testing.Screens;
import com.ypy.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SelectMapAddressActivityTest {
    /**
     * Written by onEvent when an address is posted and read after the screen finishes.
     */
    private AddressModel picked;

    /** What a screen that asked for an address receives. */
    public void onEvent(AddressModel address) {
        picked = address;
    }

    /**
     * Joins province, city and district with no separator, then address, area code and
     * latitude,longitude, so one assertEquals checks all the fields.
     */
    private static String picked(AddressModel a) {
        return a.province + a.city + a.district + " " + a.address + " " + a.adCode + " " + a.lat + "," + a.lot;
    }

    private static SelectMapAddressActivity open() {
        SelectMapAddressActivity.startActivity(Screens.host());
        return started(SelectMapAddressActivity.class).get();
    }

    private static void touch(View v, int action, float x) {
        // A single-pointer event at x with y fixed at 100; only the x positions differ between the
        // down, move and up events.
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 100, 0));
    }

    @Test
    public void listsThePlacesAroundTheMapCentreAndHandsThePickedOneBack() {
        EventBus.getDefault().register(this);
        // The location permission is granted before the screen opens, so it is already held when
        // the screen asks for updates.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SelectMapAddressActivity screen = open();
        RecyclerView nearby = screen.findViewById(R.id.recycleview1);

        // A position fix brings the camera to it, and the places within 500 m of it are listed.
        LocationManager locations = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2585);
        fix.setLongitude(120.1640);
        // Delivers the fix to the listeners registered with this LocationManager.
        shadowOf(locations).simulateLocation(fix);
        waitFor(() -> nearby.getAdapter() != null);
        assertEquals(3, nearby.getAdapter().getItemCount());
        assertEquals("湖滨步行街 | 东坡路与平海路交叉口", texts(row(nearby, 0), R.id.tv_quyu, R.id.tv_address));

        // Dragging the map about 1.2 km west, to the lake's north shore.
        View map = screen.findViewById(R.id.map);
        touch(map, MotionEvent.ACTION_DOWN, 0);
        // A move of 1146 pixels from x 0, then release at the same point, makes the drag.
        touch(map, MotionEvent.ACTION_MOVE, 1146);
        touch(map, MotionEvent.ACTION_UP, 1146);
        waitFor(() -> texts(row(nearby, 0), R.id.tv_quyu).equals("断桥"));
        // A later fix leaves the map where it was dragged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Location later = new Location(fix);
        later.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(later);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("断桥", texts(row(nearby, 0), R.id.tv_quyu));
        row(nearby, 0).performClick();
        waitFor(screen::isFinishing);
        // The handed-back address is the dragged-to place, not the place at the first fix.
        assertEquals("浙江省杭州市西湖区 北山街 330106 30.2589,120.1517", picked(picked));

        // A search by name lists the matching places of the city instead of the map.
        SelectMapAddressActivity search = open();
        ((EditText) search.findViewById(R.id.edt_content)).setText("解放路");
        RecyclerView found = search.findViewById(R.id.recycleview2);
        waitFor(() -> found.getAdapter() != null);
        assertEquals(View.GONE, search.findViewById(R.id.framelayout).getVisibility());
        row(found, 0).performClick();
        assertEquals("浙江省杭州市上城区 解放路251号 330102 30.2561,120.1689", picked(picked));
        // Unregistering keeps this test object off the shared default bus for later tests; it is
        // skipped if an assertion fails first.
        EventBus.getDefault().unregister(this);
    }
}
