/*
 * Runs as a foreground service with a notification that opens MainActivity when tapped. On Android
 * O and later, onCreate creates notification channel "1" and calls setForegroundService; on
 * earlier versions it does nothing more. onStartCommand returns START_STICKY, so the system
 * restarts the service after killing it. Binding is not supported, because onBind returns null.
 */
package com.meldenia.xjsh.ui.home;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.dortalor.ngr_library.Config;
import com.meldenia.xjsh.R;

public class MonitorService extends Service {
    /**
     * The same id is used for notify and startForeground, so the foreground notification replaces
     * the one posted just before instead of adding a second one.
     */
    private static int notificationId = 1;
    @SuppressLint("CommitPrefEdits")
    public void onCreate() {
        super.onCreate();
        Log.d("foreground", "onCreate");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setForegroundService();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public void setForegroundService() {
		String msgTitle = "message.msgTitle";
		String msgText = "message.msgText";
		long when = System.currentTimeMillis();

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // The channel id "1" must match the id given to the builder below, or the notification
            // has no channel on O and later.
            NotificationChannel mChannel = new NotificationChannel("1", "default", importance);
            //这里是闪关灯
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(mChannel);
        }
        // The builder uses Config.mContext rather than this service as its context.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(Config.mContext, "1");
          mBuilder.setSmallIcon(R.drawable.ic_launcher);
          mBuilder.setContentTitle(msgTitle);
          mBuilder.setContentText(msgText);
          mBuilder.setWhen(when);
          Intent intent = new Intent(this, MainActivity.class);
          // With request code 0 and FLAG_UPDATE_CURRENT, a later call reuses the same
          // PendingIntent and updates it.
          PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
          mBuilder.setContentIntent(pendingIntent);
          Notification notification = mBuilder.build();
          // Auto-cancel is set only on this posted copy. The notification passed to
          // startForeground comes from a second build() call without the flag.
          notification.flags |= Notification.FLAG_AUTO_CANCEL;


        notificationManager.notify(notificationId, notification);
        startForeground(notificationId, mBuilder.build());
    }
}
