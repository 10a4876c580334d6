/*
 * Decorates a RecyclerView with solid-color dividers between items. getItemOffsets reserves
 * mDividerHeightOrwidth pixels after every item: at the bottom for a vertical list, on the right
 * for a horizontal one. onDrawOver then paints a rectangle of the same thickness into that gap,
 * just past each visible child's margin and across the parent's padded extent. The drawable is
 * built lazily from mDividerColor, or rebuilt by setDividerColor.
 */
package com.dortalor.ngr_library.component.hintview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    private ColorDrawable mColorDrawable;   //分隔线
    /**
     * Used both as the reserved offset and as the drawn thickness, so the two always agree.
     */
    private int mDividerHeightOrwidth = 1;  //默认是1px
    private int mDividerColor = Color.parseColor("#dddddd"); //默认分割线颜色
    private int mOrientation;  //相对来说的方向

    public DividerDecoration(Context context, int orientation) {
        // Validation goes through setOrientation, so an invalid value throws
        // IllegalArgumentException here.
        setOrientation(orientation);
    }

    /***
     * 设置分割线颜色
     * @param color
     */
    public void setDividerColor(int color){
        mDividerColor = color;
        // The drawable is rebuilt so that the next draw uses the new color.
        mColorDrawable = new ColorDrawable(mDividerColor);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Without an adapter, nothing is drawn.
        if (parent.getAdapter() == null) {
            return;
        }
        if (mColorDrawable == null) { //颜色设置  完全是color
            mColorDrawable = new ColorDrawable(mDividerColor);
        }
        if (mOrientation == VERTICAL_LIST) {  //如果设置的是垂直方向跟水平方向要有对应的间距
            drawVertical(canvas, parent);
        } else {
            drawHorizontal(canvas, parent);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        // Dividers span the content area between the left and right padding.
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child bottom of 200 with bottomMargin 8 gives a divider from 208 to 209,
            // inside the space that getItemOffsets reserved.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDividerHeightOrwidth;
            final Rect rect = new Rect(left, top, right, bottom);
            mColorDrawable.setBounds(rect);
            mColorDrawable.draw(canvas);
        }
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Mirrors drawVertical: a vertical strip starting past the child's right margin.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDividerHeightOrwidth;
            final Rect rect = new Rect(left, top, right, bottom);
            mColorDrawable.setBounds(rect);
            mColorDrawable.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int canvusOffetSize = mDividerHeightOrwidth;
        if (mOrientation == VERTICAL_LIST) {  //垂直方向在底部留出分割线的空间
            // Every item, the last included, gets the offset, so space also appears after the
            // final item.
            outRect.set(0, 0, 0, canvusOffetSize );
        } else {
            outRect.set(0, 0, canvusOffetSize, 0);
        }
    }
}
