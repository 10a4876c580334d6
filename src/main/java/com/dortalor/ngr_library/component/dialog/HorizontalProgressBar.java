/*
 * Draws a rounded progress bar: onDraw paints the whole view as the track, then reuses the same
 * rect, narrowed to the progress share of the width, for the fill. setCurrentProgress stores the
 * value and asks for a redraw, so the bar follows each call. A corner radius of half the height
 * gives both bars fully round ends.
 */
package com.dortalor.ngr_library.component.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dortalor.ngr_library.R;

/**
 * Horizontal bar of a download's progress in percent: a grey track filled from the left.
 */
public class HorizontalProgressBar extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mCurrentProgress;

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrackPaint.setColor(getResources().getColor(R.color.ngr_divider));
        mProgressPaint.setColor(getResources().getColor(R.color.ngr_titlebarColor));
    }

    /**
     * @param progress 0 to 100
     */
    public void setCurrentProgress(int progress) {
        mCurrentProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mRect, radius, radius, mTrackPaint);
        // The fill's right edge is width × progress / 100, so a view 300 px wide at progress 40
        // fills up to x = 120.
        mRect.right = getWidth() * mCurrentProgress / 100f;
        canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
    }
}
