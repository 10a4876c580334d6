/*
 * Decides whether a RecyclerView sitting directly inside a BGABanner takes over a touch gesture,
 * so that vertical drags go to the list and horizontal swipes go to the banner. On ACTION_DOWN it
 * resets two running totals and records the touch point. On each later event it adds the absolute
 * x and y movement and intercepts once the y total is larger. When the parent is anything other
 * than a BGABanner, it uses RecyclerView's normal handling.
 */
package com.meldenia.xjsh.ui.home.tab;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * Function: 手势兼容处理
 */

public class MyRecyclerView extends RecyclerView {

    /**
     * The last seen touch coordinates, updated on every event after the down.
     */
    private float mLastPosY;
    private float mLastPosX;
    /**
     * Running sums of absolute movement since the last ACTION_DOWN; they only grow within a
     * gesture.
     */
    private float mOffsetX;
    private float mOffsetY;

    public MyRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        boolean isIntercept = false;
        if(getParent() instanceof BGABanner) {
            switch (e.getAction()) {
                // The down event never intercepts, so child views still receive the press.
                case MotionEvent.ACTION_DOWN:
                    mOffsetY = 0;
                    mOffsetX = 0;
                    mLastPosX = e.getX();
                    mLastPosY = e.getY();
                    break;

                // Covers moves as well as up and cancel. Example: moves of (5,2) then (1,6) give
                // totals x=6 and y=8, so the second move intercepts; a tie leaves the gesture to
                // the banner.
                default:
                    float posX = e.getX();
                    float posY = e.getY();
                    mOffsetX += Math.abs(posX - mLastPosX);
                    mOffsetY += Math.abs(posY - mLastPosY);
                    mLastPosY = posY;
                    mLastPosX = posX;
                    // The list intercepts only when the accumulated vertical offset exceeds the
                    // horizontal one.
                    isIntercept = (mOffsetY <= mOffsetX) ? false : true;
                    break;
            }
        } else {
            // 其它按原生方式处理
            return super.onInterceptTouchEvent(e);
        }
        return isIntercept;
    }
}
