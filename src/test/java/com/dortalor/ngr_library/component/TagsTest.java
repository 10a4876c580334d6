/*
 * Checks the tag views: PublicTagView filling a TagFlowLayout from a list of labels, SysTagView
 * cutting its own text and colouring it, and FlowLayout placing fixed-size children in rows,
 * keeping to setMaxLines and reporting a tap by the child's index.
 */
package com.dortalor.ngr_library.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortalor.ngr_library.component.hintview.FlowLayout;
import com.dortalor.ngr_library.component.hintview.TagFlowLayout;
import com.dortalor.ngr_library.component.tagview.SysTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TagsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final TagFlowLayout flow = new TagFlowLayout(activity, null);

    @Test
    public void publicTagViewFillsTheLayoutWithTagsAndAMoreMark() {
        activity.setContentView(flow);
        PublicTagView.llTagFlowLayout(flow, Arrays.asList("老顾客", "爱买水果"));
        // A second call replaces the tags of the first, so only these three labels and the "..."
        // mark are left: 4 children, not 6.
        PublicTagView.llTagFlowLayout(flow, Arrays.asList("老顾客", "爱买水果", "周末常来一二三四五六七八九十一二三四"));
        assertEquals(4, flow.getChildCount());
        // The 18-character label is cut to its first 15 characters, with no ellipsis added.
        assertEquals("周末常来一二三四五六七八九十一", ((TextView) flow.getChildAt(2)).getText().toString());
        assertEquals("...", ((TextView) flow.getChildAt(3)).getText().toString());

        SysTagView tag = new SysTagView(activity);
        tag.setText("新品上架推荐");
        flow.addView(tag);
        shadowOf(Looper.getMainLooper()).idle();
        // A six-character text keeps its first four characters and gains "...".
        assertEquals("新品上架...", tag.getText().toString());
        assertEquals(Color.WHITE, tag.getCurrentTextColor());
    }

    @Test
    public void flowWrapsIntoRowsKeepsTheRowCapAndReportsTheTappedTag() {
        for (int i = 0; i < 7; i++) {
            flow.addView(new View(activity), new FlowLayout.LayoutParams(100, 20));
        }
        activity.setContentView(flow, new ViewGroup.LayoutParams(320, ViewGroup.LayoutParams.WRAP_CONTENT));
        List<Integer> tapped = new ArrayList<>();
        flow.setOnItemClickListener(tapped::add);
        shadowOf(Looper.getMainLooper()).idle();
        // In a 320 px width, three 100 px children fit in a row and a fourth does not, so 7
        // children make rows of 3, 3 and 1, and 3 x 20 = 60.
        assertEquals(60, flow.getHeight());
        // The third child of the first row starts at 2 x 100.
        assertEquals(200, flow.getChildAt(2).getLeft());
        // The fourth child wraps to the second row, 20 px down.
        assertEquals(20, flow.getChildAt(3).getTop());

        flow.setMaxLines(2);
        shadowOf(Looper.getMainLooper()).idle();
        // With at most two rows the height is 2 x 20.
        assertEquals(40, flow.getHeight());
        assertTrue(flow.isShowAllLable());
        // Child 4 sits in the second row, which is still shown, and the listener receives its
        // index.
        flow.getChildAt(4).performClick();
        assertEquals("[4]", tapped.toString());
    }
}
