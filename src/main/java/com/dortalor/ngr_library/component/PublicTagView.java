/*
 * Fills a TagFlowLayout with one styled TextView per tag string and ends with a "..." view. Both
 * builder methods clear the layout first, then add tags in list order, each capped at 15
 * characters with a 5dp gap after the first. They differ only in background and text color. dip2px
 * converts dp using the display metrics of Config.mContext, which must be set before any call.
 */
package com.dortalor.ngr_library.component;

import android.content.Context;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortalor.ngr_library.Config;
import com.dortalor.ngr_library.R;
import com.dortalor.ngr_library.component.hintview.TagFlowLayout;
import com.dortalor.ngr_library.utils.DensityUtil;

import java.util.List;

/**
 * 标签封装
 */
public class PublicTagView {

    private static int mModuleListIndex = 0;
    private static int mCurentIndex = 1;
    private static final String TAG = "PublicTagView";

    /**
     * Outlined style; a null layout returns at once, while a null list returns after the clear,
     * leaving the layout empty with no "..." view.
     */
    public static void llTagFlowLayout(TagFlowLayout mTagFlowLayout, List<String> mTagFlowLayoutDataList) {
        if (mTagFlowLayout == null) {
            return;
        }
        // Clearing first lets the same layout be refilled without stacking old tags.
        mTagFlowLayout.removeAllViews();
        Context mContext = mTagFlowLayout.getContext();
        int len;
        if (mTagFlowLayoutDataList != null) {
            len = mTagFlowLayoutDataList.size();
        } else {
            return;
        }
        for (int i = 0; i < len; i++) {
            String tag = mTagFlowLayoutDataList.get(i);
            TextView tv = new TextView(mContext);
            tv.setBackgroundResource(R.drawable.tag_blueline);
            tv.setTextColor(mContext.getResources().getColor(R.color.textColorBlue_for_tag));
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // The first tag starts flush; each later one is pushed 5dp from its neighbour.
            if (i != 0) {
                lp.leftMargin = dip2px(5f);
            }

            tv.setLayoutParams(lp);

            tv.setPadding(dip2px(5f), 0, dip2px(5f), 0);
            // getDimensionPixelSize already gives pixels, so the PX unit keeps the size from being
            // scaled twice.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.textsize_24));
            // TextView applies filters in setText, so a 20-character tag shows only its first 15
            // characters.
            InputFilter[] filters = {new InputFilter.LengthFilter(15)};
            tv.setFilters(filters);
            tv.setText(tag);
            mTagFlowLayout.addView(tv);
        }

        // Added even for an empty list, in which case the layout holds only the "..." view.
        addMoreView(mTagFlowLayout, mContext);

    }

    /**
     * Same as the outlined builder, including the null handling, but with a solid color background
     * and white text.
     */
    public static void llTagFordoctorFlowLayout(TagFlowLayout mTagFlowLayout, List<String> mTagFlowLayoutDataList) {
        if (mTagFlowLayout == null) {
            return;
        }
        mTagFlowLayout.removeAllViews();
        Context mContext = mTagFlowLayout.getContext();
        int len;
        if (mTagFlowLayoutDataList != null) {
            len = mTagFlowLayoutDataList.size();
        } else {
            return;
        }
        for (int i = 0; i < len; i++) {
            String tag = mTagFlowLayoutDataList.get(i);
            TextView tv = new TextView(mContext);
            tv.setBackgroundResource(R.color.a5E7DD6);
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            if (i != 0) {
                lp.leftMargin = dip2px(5f);
            }

            tv.setLayoutParams(lp);

            tv.setPadding(dip2px(5f), 0, dip2px(5f), 0);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.textsize_24));
            InputFilter[] filters = {new InputFilter.LengthFilter(15)};
            tv.setFilters(filters);
            tv.setText(tag);
            mTagFlowLayout.addView(tv);
        }

        addMoreView(mTagFlowLayout, mContext);

    }

    /**
     * Only a 1080x1920 screen at density 1.0 scales by width/320: 5dp gives 5*1*1080/320 = 16.875,
     * cast to 16. Any other screen rounds dp*density to the nearest pixel: 5dp at 2.75 gives
     * 13.75+0.5 = 14.25, cast to 14.
     */
    public static int dip2px(float dpValue) {
        final float scale = Config.mContext.getResources().getDisplayMetrics().density;
        final float WIDTH = Config.mContext.getResources().getDisplayMetrics().widthPixels;
        final float HEIGHT = Config.mContext.getResources().getDisplayMetrics().heightPixels;
        float num;
        if (WIDTH == 1080 && HEIGHT == 1920 && scale == 1.0f) {
            num = (dpValue * scale * WIDTH / 320);
        } else {
            num = (dpValue * scale + 0.5f);
        }
        return (int) num;
    }

    /**
     * Appends a transparent "..." view in the secondary text color with a 3dp left pad and
     * wrap-content size; its dp conversion uses DensityUtil, not dip2px here.
     */
    private static void addMoreView(TagFlowLayout mTagFlowLayout, Context mContext) {
        TextView tv2 = new TextView(mContext);
        tv2.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        tv2.setText("...");
        tv2.setPadding(DensityUtil.dip2px(3f), 0, 0, 0);
        tv2.setTextColor(mContext.getResources().getColor(R.color.ngr_textColorSecondary));
        ViewGroup.MarginLayoutParams lp2 = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tv2.setLayoutParams(lp2);
        mTagFlowLayout.addView(tv2);
    }
}
