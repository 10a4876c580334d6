/*
 * Opens the Me tab with the seed account and checks its name, role and shop lines. It then changes
 * the nickname through the API and checks that pausing and resuming the host reloads it.
 */
package com.meldenia.xjsh.ui.home;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.dortalor.ngr_library.net.RetrofitClient;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.testing.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @Test
    public void showsTheSignedInUserAndRefreshesOnResume() {
        // MePage.open signs in and commits the fragment into a plain host, so the fragment follows
        // this controller's lifecycle.
        ActivityController<FragmentActivity> host = MePage.open();
        final TextView name = host.get().findViewById(R.id.tv_mine_user_name);
        assertEquals("星光便利店", name.getText().toString());
        assertEquals("店长", ((TextView) host.get().findViewById(R.id.tv_mine_user_state)).getText().toString());
        assertEquals("星光便利店（西湖店）", ((TextView) host.get().findViewById(R.id.tv_mine_shop_status)).getText().toString());

        // The name changes on the server (from another device); coming back to the tab shows it.
        RetrofitClient.getInstance().create(XJAPIService.class)
                .updateInfo(Collections.singletonMap("nickName", "星光二店")).blockingFirst();
        // Pausing and then resuming the host resumes the fragment, which reloads the user info;
        // the wait allows for the reply arriving asynchronously.
        host.pause().resume();
        TestUtil.waitFor(() -> name.getText().toString().equals("星光二店"));
    }
}
