/*
 * Reuses all of GuidanceActivity_2 (the intent fields, layout, header and three target views) and
 * swaps in its own three step cards and its own flag. It then opens the same
 * ApplicationManagerActivity with the name and id it was given.
 */
package com.meldenia.xjsh.ui.home.guidance;

import android.content.Context;
import android.content.Intent;

import com.binioter.guideview.Guide;
import com.dortalor.ngr_library.AppUserSession;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.ui.home.guidance.simple.SimpleComponent_3_1;
import com.meldenia.xjsh.ui.home.guidance.simple.SimpleComponent_3_2;
import com.meldenia.xjsh.ui.home.guidance.simple.SimpleComponent_3_3;
import com.meldenia.xjsh.ui.home.more.ApplicationManagerActivity;

/**
 * The data manager's guide: GuidanceActivity_2's picture and steps, told of data tiles, under its own
 * flag (AppUserSession.getXinshouShuju).
 */
public class GuidanceActivity_3 extends GuidanceActivity_2 {

    /**
     * Needs its own starter because static methods are not overridden: the inherited one builds an
     * intent for GuidanceActivity_2. The extra keys match what the inherited resloveIntent reads.
     */
    public static void startActivity(Context context, String name, int id) {
        Intent intent = new Intent(context, GuidanceActivity_3.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected boolean showStep(int step) {
        // Same targets as GuidanceActivity_2's steps 0 to 2, but with the SimpleComponent_3_x
        // cards; any other step returns false, ending the guide.
        if (step == 0) {
            SimpleComponent_3_1 component = new SimpleComponent_3_1();
            final Guide guide = showStep(findViewById(R.id.guide_first_tile), component);
            component.setOnItemCliclListener(new SimpleComponent_3_1.OnItemClickListener() {
                @Override
                public void OnitemClick() {
                    guide.dismiss();
                }
            });
            return true;
        }
        if (step == 1) {
            SimpleComponent_3_2 component = new SimpleComponent_3_2();
            final Guide guide = showStep(findViewById(R.id.guide_add), component);
            component.setOnItemCliclListener(new SimpleComponent_3_2.OnItemClickListener() {
                @Override
                public void OnitemClick() {
                    guide.dismiss();
                }
            });
            return true;
        }
        if (step == 2) {
            SimpleComponent_3_3 component = new SimpleComponent_3_3();
            final Guide guide = showStep(findViewById(R.id.guide_done), component);
            component.setOnItemCliclListener(new SimpleComponent_3_3.OnItemClickListener() {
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
        // Only this flag is set, so finishing the data guide leaves the flag behind
        // AppUserSession.getXinshouYingyong untouched.
        AppUserSession.setXinshouShuju();
        ApplicationManagerActivity.startActivity(this, mName, mId);
    }
}
