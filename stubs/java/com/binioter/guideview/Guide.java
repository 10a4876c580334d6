/*
 * Stand-in for the overlay guide SDK com.binioter.guideview (no registry serves it): a view laid
 * over the activity's decor view that dims the screen, leaves the target's rect clear (rounded,
 * widened by the padding) and places each component's view by its anchor, fit and offsets.
 */
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class Guide {
    private static final int ANCHOR_LEFT = 1;
    private static final int ANCHOR_TOP = 2;
    private static final int ANCHOR_RIGHT = 3;
    private static final int ANCHOR_BOTTOM = 4;
    private static final int FIT_START = 16;
    private static final int FIT_END = 48;

    private final View mTargetView;
    private final int mAlpha;
    private final int mCorner;
    private final int mPadding;
    private final boolean mOverlayTarget;
    private final boolean mOutsideTouchable;
    private final GuideBuilder.OnVisibilityChangedListener mListener;
    private final List<Component> mComponents;
    private boolean mShouldCheckLocInWindow;
    private MaskView mMaskView;

    Guide(GuideBuilder builder) {
        mTargetView = builder.targetView;
        mAlpha = builder.alpha;
        mCorner = builder.highTargetCorner;
        mPadding = builder.highTargetPadding;
        mOverlayTarget = builder.overlayTarget;
        mOutsideTouchable = builder.outsideTouchable;
        mListener = builder.onVisibilityChangedListener;
        mComponents = new ArrayList<>(builder.components);
    }

    /** True: show() does nothing unless the target is laid out and lies inside the window. */
    public void setShouldCheckLocInWindow(boolean check) {
        mShouldCheckLocInWindow = check;
    }

    public void show(Activity activity) {
        if (mMaskView != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int[] targetLoc = new int[2];
        int[] decorLoc = new int[2];
        mTargetView.getLocationInWindow(targetLoc);
        decor.getLocationInWindow(decorLoc);
        int left = targetLoc[0] - decorLoc[0];
        int top = targetLoc[1] - decorLoc[1];
        Rect target = new Rect(left, top, left + mTargetView.getWidth(), top + mTargetView.getHeight());
        if (mShouldCheckLocInWindow && (target.isEmpty()
                || !new Rect(0, 0, decor.getWidth(), decor.getHeight()).contains(target))) {
            return;
        }
        int padding = dp(activity, mPadding);
        target.inset(-padding, -padding);

        mMaskView = new MaskView(activity, target);
        for (Component component : mComponents) {
            mMaskView.addView(component.getView(activity.getLayoutInflater()), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        decor.addView(mMaskView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mListener != null) {
            mListener.onShown();
        }
    }

    public void dismiss() {
        if (mMaskView == null) {
            return;
        }
        ((ViewGroup) mMaskView.getParent()).removeView(mMaskView);
        mMaskView = null;
        if (mListener != null) {
            mListener.onDismiss();
        }
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    /** The dimmed layer; its children are the components' views, in the order they were added. */
    private class MaskView extends ViewGroup {
        private final Rect mTarget;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();

        MaskView(Context context, Rect target) {
            super(context);
            mTarget = target;
            setWillNotDraw(false);
            mPaint.setColor(Color.argb(mAlpha, 0, 0, 0));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
            measureChildren(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component component = mComponents.get(i);
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                int left = fit(component.getFitPosition(), mTarget.left, mTarget.right, width);
                int top = fit(component.getFitPosition(), mTarget.top, mTarget.bottom, height);
                switch (component.getAnchor()) {
                    case ANCHOR_LEFT:
                        left = mTarget.left - width;
                        break;
                    case ANCHOR_TOP:
                        top = mTarget.top - height;
                        break;
                    case ANCHOR_RIGHT:
                        left = mTarget.right;
                        break;
                    case ANCHOR_BOTTOM:
                        top = mTarget.bottom;
                        break;
                    default:
                        // Over the target: aligned by the fit on both axes.
                        break;
                }
                left += dp(getContext(), component.getXOffset());
                top += dp(getContext(), component.getYOffset());
                child.layout(left, top, left + width, top + height);
            }
        }

        /** Start of a view of the given size aligned by fit between start and end. */
        private int fit(int fitPosition, int start, int end, int size) {
            switch (fitPosition) {
                case FIT_START:
                    return start;
                case FIT_END:
                    return end - size;
                default:
                    return (start + end - size) / 2;
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            mPath.reset();
            mPath.setFillType(Path.FillType.EVEN_ODD);
            mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (!mOverlayTarget) {
                float corner = dp(getContext(), mCorner);
                mPath.addRoundRect(new RectF(mTarget), corner, corner, Path.Direction.CW);
            }
            canvas.drawPath(mPath, mPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mOutsideTouchable) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
    }
}
