package com.meldenia.xjsh.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.meldenia.xjsh.R;
import com.meldenia.xjsh.testing.TestUtil;
import com.meldenia.xjsh.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher's first-run guide, then the sign-in screen or, with a stored sign-in, home. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void theGuideShowsOnceThenSkipGoesToSignInOrWithATokenHome() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ViewPager pages = splash.findViewById(R.id.vp_guide);
        assertEquals(4, pages.getAdapter().getCount());
        pages.setCurrentItem(3);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tv_start).getVisibility());
        splash.findViewById(R.id.tv_skip).performClick();
        assertTrue(splash.isFinishing());
        assertEquals(UserLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        TestUtil.signIn();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.vp_guide).getVisibility());
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        for (int tab : new int[]{R.id.radio_tab1, R.id.radio_tab2, R.id.radio_tab3, R.id.radio_tab4}) {
            assertTrue(main.findViewById(tab).isShown());
        }
    }
}
