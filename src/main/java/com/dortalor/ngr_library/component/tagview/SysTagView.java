/*
 * A TextView that stores its background, left and right drawables, text and color, either from the
 * tagView styled attributes or from its setters, and only pushes them onto the underlying TextView
 * inside onMeasure. The setters only record values, so nothing visible changes until the next
 * measure pass. Each pass also re-applies vertical centering, a white default color, a fixed pixel
 * text size, a single line and a 3px drawable padding.
 */
package com.dortalor.ngr_library.component.tagview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.dortalor.ngr_library.R;

public class SysTagView extends TextView {
    private Context mContext;
    private Drawable background;
    private Drawable leftdrawable, rightdrawable;
    private String text;
    /**
     * -1 marks "no color set", and onMeasure then uses white. As an int, -1 is also opaque white,
     * so passing white explicitly gives the same result.
     */
    private int color = -1;
    private Resources resources;

    public SysTagView(Context context) {
        this(context, null);
    }

    public SysTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SysTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // The attributes are read once here and the array is recycled, so later style changes
        // reach the view only through the setters.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.tagView, 0, 0);

        background = typedArray.getDrawable(R.styleable.tagView_background_tag);
        leftdrawable = typedArray.getDrawable(R.styleable.tagView_leftdrawable);
        rightdrawable = typedArray.getDrawable(R.styleable.tagView_rightdrawable);
        text = typedArray.getString(R.styleable.tagView_text);
        typedArray.recycle();
        // Cached for setLeftDrawable and setRightDrawable.
        this.resources = getResources();
    }

    public void setBackgroundDr(Drawable background) {
        this.background = background;
        // Applied immediately, and stored so that onMeasure applies it again on each pass.
        super.setBackgroundDrawable(background);
    }

    public void setLeftDrawable(int resid) {
        // Only stored; it appears at the next measure, where onMeasure passes it to
        // setCompoundDrawablesWithIntrinsicBounds.
        this.leftdrawable = resources.getDrawable(resid);
    }

    public void setRightDrawable(int resid) {
        this.rightdrawable = resources.getDrawable(resid);
    }

    public void setText(String text) {
        // Text longer than five chars keeps its first four plus "...", so "abcdefg" becomes
        // "abcd..." while "abcde" stays whole. A null argument throws NullPointerException at
        // length().
        if (text.length() > 5) {
            this.text = text.substring(0, 4) + "...";
        } else
            this.text = text;
    }

    public void setTextColor(int color) {
        this.color = color;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // setBackground exists from API 16; older releases use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            super.setBackground(background);
        else
            super.setBackgroundDrawable(background);
        super.setGravity(Gravity.CENTER_VERTICAL);
        super.setText(text);
        if (color == -1) {
            super.setTextColor(Color.WHITE);
        } else
            super.setTextColor(color);
        // The size is taken in pixels from the dimension resource and overrides any XML textSize
        // on every measure.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.textsize_20));
        super.setSingleLine(true);
        super.setCompoundDrawablesWithIntrinsicBounds(leftdrawable, null, rightdrawable, null);
        super.setCompoundDrawablePadding(3);
        // The parent measure runs last, so the width and height account for the text and drawables
        // set just above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
