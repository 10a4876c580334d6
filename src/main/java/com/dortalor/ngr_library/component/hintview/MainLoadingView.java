/*
 * Holds one centred ImageView whose background is an animation list, and keeps that drawable so
 * startLoadAnim and stopLoadAnim can run or halt its frames. Nothing here starts the animation on
 * its own.
 */
package com.dortalor.ngr_library.component.hintview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dortalor.ngr_library.R;

/**
 * A frame animation centred in the view. Used as the full-screen loading view and as the
 * load-more footer.
 */
public class MainLoadingView extends FrameLayout {

    private AnimationDrawable mAnimationDrawable;

    public MainLoadingView(Context context) {
        super(context);
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundResource(R.drawable.wave_animlist_notext);
        // This cast holds only while the background resource is an animation list; any other
        // drawable type throws ClassCastException here.
        mAnimationDrawable = (AnimationDrawable) imageView.getBackground();
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        addView(imageView, layoutParams);
    }

    public void startLoadAnim() {
        mAnimationDrawable.start();
    }

    public void stopLoadAnim() {
        mAnimationDrawable.stop();
    }
}
