/*
 * Tests the main screen's start-up and navigation with a signed-in account. On launch it starts a
 * background service and shows the unread badge. Its four tabs switch by hiding fragments rather
 * than replacing them, and leaving takes two back presses. When permissions are refused it walks
 * the permission library's flow. It offers a newer version, which can be ignored or downloaded and
 * handed to the installer. Tests that are not about permissions grant every entry of ALL before
 * launching.
 */
package com.meldenia.xjsh.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.dortalor.ngr_library.Config;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.model.VersionNewBean;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.testing.TestUtil;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Granting these before launch keeps the permission request flow out of the tests that check
     * other behaviour.
     */
    private static final String[] ALL = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA};
    private Application app;

    /**
     * Runs before each test, so every launch finds a signed-in session.
     */
    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        TestUtil.signIn();
    }

    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
    }

    /**
     * The version check answers asynchronously, so this waits until the latest dialog exists and
     * is showing before returning it.
     */
    private static Dialog updateDialog() {
        TestUtil.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The one fragment of the class in the tab container (an image loader adds its own fragments). */
    private static Fragment tab(FragmentManager fm, Class<?> type) {
        // Scans all fragments because the manager also holds fragments the tab container does not
        // own. A second match fails the equality check, and no match leaves found null so the id
        // check below throws.
        Fragment found = null;
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                assertEquals(null, found);
                found = f;
            }
        }
        assertEquals(R.id.content, found.getId());
        return found;
    }

    @Test
    public void tabsSwitchAndKeepTheirFragmentsTheBadgeShowsTheUnreadCountAndBackTwiceExits() {
        shadowOf(app).grantPermissions(ALL);
        // The expected badge text comes from the same API before launch, so the test does not rely
        // on a fixed count.
        int unread = RetrofitClient.getInstance().create(XJAPIService.class).getInfoList().blockingFirst().getModel().getAllUnReadCount();
        MainActivity activity = launch();
        // Launching starts MonitorService, taken here as the next started service.
        assertEquals(MonitorService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        TextView badge = activity.findViewById(R.id.tv_message_count);
        TestUtil.waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(unread), badge.getText().toString());

        FragmentManager fm = activity.getSupportFragmentManager();
        // The same fragments are looked up again after more tab clicks; assertSame then shows that
        // the tabs are hidden and shown, not recreated.
        Fragment home = tab(fm, TabMainFragment.class);
        activity.findViewById(R.id.radio_tab2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment messages = tab(fm, MessageFragment.class);
        assertTrue(home.isHidden());
        assertFalse(messages.isHidden());
        activity.findViewById(R.id.radio_tab3).performClick();
        activity.findViewById(R.id.radio_tab4).performClick();
        activity.findViewById(R.id.radio_tab1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab(fm, BusinessFragment.class).isHidden());
        assertTrue(tab(fm, MeFragment.class).isHidden());
        assertSame(home, tab(fm, TabMainFragment.class));
        assertSame(messages, tab(fm, MessageFragment.class));
        assertFalse(home.isHidden());
        assertTrue(messages.isHidden());

        // The first back press only shows a toast with a custom view and leaves the activity
        // running; the second one, right after it, finishes it.
        activity.onBackPressed();
        assertEquals("再按一次退出程序", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.TextViewInfo)).getText().toString());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void necessaryPermissionRefusedForGoodOffersTheAppSettings() {
        // No permissions are granted here, so launch goes into the permission request.
        MainActivity activity = launch();
        // The request runs through the permission library's screen: first its rationale check, then the system request.
        Intent check = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), check.getComponent().getClassName());
        Robolectric.buildActivity(PermissionActivity.class, check).setup();
        Intent request = shadowOf(activity).getNextStartedActivity();
        Activity system = Robolectric.buildActivity(PermissionActivity.class, request).setup().get();
        String[] asked = shadowOf(system).getLastRequestedPermission().requestedPermissions;
        // Every requested permission is answered with -1, the value of
        // PackageManager.PERMISSION_DENIED.
        int[] refused = new int[asked.length];
        java.util.Arrays.fill(refused, -1);
        // Refused without "ask again": no rationale is offered any more.
        system.onRequestPermissionsResult(shadowOf(system).getLastRequestedPermission().requestCode, asked, refused);
        // Takes the system request intent off the main screen's queue, so the next started
        // activity read below is the one from the settings button.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());

        android.app.AlertDialog settings = null;
        // The dialog is found by its positive button text. If several match, the last one wins; if
        // none does, settings stays null and the check below throws.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof android.app.AlertDialog && ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE) != null
                    && "去设置".equals(((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString())) {
                settings = (android.app.AlertDialog) d;
            }
        }
        assertTrue(settings.isShowing());
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the button's handler start the settings screen before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        // The settings screen opens on this app's own details page, addressed by a package: URI.
        assertEquals("package:com.meldenia.xjsh", next.getData().toString());
    }

    @Test
    public void aNewerVersionOffersTheUpdateAndIgnoringItIsRemembered() {
        shadowOf(app).grantPermissions(ALL);
        MainActivity activity = launch();
        Dialog dialog = updateDialog();
        assertEquals("发现新版本1.1", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_update_info)).getText().toString().contains("优化消息中心"));

        // Ignoring closes the dialog. Asking again with the same latest version must then show no
        // dialog, which proves the choice was stored.
        dialog.findViewById(R.id.tv_ignore).performClick();
        assertFalse(dialog.isShowing());
        VersionNewBean.VersionBean latest = RetrofitClient.getInstance().createAppRetrofitNew(XJAPIService.class)
                .versionLast("").blockingFirst().model.version;
        assertFalse(UpdateUtils.showUpdateDialog(activity, latest));
    }

    @Test
    public void updatingDownloadsTheFileAndHandsItToTheInstaller() throws Exception {
        shadowOf(app).grantPermissions(ALL);
        MainActivity activity = launch();
        // Confirming starts the download; the install screen starts only after the download, so
        // the test waits for any started activity.
        updateDialog().findViewById(R.id.tv_ok).performClick();
        TestUtil.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed over through the app's FileProvider authority, not as a plain file
        // URI.
        assertEquals("com.meldenia.xjsh.fileprovider", install.getData().getAuthority());
        // The downloaded file is picked from the external cache directory by its version suffix;
        // the first match is read and compared as text.
        File apk = new File(Config.mExternalCacheDir).listFiles((dir, name) -> name.endsWith("1.1.apk"))[0];
        assertEquals("stand-in file xjsh-1.1.apk\n", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }
}
