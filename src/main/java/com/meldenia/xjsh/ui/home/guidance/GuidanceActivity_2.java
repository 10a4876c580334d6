/*
 * Runs the app manager's guide over a picture of the manager. It takes the manager's name and id
 * from the intent, shows the name in the header, walks three overlay steps through GuidanceSteps,
 * then hands the same name and id to the real manager. GuidanceActivity_3 reuses the fields, the
 * intent reading, the layout and the header, and replaces only the steps and the flag.
 */
package com.meldenia.xjsh.ui.home.guidance;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.binioter.guideview.Guide;
import com.dortalor.ngr_library.AppUserSession;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.ui.home.guidance.simple.SimpleComponent_2_1;
import com.meldenia.xjsh.ui.home.guidance.simple.SimpleComponent_2_2;
import com.meldenia.xjsh.ui.home.guidance.simple.SimpleComponent_2_3;
import com.meldenia.xjsh.ui.home.more.ApplicationManagerActivity;

/**
 * The app manager's guide, opened from the home page instead of the manager while it was never
 * shown (AppUserSession.getXinshouYingyong): the apps shown on home, adding and removing, saving.
 * At the end it sets the flag and opens the manager with the same name and id.
 */
public class GuidanceActivity_2 extends GuidanceSteps {
    /**
     * Read in resloveIntent and passed on unchanged to ApplicationManagerActivity in onGuideDone;
     * they are protected so GuidanceActivity_3 can do the same.
     */
    protected String mName;
    protected int mId;

    public static void startActivity(Context context, String name, int id) {
        Intent intent = new Intent(context, GuidanceActivity_2.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void resloveIntent(Intent intent) {
        mName = intent.getStringExtra("name");
        // A missing id reads as 0.
        mId = intent.getIntExtra("id", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guidance_manager;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_head_title)).setText(mName);
        super.initView();
    }

    @Override
    protected boolean showStep(int step) {
        // Steps 0 to 2 target guide_first_tile, guide_add and guide_done in turn. Each card tap
        // dismisses its guide, which asks GuidanceSteps for the next step, and step 3 returns
        // false to end the guide.
        if (step == 0) {
            SimpleComponent_2_1 component = new SimpleComponent_2_1();
            final Guide guide = showStep(findViewById(R.id.guide_first_tile), component);
            component.setOnItemCliclListener(new SimpleComponent_2_1.OnItemClickListener() {
                @Override
                public void OnitemClick() {
                    guide.dismiss();
                }
            });
            return true;
        }
        if (step == 1) {
            SimpleComponent_2_2 component = new SimpleComponent_2_2();
            final Guide guide = showStep(findViewById(R.id.guide_add), component);
            component.setOnItemCliclListener(new SimpleComponent_2_2.OnItemClickListener() {
                @Override
                public void OnitemClick() {
                    guide.dismiss();
                }
            });
            return true;
        }
        if (step == 2) {
            SimpleComponent_2_3 component = new SimpleComponent_2_3();
            final Guide guide = showStep(findViewById(R.id.guide_done), component);
            component.setOnItemCliclListener(new SimpleComponent_2_3.OnItemClickListener() {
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
        // The flag is set first, then the real manager opens with the name and id this guide was
        // given; GuidanceSteps finishes this screen afterwards.
        AppUserSession.setXinshouYingyong();
        ApplicationManagerActivity.startActivity(this, mName, mId);
    }
}
