/*
 * Delivers push messages to the service the app registered and checks the results: a notification
 * that opens the main screen, and a spoken announcement of the amount built from bundled sound
 * clips. Robolectric media player hooks are set before each test, so the clips each player
 * receives can be compared with clips opened from the assets. The voice and message switches are
 * changed in the stored session before a message arrives. Other tests check the vendor push click
 * screen, the Meizu receiver declaration and the keep-alive service's foreground notification.
 */
package com.meldenia.xjsh.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.pm.ResolveInfo;

import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.pojo.LoginPOJO;
import com.google.gson.Gson;
import com.meldenia.xjsh.testing.ShadowSpeedMediaPlayer;
import com.meldenia.xjsh.testing.TestUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSpeedMediaPlayer.class)
public class PushTest {
    private Application app;
    private LoginPOJO login;
    /**
     * Copy-on-write lists, because the announcement's worker adds to them while the test thread
     * polls them.
     */
    private final List<DataSource> played = new CopyOnWriteArrayList<>();
    private final List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        login = TestUtil.signIn();
        // A clip is known by where it starts in the app's package
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
        ShadowMediaPlayer.setMediaInfoProvider(clip -> {
            played.add(clip);
            // Each clip reports a 300 ms duration and a 50 ms preparation delay, so a sequence
            // plays through as the clock is advanced.
            return new ShadowMediaPlayer.MediaInfo(300, 50);
        });
        // Every created player is kept, so the test can wait on the first one and count how many
        // were made.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** Does the push service's part: starts the service the app registered, the message in "body". */
    private void arrives(boolean show, boolean sound, String amount) throws Exception {
        String data = String.format("{\"needShowMsg\":%s,\"needPlaySound\":%s,\"soundContent\":\"%s\",\"fromAppType\":1,"
                + "\"msgTitle\":\"收款到账\",\"msgText\":\"收款%s元\"}", show, sound, amount, amount);
        // The message JSON is encoded again as a string, so data holds escaped JSON text inside
        // the body.
        String body = "{\"extra\":{\"data\":" + new Gson().toJson(data) + "}}";
        // The service class is the one the app stored under this preference key; it is started as
        // the push library would start it, with the message in "body".
        String service = app.getSharedPreferences("umeng_push", 0).getString("push_intent_service", null);
        Robolectric.buildService(Class.forName(service).asSubclass(Service.class), new Intent().putExtra("body", body))
                .create().startCommand(0, 1);
    }

    private List<DataSource> clips(String... words) throws Exception {
        List<DataSource> clips = new ArrayList<>();
        for (String word : words) {
            // openFd gives the clip's offset inside the package, which the transform above turns
            // into the same key the player recorded.
            AssetFileDescriptor fd = app.getAssets().openFd("sound/tts_" + word + ".mp3");
            clips.add(DataSource.toDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength()));
        }
        return clips;
    }

    /** Lets the clips play once the announcement's worker has set up its player (its listeners are set last). */
    private void waitForTheAnnouncement() {
        TestUtil.waitFor(() -> {
            // The listeners are set last, so a null completion listener means the player cannot be
            // advanced yet.
            if (players.isEmpty() || players.get(0).getOnCompletionListener() == null) {
                return false;
            }
            // Each poll moves the clock by 100 ms until the first player reaches END.
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            return players.get(0).getState() == ShadowMediaPlayer.State.END;
        });
    }

    private List<Notification> notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void aPaymentMessageShowsANotificationAndSpeaksTheAmount() throws Exception {
        arrives(true, true, "1205.50");

        Notification n = notifications().get(0);
        assertEquals("收款到账", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("收款1205.50元", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        waitForTheAnnouncement();
        // The amount is read digit by digit with place words after the opening clip. 1205.50
        // becomes 1, thousand, 2, hundred, 0, 5, then dot, 5, 0, and finally yuan.
        assertEquals(clips("ttsuccess", "1", "thousand", "2", "hundred", "0", "5", "dot", "5", "0", "yuan"), played);
    }

    @Test
    public void eachSwitchFromTheSettingsSilencesOnlyItsOwnPart() throws Exception {
        login.getModel().setNeedVoicePush(false);
        AppUserSession.setmUserInfo(login);
        // With voice off, this message still shows its notification.
        arrives(true, true, "8");
        assertEquals(1, notifications().size());

        login.getModel().setNeedVoicePush(true);
        login.getModel().setNeedMessagePush(false);
        AppUserSession.setmUserInfo(login);
        arrives(true, true, "9");
        // With message push off, the second message adds no notification, yet its amount 9 is
        // spoken.
        assertEquals(1, notifications().size());
        waitForTheAnnouncement();
        // A single player in all shows the first message, with voice off, spoke nothing.
        assertEquals(1, players.size());
        assertEquals(clips("ttsuccess", "9", "yuan"), played);
    }

    @Test
    public void aVendorPushClickOpensTheApp() {
        // A body whose extra is empty still opens the main screen, and the click screen finishes
        // itself.
        UmengPushActivity click = Robolectric.buildActivity(UmengPushActivity.class,
                new Intent(app, UmengPushActivity.class).putExtra("body", "{\"extra\":{}}")).setup().get();

        assertEquals(MainActivity.class.getName(), shadowOf(click).getNextStartedActivity().getComponent().getClassName());
        assertTrue(click.isFinishing());
    }

    @Test
    public void theMeizuReceiverAndTheKeepAliveServiceAreDeclaredAndTheServiceRunsInTheForeground() throws Exception {
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(
                new Intent("com.meizu.flyme.push.intent.MESSAGE").addCategory(app.getPackageName()).setPackage(app.getPackageName()), 0);
        assertEquals(MeizuTestReceiver.class.getName(), receivers.get(0).activityInfo.name);
        // getServiceInfo throws if the service is not declared, which fails the test.
        app.getPackageManager().getServiceInfo(new ComponentName(app, MonitorService.class), 0);

        // Creating the service is enough for it to enter the foreground with a notification that
        // opens the main screen.
        MonitorService service = Robolectric.buildService(MonitorService.class).create().get();
        Notification n = shadowOf(service).getLastForegroundNotification();
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
