/*
 * Stand-in for the Umeng push SDK's UmengNotifyClickActivity (com.umeng.umsdk:push): the screen a
 * vendor channel opens when its notification is tapped. The intent it is started with carries the
 * message; once the screen is created it is handed to onMessage.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        onMessage(getIntent());
    }

    /** Subclasses read the message from the intent; there is nothing to do here. */
    public void onMessage(Intent intent) {
    }
}
