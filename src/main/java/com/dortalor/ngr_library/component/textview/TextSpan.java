/*
 * Static helpers that join two strings into one and style the first and second halves differently,
 * by text appearance style, foreground color or absolute size, before setting the result on a
 * TextView. Each span method covers [0, before.length) for the first part and [before.length,
 * before.length + after.length) for the second, and skips an empty part. A separate helper
 * shortens a string to a weighted length, where ASCII counts 1 and other chars count 2, and
 * appends "..." when it cuts.
 */
package com.dortalor.ngr_library.component.textview;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

/***
 * TextSpan
 */
public class TextSpan {

    /***
     * 设置字串
     * @param targetTextView 目标实体View
     * @param before         前半字串
     * @param after          后半字串
     * @param beforeTagBlod  前半字串的Tag(加粗
     * @param afterTagBlod   后半字串的Tag
     */
    public static void setText(TextView targetTextView, String before, String after, int beforeTagBlod,
                               int afterTagBlod) {

        // lengthBefore becomes the split point and lengthAfter the end of the second span.
        int lengthBefore = 0;
        int lengthAfter = 0;

        // A null half is joined as the text "null" but gets no span, since isEmpty(null) is true.
        SpannableString ss = new SpannableString(before + after);
        if (!TextUtils.isEmpty(before)) {
            ss.setSpan(new TextAppearanceSpan(targetTextView.getContext(), beforeTagBlod), 0, before.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            lengthBefore = before.length();
            // The second span starts where the first ends. For "Price:" and "12" the spans are
            // [0,6) and [6,8).
            lengthAfter = lengthAfter + lengthBefore;
        }
        if (!TextUtils.isEmpty(after)) {
            lengthAfter = lengthAfter + (after.length());
            ss.setSpan(new TextAppearanceSpan(targetTextView.getContext(), afterTagBlod), lengthBefore, lengthAfter,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // SPANNABLE keeps the text a Spannable inside the TextView.
        targetTextView.setText(ss, TextView.BufferType.SPANNABLE);

    }

    /***
     * 设置字串
     * @param targetTextView 目标实体View
     * @param before         前半字串
     * @param after          后半字串
     * @param beforeColor    前半字串的颜色
     * @param afterColor     后半字串的颜色
     */
    public static void setTextMultColor(TextView targetTextView, CharSequence before, CharSequence after, int beforeColor,
                                        int afterColor) {

        int lengthBefore = 0;

        // Both halves are dereferenced with toString(), so here null before or after throws,
        // unlike in setText.
        SpannableStringBuilder builder = new SpannableStringBuilder(before.toString() + after.toString());

        // Both spans are built up front but attached only for non-empty halves.
        ForegroundColorSpan redSpan = new ForegroundColorSpan(beforeColor);
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(afterColor);

        if (!TextUtils.isEmpty(before)) {
            lengthBefore = before.length();
            builder.setSpan(redSpan, 0, lengthBefore, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(after)) {
            builder.setSpan(whiteSpan, lengthBefore, lengthBefore + after.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        targetTextView.setText(builder);

    }

    /***
     * 设置字串的字号
     * @param targetTextView 目标实体View
     * @param before         前半字串
     * @param after          后半字串
     * @param beforeSize     before的字号
     * @param afterSize      after的字号
     */
    public static void setTextSize(TextView targetTextView, String before, String after, int beforeSize,
                                   int afterSize) {

        int lengthBefore = 0;
        int lengthAfter = 0;

        SpannableString ss = new SpannableString(before + after);
        if (!TextUtils.isEmpty(before)) {
            // The single-argument AbsoluteSizeSpan takes its size in pixels.
            ss.setSpan(new AbsoluteSizeSpan(beforeSize), 0, before.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            lengthBefore = before.length();
            lengthAfter = lengthAfter + lengthBefore;
        }
        if (!TextUtils.isEmpty(after)) {
            lengthAfter = lengthAfter + (after.length());
            ss.setSpan(new AbsoluteSizeSpan(afterSize), lengthBefore, lengthAfter, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        targetTextView.setText(ss, TextView.BufferType.SPANNABLE);

    }

    /***
     * 字串截断(单双位
     * @param strParameter 原字串
     * @param bytesCount   允许的字节数(非ASCII字元按2计)
     * @return 截断后的字串, 有截断时末尾加"..."
     */
    public static String getTextLimitLenth(String strParameter, int bytesCount) {

        // A null or empty input is returned unchanged.
        if (TextUtils.isEmpty(strParameter))
            return strParameter;

        int counterOfBytes = 0;
        StringBuilder sb = new StringBuilder();

        int currentPos = 0;
        for (int i = 0; i < strParameter.length(); i++) {
            currentPos = i;

            char c = strParameter.charAt(i);
            sb.append(c);
            // Chars below 128 weigh 1, all others weigh 2.
            if (c < 128) {
                counterOfBytes++;
            } else {
                counterOfBytes = counterOfBytes + 2;
            }

            // Because the weight grows by 1 or 2, the loop stops at exactly the limit or one over
            // it after a wide char. With limit 5, "ab中文字" weighs 1, 2, 4, then 6 at 文 and stops,
            // giving "ab中文...". A limit of zero or below never matches, so the whole string comes
            // back.
            if (bytesCount == counterOfBytes) {
                break;
            } else if (c >= 128 && bytesCount + 1 == counterOfBytes) { // 中文字元超出1个字节时也停止
                break;
            }
        }
        // currentPos is the index of the last kept char. "..." is added only if chars remain after
        // it: for "abcdef" with limit 3 it stops at index 2, and 2 < 5 gives "abc...".
        if (currentPos < strParameter.length() - 1) {
            sb.append("...");
        }

        return sb.toString();
    }
}
