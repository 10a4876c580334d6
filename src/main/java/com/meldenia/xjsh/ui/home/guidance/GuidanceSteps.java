package com.meldenia.xjsh.ui.home.guidance;

import android.view.View;

import com.binioter.guideview.Component;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.dortalor.ngr_library.base.BaseMvcActivity;

/**
 * The first-run guides: over a picture of a screen, one overlay step after another points at a part
 * of it. A tap on the step's card or on the dimmed screen closes the step and shows the next; after
 * the last one the guide calls onGuideDone, which sets the guide's flag and opens the real screen.
 */
abstract class GuidanceSteps extends BaseMvcActivity {
    private int mStep;

    /**
     * Shows step number step (from 0) with showStep(target, component); false when there is none.
     */
    protected abstract boolean showStep(int step);

    protected abstract void onGuideDone();

    @Override
    public void initView() {
        // Posted so the picture is laid out before the first step measures its target.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                next();
            }
        });
    }

    private void next() {
        if (!showStep(mStep++)) {
            onGuideDone();
            finish();
        }
    }

    /**
     * Shows one step over target. The caller hooks the component's own tap listener to dismiss the
     * returned guide.
     */
    protected Guide showStep(View target, Component component) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(target)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                next();
            }
        });
        builder.addComponent(component);
        Guide guide = builder.createGuide();
        guide.show(this);
        return guide;
    }

    /**
     * The back key is swallowed: the guide is left through its steps.
     */
    @Override
    public void onBackPressed() {
    }
}
