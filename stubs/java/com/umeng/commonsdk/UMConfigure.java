/*
 * Stand-in for the Umeng common SDK's UMConfigure (com.umeng.umsdk:common). The served SDK only talks
 * to Umeng's own servers, which can't be reached here; the push stand-in beside it needs no set-up.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /** Nothing to set up: the stand-in has no app key, no secret and no server to report to. */
    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
