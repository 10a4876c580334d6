/*
 * Stand-in for the Umeng push SDK's PushAgent (com.umeng.umsdk:push). The served SDK registers with
 * Umeng's servers only, which can't be reached here. This one does the work on this device: the device
 * token is made here and kept, and each alias type keeps its alias locally. Messages are handed to the
 * app by starting its registered UmengMessageService with an intent, as the SDK would.
 */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushAgent {
    private static final String PREFS = "umeng_push";
    private static final String DEVICE_TOKEN = "device_token";
    private static final String ALIAS = "alias_";
    private static final String PUSH_INTENT_SERVICE = "push_intent_service";

    private final SharedPreferences mPrefs;

    private PushAgent(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** All state is in the preferences, so a fresh handle each call sees the same token and aliases. */
    public static PushAgent getInstance(Context context) {
        return new PushAgent(context);
    }

    /** Hands back this device's token, made the first time and kept from then on. */
    public void register(IUmengRegisterCallback callback) {
        String token = mPrefs.getString(DEVICE_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            mPrefs.edit().putString(DEVICE_TOKEN, token).apply();
        }
        callback.onSuccess(token);
    }

    /**
     * Keeps the app's own message service. The push service delivers each message by starting this
     * class with the message JSON in the intent's "body" extra (here a test or the start does that).
     */
    public void setPushIntentServiceClass(Class<? extends UmengMessageService> serviceClass) {
        mPrefs.edit().putString(PUSH_INTENT_SERVICE, serviceClass.getName()).apply();
    }

    /** Binds the alias under its type, replacing the one bound before. */
    public void setAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        mPrefs.edit().putString(ALIAS + aliasType, alias).apply();
        callback.onMessage(true, "alias set: " + aliasType + " " + alias);
    }

    /** Unbinds the alias from its type if it is the one bound. */
    public void deleteAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        if (alias != null && alias.equals(mPrefs.getString(ALIAS + aliasType, null))) {
            mPrefs.edit().remove(ALIAS + aliasType).apply();
        }
        callback.onMessage(true, "alias deleted: " + aliasType + " " + alias);
    }
}
