/*
 * Supplies the home guide's two steps to GuidanceSteps, which asks for step 0, 1, 2 in turn. Each
 * step highlights a view of the layout's picture, and a tap on its card dismisses the overlay,
 * which moves on to the next step. Step 2 is not handled, so the guide ends there.
 */
package com.meldenia.xjsh.ui.home.guidance;

import android.content.Context;
import android.content.Intent;

import com.binioter.guideview.Guide;
import com.dortalor.ngr_library.AppUserSession;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.ui.home.MainActivity;
import com.meldenia.xjsh.ui.home.guidance.simple.SimpleComponent_1_1;
import com.meldenia.xjsh.ui.home.guidance.simple.SimpleComponent_1_2;

/**
 * The home guide, opened by the sign-in instead of home while it was never shown
 * (AppUserSession.getXinshouHome): the scan button, then 我的应用. At the end it sets the flag and
 * opens home.
 */
public class GuidanceActivity_1 extends GuidanceSteps {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, GuidanceActivity_1.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guidance_1;
    }

    @Override
    protected boolean showStep(int step) {
        // Trace: the call initView posts shows step 0 (mStep becomes 1); dismissing it shows step
        // 1 (mStep 2); dismissing that asks for step 2, gets false and ends the guide.
        if (step == 0) {
            SimpleComponent_1_1 component = new SimpleComponent_1_1();
            final Guide guide = showStep(findViewById(R.id.guide_scan), component);
            component.setOnItemCliclListener(new SimpleComponent_1_1.OnItemClickListener() {
                @Override
                public void OnitemClick() {
                    guide.dismiss();
                }
            });
            return true;
        }
        if (step == 1) {
            SimpleComponent_1_2 component = new SimpleComponent_1_2();
            final Guide guide = showStep(findViewById(R.id.guide_apps), component);
            component.setOnItemCliclListener(new SimpleComponent_1_2.OnItemClickListener() {
                @Override
                public void OnitemClick() {
                    guide.dismiss();
                }
            });
            return true;
        }
        return false;
    }

    @Override
    protected void onGuideDone() {
        // The flag is set before home opens, and GuidanceSteps finishes this screen as soon as
        // this method returns.
        AppUserSession.setXinshouHome();
        MainActivity.startActivity(this);
    }
}
