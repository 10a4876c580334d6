/*
 * Handles pass-through push messages from the Umeng service. onMessage reads the "body" extra as
 * JSON into a YoumengMessageItem, then decodes that item's extra.data string a second time into an
 * Extraitem that carries the display and sound flags. When the message and the user's settings
 * both allow it, showNotification posts a notification that opens MainActivity, and VoicePlay
 * speaks soundContent. The static notificationId grows after each post, so successive messages
 * stack instead of replacing each other. buildClickContent and buildDeleteContent wrap a message
 * string in a service PendingIntent keyed by clickNotificationCode.
 */
package com.meldenia.xjsh.ui.home;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.utils.GsonUtil;
import com.dortalor.ngr_library.utils.LogUtils;
import com.dortalor.ngr_library.voice.VoicePlay;
import com.umeng.message.UmengMessageService;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.model.YoumengMessageItem;

/**
 * 友盟推送
 */
public class UmengMessageReceive extends UmengMessageService {
    //通知栏显示id
    private static int notificationId = 1;
    // 点击通知的PendingIntent请求码
    private int clickNotificationCode = 0;

    /**
     * 接收服务器发来的透传消息
     *
     * @param context 上下文
     * @param intent  消息实体
     */
    @Override
    public void onMessage(Context context, Intent intent) {
        // 接受服务器发来的消息、
        String CustomMessage = intent.getStringExtra( "body" );
        LogUtils.w( CustomMessage );
        // The parse happens in two steps: the outer body is converted here, and its extra.data
        // field holds a second JSON string that is decoded below.
        YoumengMessageItem messageItem = GsonUtil.convert( CustomMessage, YoumengMessageItem.class );
        // A message without an extra block carries no flags, so nothing is shown or played.
        if (messageItem.extra == null)
            return;
        YoumengMessageItem.Extraitem item = GsonUtil.convert( messageItem.extra.data, YoumengMessageItem.Extraitem.class );
        //是否显示通知提示
        if (item.needShowMsg) {
            // The user's push switch is checked only after the message asks for a notification; if
            // it is off, only the notification is skipped and the sound step still runs.
            if (AppUserSession.getmUserInfo().isNeedMessagePush())
                this.showNotification( context, intent, item );
        }
        //是否需语音提示
        if (item.needPlaySound) {
            // Returning here ends onMessage, and because sound is the last step nothing else is
            // skipped.
            if (!AppUserSession.getmUserInfo().isNeedVoicePush()) return;
            VoicePlay.with( this ).play( item.soundContent, item.fromAppType );
        }
    }

    /**
     * 出现的通知消息
     *
     * @param context 上下文
     * @param intent  消息实体
     */
    public void showNotification(Context context, Intent intent, YoumengMessageItem.Extraitem item) {
        // On Android O and later the builder is tied to "CHANNEL_ID_001", the same id the channel
        // block below registers, so the two strings must stay equal.
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder( context, "CHANNEL_ID_001" );
        } else {
            builder = new Notification.Builder( context );
        }
        NotificationManager notificationManager;
        notificationManager = (NotificationManager) context.getSystemService( Context.NOTIFICATION_SERVICE );
        // 通知栏点击跳转intent
        PendingIntent pendingIntent = PendingIntent.getActivity( context, 0, new Intent( context, MainActivity.class ), PendingIntent.FLAG_CANCEL_CURRENT );
        // Auto-cancel removes the notification when it is tapped, and DEFAULT_ALL turns on the
        // default sound, vibration and lights.
        builder.setContentTitle( item.msgTitle ).setContentText( item.msgText ).setAutoCancel( true )
                .setContentIntent( pendingIntent )
                .setTicker( "New message" )
                .setLargeIcon( BitmapFactory.decodeResource( context.getResources(), R.drawable.ic_launcher ) )
                .setDefaults( Notification.DEFAULT_ALL );
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later the same pendingIntent is also the full-screen intent, with
            // its high-priority argument set to true.
            builder.setVisibility( Notification.VISIBILITY_PUBLIC ).setPriority( Notification.PRIORITY_DEFAULT ).setCategory( "msg" ).setFullScreenIntent( pendingIntent, true ).setSmallIcon( R.drawable.ic_launcher );
        } else {
            builder.setSmallIcon( R.drawable.ic_launcher );
        }
        // Registering the channel on every message does not duplicate it, because
        // NotificationManager keeps one channel per id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ONE_ID = "CHANNEL_ID_001";
            String CHANNEL_ONE_NAME = "猩家商户版";
            NotificationChannel notificationChannel = new NotificationChannel( CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_DEFAULT );
            notificationChannel.enableLights( true );
            notificationChannel.setLightColor( Color.GREEN );
            notificationChannel.setShowBadge( false );
            notificationManager.createNotificationChannel( notificationChannel );
        }

        Notification notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // This priority replaces the PRIORITY_DEFAULT set above; on O and later the channel's
            // importance governs instead.
            builder.setPriority( Notification.PRIORITY_HIGH );
            notification = builder.build();
        }
        // Each message gets the current id before the increment: the first is posted as 1 and the
        // second as 2. The counter is static, so service instances share it, and it starts again
        // at 1 when the process restarts.
        notificationManager.notify( notificationId, notification );
        notificationId++;
    }

    /**
     * Puts pushMessage into the "message key" extra and returns a service PendingIntent. Because
     * the request code and action stay fixed and FLAG_UPDATE_CURRENT is used, a later call updates
     * the extras of the earlier PendingIntent instead of creating a new one.
     */
    public PendingIntent buildClickContent(Context context, String pushMessage) {
        Intent intent = new Intent();     // 设置行为的action
        intent.setAction( "your notification click action" );
        // 设置行为的Intent的内容
        intent.putExtra( "message key", pushMessage );
        // 将Intent转换为PendingIntent
        PendingIntent pendingIntent = PendingIntent.getService(
                context, clickNotificationCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );
        return pendingIntent;
    }

    /**
     * Uses the same action, extra key and request code as buildClickContent, so both methods match
     * one PendingIntent, and each call overwrites the extras the other stored.
     */
    public PendingIntent buildDeleteContent(Context context, String pushMessage) {
        Intent intent = new Intent();
        intent.setAction( "your notification click action" );
        intent.putExtra( "message key", pushMessage );
        PendingIntent pendingIntent = PendingIntent.getService(
                context, clickNotificationCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );
        return pendingIntent;
    }
}
