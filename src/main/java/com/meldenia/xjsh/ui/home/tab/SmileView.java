/*
 * Draws a face in the middle of the view (an outlined circle, two filled eyes and a smile arc)
 * and, while animating, turns the smile round the face. performAnim runs an endless linear
 * ValueAnimator from 0 to 1. Each update stores the value in mTurn and invalidates, and onDraw
 * turns mTurn into the arc's start angle. cancelAnim stops and drops the animator and sets mTurn
 * back to 0, so the smile returns to its resting place. Detaching from the window calls it too, so
 * no animator goes on redrawing a detached view.
 */
package com.meldenia.xjsh.ui.home.tab;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.meldenia.xjsh.R;

/**
 * The home page's refresh indicator: a smiling face behind the pulled-down bar. performAnim turns
 * the smile round the face, one turn per duration, until cancelAnim.
 */
public class SmileView extends View {

    /**
     * One paint serves every shape, so onDraw sets stroke width and style before each shape it
     * draws.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mDuration = 1000;
    private ValueAnimator mAnimator;
    /**
     * Turn of the smile, 0 to 1.
     */
    private float mTurn;

    public SmileView(Context context) {
        this(context, null);
    }

    public SmileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(getResources().getColor(R.color.TFF3D2C));
        // Round caps give the open smile arc rounded ends.
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void performAnim() {
        // Cancelling first means a second call never leaves two animators writing mTurn.
        cancelAnim();
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(mDuration);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The value runs 0 to 1 once per duration and then starts again at 0; invalidate
                // makes onDraw redraw at the new angle.
                mTurn = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    public void cancelAnim() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        // Resetting to 0 puts the smile back at its resting angle even when no animator was
        // running.
        mTurn = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnim();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is 30% of the shorter side, e.g. a 100 x 60 view gives r = 18.
        float r = Math.min(getWidth(), getHeight()) * 0.3f;
        // Before layout the size is 0, so r is 0 and nothing is drawn.
        if (r <= 0) {
            return;
        }
        // The stroke is a sixth of the radius (r 18 gives 3), and each eye's radius is 0.8 of that
        // (2.4).
        float stroke = r / 6;
        mPaint.setStrokeWidth(stroke);
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, r, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx - r * 0.35f, cy - r * 0.25f, stroke * 0.8f, mPaint);
        canvas.drawCircle(cx + r * 0.35f, cy - r * 0.25f, stroke * 0.8f, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        // The smile's square has half-side 0.55 r round the centre, so the arc lies inside the
        // outline.
        mRect.set(cx - r * 0.55f, cy - r * 0.55f, cx + r * 0.55f, cy + r * 0.55f);
        // Canvas angles start at 3 o'clock and run clockwise, so at rest the arc covers 30 to 150
        // degrees, the lower part of the face; at mTurn 0.25 it starts at 120 and covers 120 to
        // 240.
        canvas.drawArc(mRect, 30 + 360 * mTurn, 120, false, mPaint);
    }
}
