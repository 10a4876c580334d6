/*
 * Activity that Umeng launches when a notification is tapped: it shows a layout, logs the pushed
 * body, opens MainActivity and finishes itself.
 */
package com.meldenia.xjsh.ui.home;

import android.content.Intent;
import android.os.Bundle;

import com.dortalor.ngr_library.utils.LogUtils;
import com.umeng.message.UmengNotifyClickActivity;
import com.meldenia.xjsh.R;

public class UmengPushActivity extends UmengNotifyClickActivity {
    private static String TAG = com.meldenia.xjsh.ui.home.UmengPushActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_demo );
    }

    @Override
    public void onMessage(Intent intent) {
        // The base class handles the message before this code logs it and leaves.
        super.onMessage( intent );
        String body = intent.getStringExtra( "body" );
        LogUtils.e( body );
        MainActivity.startActivity( this );
        finish();

    }
}
