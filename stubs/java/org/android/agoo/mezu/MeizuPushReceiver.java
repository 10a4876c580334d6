/*
 * Stand-in for the Meizu channel receiver of the push SDK org.android.agoo (no registry serves it):
 * that vendor's push service cannot reach this app, so received broadcasts are ignored.
 */
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
