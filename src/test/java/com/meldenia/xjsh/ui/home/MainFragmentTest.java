/*
 * Hosts the home fragment directly in a plain activity, waits until its app grid has loaded, then
 * checks the banner count and the grid's labels in order.
 */
package com.meldenia.xjsh.ui.home;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.meldenia.xjsh.R;
import com.meldenia.xjsh.testing.TestUtil;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The older home page, which no screen hosts: it shows the stand-in's home page too. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    @Test
    public void showsTheHomePage() {
        TestUtil.signIn();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment and creates its views at once, so both lists can be
        // looked up on the next lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainFragment()).commitNow();
        RecyclerView apps = host.findViewById(R.id.rl_user_list);
        RecyclerView others = host.findViewById(R.id.rl_home_list);
        // Loading is asynchronous; once the last label has appeared, the whole grid is taken as
        // bound.
        TestUtil.waitFor(() -> TabMainFragmentTest.texts(apps).contains("提现管理"));
        assertEquals(3, ((BGABanner) others.findViewById(R.id.banner_layout)).getItemCount());
        assertEquals(Arrays.asList("我的应用", "添加", "爆品活动", "消息推送", "核销记录", "提现管理"), TabMainFragmentTest.texts(apps));
    }
}
