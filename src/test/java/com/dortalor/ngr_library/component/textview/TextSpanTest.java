/*
 * Checks TextSpan's helpers: two strings joined with a colour for each, two strings joined with a
 * text appearance for each, and cutting text to a character count with an ellipsis.
 */
package com.dortalor.ngr_library.component.textview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextSpanTest {

    @Test
    public void partsGetTheirOwnColourAndStyleAndLongTextIsCut() {
        TextView tv = new TextView(RuntimeEnvironment.getApplication());
        TextSpan.setTextMultColor(tv, "￥", "12.50", Color.RED, Color.BLACK);
        Spanned text = (Spanned) tv.getText();
        assertEquals("￥12.50", text.toString());
        // "￥" is at index 0, so the range 0 to 1 finds the first part's colour.
        assertEquals(Color.RED, text.getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor());
        // Indexes 2 to 6 fall inside "12.50", which has the second colour.
        assertEquals(Color.BLACK, text.getSpans(2, 6, ForegroundColorSpan.class)[0].getForegroundColor());

        TextSpan.setText(tv, "收款", "今日", android.R.style.TextAppearance_Large, android.R.style.TextAppearance_Small);
        text = (Spanned) tv.getText();
        // The first part has the Large appearance and the second part the Small one, so the span
        // at index 0 must have the larger text size.
        assertTrue(text.getSpans(0, 1, TextAppearanceSpan.class)[0].getTextSize()
                > text.getSpans(3, 4, TextAppearanceSpan.class)[0].getTextSize());

        // The limit counts characters: a, b and 中 are kept, 文 is cut, and "..." is appended.
        assertEquals("ab中...", TextSpan.getTextLimitLenth("ab中文", 3));
        // Text exactly at the limit comes back unchanged, with no ellipsis.
        assertEquals("abc", TextSpan.getTextLimitLenth("abc", 3));
    }
}
