/*
 * Pull-to-refresh header that centres a frame-animation image under a second image. The waves
 * start in the prepare callback and stop on reset. Each position change passes the header's
 * current Y offset to an optional listener. Ultra-PTR calls these hooks as the user pulls,
 * refreshes and releases.
 */
package com.dortalor.ngr_library.component.hintview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.dortalor.ngr_library.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class RefreshHeader extends FrameLayout implements PtrUIHandler {

    private ImageView mRotateView;

    /**
     * Taken from the wave drawable background in init; the cast fails if that resource is not an
     * animation-list.
     */
    AnimationDrawable mAnimationDrawable;

    public RefreshHeader(Context context) {
        super(context);
        init();
    }

    public RefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RefreshHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Applies space_10 padding on every side. Both images wrap their content and are centred, and
     * the rotate view draws on top because it is added second. No image is set on mRotateView
     * here.
     */
    private void init() {
        final int space10dp=  getResources().getDimensionPixelOffset(R.dimen.space_10);
        setPadding(space10dp,space10dp,space10dp,space10dp);
        ImageView refreshView = new ImageView(getContext());
        refreshView.setBackgroundResource(R.drawable.wave_animlist_notext);
        mAnimationDrawable = (AnimationDrawable)refreshView.getBackground();
        LayoutParams layoutParams = new LayoutParams(-2, -2);
        layoutParams.gravity = Gravity.CENTER;
        addView(refreshView, layoutParams);

        mRotateView = new ImageView(getContext());
        LayoutParams layoutParams1 = new LayoutParams(-2, -2);
        layoutParams1.gravity = Gravity.CENTER;
        addView(mRotateView, layoutParams1);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout mPtrFrameLayout) {

    }

    @Override
    public void onUIReset(PtrFrameLayout mPtrFrameLayout) {
        // Stopping here and starting in onUIRefreshPrepare keeps the waves running through the
        // whole pull and refresh.
        mAnimationDrawable.stop();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout mPtrFrameLayout, boolean isHeaderShowing) {

    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout mPtrFrameLayout) {
        mAnimationDrawable.start();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout ptrFrameLayout, boolean isUnderTouch, byte status, PtrIndicator mPtrIndicator) {
        // getCurrentPosY is the header offset in pixels, 0 when closed; the listener receives it
        // as a float.
        int residault = mPtrIndicator.getCurrentPosY();
        if(onScrollChangeListener!=null){
            onScrollChangeListener.onScrollOffsetY(residault);
        }
    }

    /**
     * Builds an endlessly repeating linear spin from the current rotation to +359 degrees every
     * 1200 ms, applied to mRotateView; the caller must start and cancel it.
     */
    private ValueAnimator createValueAnim() {
        ValueAnimator cratetAnimator = ValueAnimator.ofFloat(ViewHelper.getRotation(mRotateView), ViewHelper.getRotation(mRotateView)+359f).setDuration(1200L);
        cratetAnimator.setRepeatMode(ValueAnimator.RESTART);
        cratetAnimator.setRepeatCount(-1);
        cratetAnimator.setInterpolator(new LinearInterpolator());
        cratetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float rotateValue=(float)valueAnimator.getAnimatedValue();
                ViewHelper.setRotation(mRotateView,rotateValue);
            }
        });
        return cratetAnimator;
    }

    /**
     * Optional; when it is null, offsets are dropped.
     */
    private OnScrollChangeListener onScrollChangeListener;
    public void setOnScrollChangeLisetner(OnScrollChangeListener listener){
        onScrollChangeListener=listener;
    }
    public interface OnScrollChangeListener{
        void onScrollOffsetY(float offsetY);
    }
}
