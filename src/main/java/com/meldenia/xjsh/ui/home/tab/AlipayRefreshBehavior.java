package com.meldenia.xjsh.ui.home.tab;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pull-down refresh of the home page's AppBarLayout (set on it in XML with app:layout_behavior).
 * Once the bar is fully expanded, pulling the content further down moves the bar and the views
 * that depend on it down (at half the finger's speed), uncovering what lies behind the bar (the
 * SmileView). Let go past the refresh height, the bar stays "pinned" at that height and the
 * listener's onRefresh runs; until then it springs back. stopPin releases the pin.
 */
public class AlipayRefreshBehavior extends AppBarLayout.Behavior {

    /**
     * Told when a pull-down has been let go past the refresh height.
     */
    public interface onRefrehViewActionListener {
        void onRefresh();
    }

    private static final int ANIM_DURATION = 300;

    private final int mRefreshHeight;
    private onRefrehViewActionListener mListener;
    private CoordinatorLayout mParent;
    private AppBarLayout mChild;
    /**
     * How far the bar is pulled below its expanded place, in px.
     */
    private float mPull;
    private boolean mPining;
    private ValueAnimator mAnimator;

    public AlipayRefreshBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshHeight = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefrehViewActionListener(onRefrehViewActionListener listener) {
        mListener = listener;
    }

    /**
     * True from the start of a refresh until stopPin.
     */
    public boolean isPining() {
        return mPining;
    }

    /**
     * Ends the refresh: the bar slides back to its place.
     */
    public void stopPin() {
        mPining = false;
        animateTo(0);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull View directTargetChild,
                                       View target, int nestedScrollAxes, int type) {
        boolean started = super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
        if (type != ViewCompat.TYPE_TOUCH || (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) == 0) {
            return started;
        }
        mParent = parent;
        mChild = child;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        return true;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout parent, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // Pushing up while pulled down first takes the pull back.
        if (dy > 0 && mPull > 0 && type == ViewCompat.TYPE_TOUCH) {
            float back = Math.min(dy, mPull * 2);
            setPull(mPull - back / 2);
            consumed[1] = (int) back;
            return;
        }
        super.onNestedPreScroll(parent, child, target, dx, dy, consumed, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout parent, AppBarLayout child, View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed, int type) {
        // The content is at its top and the bar fully expanded: the rest of a pull moves the bar.
        if (dyUnconsumed < 0 && type == ViewCompat.TYPE_TOUCH && getTopAndBottomOffset() == 0) {
            setPull(Math.min(mPull - dyUnconsumed / 2f, mRefreshHeight * 2));
            return;
        }
        super.onNestedScroll(parent, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout parent, AppBarLayout child, View target, int type) {
        super.onStopNestedScroll(parent, child, target, type);
        if (type != ViewCompat.TYPE_TOUCH || mPull <= 0) {
            return;
        }
        if (mPull >= mRefreshHeight) {
            animateTo(mRefreshHeight);
            if (!mPining) {
                mPining = true;
                if (mListener != null) {
                    mListener.onRefresh();
                }
            }
        } else if (!mPining) {
            animateTo(0);
        }
    }

    private void animateTo(float pull) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mChild == null || mPull == pull) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mPull, pull);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setPull((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    /**
     * Moves the bar and the views laid out below it (the scrolling content) by the pull.
     */
    private void setPull(float pull) {
        mPull = Math.max(0, pull);
        mChild.setTranslationY(mPull);
        for (View dependent : mParent.getDependents(mChild)) {
            dependent.setTranslationY(mPull);
        }
    }
}
