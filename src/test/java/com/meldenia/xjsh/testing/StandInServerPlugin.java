package com.meldenia.xjsh.testing;

import com.meldenia.xjsh.server.StandInServer;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Starts the server stand-in before Robolectric creates the Application, so that the setting
 * "xjsh.server" points at it when the app first reads it; each test then begins from the seed data.
 */
public class StandInServerPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        StandInServer.shared().reset();
    }
}
