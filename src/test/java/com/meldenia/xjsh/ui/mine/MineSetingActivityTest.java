/*
 * Tests the settings screen opened from the Me page: the voice and message-push switches, clearing
 * the image cache, and logging out. openSettings waits until the settings list shows its three
 * rows before returning. Switch states are checked against the server's notice list and the
 * session's user info, read fresh on each poll.
 */
package com.meldenia.xjsh.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.pojo.MineSettingListPOJO;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.testing.Screens;
import com.meldenia.xjsh.ui.user.UserLoginActivity;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.testing.TestUtil;
import com.meldenia.xjsh.ui.home.MePage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MineSetingActivityTest {

    /**
     * The settings rows come from an asynchronous request; waiting for three children keeps tests
     * from touching rows that do not exist yet.
     */
    private static MineSetingActivity openSettings() {
        final MineSetingActivity settings = MePage.<MineSetingActivity>tap(MePage.open().get(), R.id.ll_click_set).get();
        final RecyclerView list = settings.findViewById(R.id.rv_list);
        TestUtil.waitFor(() -> list.getChildCount() == 3);
        return settings;
    }

    private static List<MineSettingListPOJO.ModelBean.ListBean> onServer() {
        // Blocks for the server's current notice settings; position 0 is the voice switch and
        // position 1 the message-push switch.
        return RetrofitClient.getInstance().create(XJAPIService.class).noticeList().blockingFirst().getModel().getList();
    }

    @Test
    public void theVoiceAndPushSwitchesAreSavedOnTheServer() {
        MineSetingActivity settings = openSettings();
        final RecyclerView list = settings.findViewById(R.id.rv_list);
        assertEquals("收款语音播报", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.iv_click_set).performClick();
        // Turning voice off first asks for confirmation; MePage.confirm returns the question it
        // accepted.
        assertEquals("关闭语音播报后，将不会有语音播报\n(建议开启,以免错过重要信息)", MePage.confirm(settings));
        // After confirming, the server must show voice off and the redrawn row must show the off
        // drawable; the child count is checked again because the list is rebuilt.
        TestUtil.waitFor(() -> !onServer().get(0).isHasOpen() && list.getChildCount() == 3
                && shadowOf(((ImageView) list.getChildAt(0).findViewById(R.id.iv_click_set)).getDrawable())
                .getCreatedFromResId() == R.drawable.set_bnt_off);
        // The session's copy of the user info is updated as well, not only the server.
        assertFalse(AppUserSession.getmUserInfo().isNeedVoicePush());

        // Message push goes off at once, without a question.
        list.getChildAt(1).findViewById(R.id.iv_click_set).performClick();
        TestUtil.waitFor(() -> !onServer().get(1).isHasOpen());
        // The session flag is polled separately because it can update after the server does.
        TestUtil.waitFor(() -> !AppUserSession.getmUserInfo().isNeedMessagePush());
    }

    @Test
    public void clearsTheImageCache() throws Exception {
        // Writes a 2048-byte file into Glide's photo cache before the screen opens, so the size
        // shown is known.
        File cache = Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication());
        try (FileOutputStream out = new FileOutputStream(new File(cache, "cached.0"))) {
            out.write(new byte[2048]);
        }
        MineSetingActivity settings = openSettings();
        final TextView size = settings.findViewById(R.id.tv_huan_cun);
        // 2048 bytes / 1024 = 2.0, shown as 2.0KB.
        assertEquals("2.0KB", size.getText().toString());

        settings.findViewById(R.id.rv_root).performClick();
        assertEquals("确定清除缓存？", MePage.confirm(settings));
        // The size label resets to 0.0KB as soon as the clear is confirmed.
        assertEquals("0.0KB", size.getText().toString());
        // The file itself is removed asynchronously, so its deletion is waited for.
        TestUtil.waitFor(() -> !new File(cache, "cached.0").exists());
    }

    @Test
    public void logOutForgetsTheTokenAndOpensTheSignIn() {
        MineSetingActivity settings = openSettings();
        settings.findViewById(R.id.bt_click_back_login).performClick();
        assertEquals("确定退出当前登录账号吗？", MePage.confirm(settings));
        // After confirming, the stored token is the empty string and the sign-in screen is
        // started.
        assertEquals("", AppUserSession.getCusmallToken());
        Screens.started(UserLoginActivity.class);
    }
}
