package com.meldenia.xjsh.ui.home.more.animation;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * The default item animations for adds, removes and moves (drag to reorder), without the
 * cross-fade flash of a changed row.
 */
public class MydefaultAnimator extends DefaultItemAnimator {

    public MydefaultAnimator() {
        setSupportsChangeAnimations(false);
    }
}
