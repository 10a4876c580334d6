package com.meldenia.xjsh.testing;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dortalor.ngr_library.AppSession;
import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.voice.VoicePlay;
import com.meldenia.xjsh.server.StandInServer;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each test begins as a new app process would, before Robolectric creates the Application: the
 * server stand-in is started (so the setting "xjsh.server" points at it when the app first reads it)
 * and reseeded, and the copies the app keeps in static fields (session, router, the toast on
 * screen, voice player, image loader) are cleared.
 */
public class StandInServerPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        StandInServer.shared().reset();
        AppUserSession.cusmallToken = "";
        AppUserSession.userName = "";
        AppUserSession.token = "";
        ReflectionHelpers.setStaticField(AppUserSession.class, "mLoginPOJO", null);
        ReflectionHelpers.setStaticField(AppUserSession.class, "mUserInfo", null);
        AppSession.resetAllData();
        ReflectionHelpers.setStaticField(SysToast.class, "currentToast", null);
        ReflectionHelpers.setStaticField(VoicePlay.class, "mVoicePlay", null);
        Glide.tearDown();
        if (ReflectionHelpers.<Boolean>getStaticField(ARouter.class, "hasInit")) {
            ARouter.openDebug();
            ARouter.getInstance().destroy();
        }
    }
}
