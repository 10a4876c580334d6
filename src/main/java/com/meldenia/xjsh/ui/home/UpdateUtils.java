/*
 * Offers in-app updates. showUpdateDialog compares the server's versionCode with the installed
 * version and skips a version the user ignored unless the update is forced. It then shows a
 * non-cancelable dialog with the release notes. Choosing update installs an APK already in the
 * cache directory, or downloads one through HttpDownManager into a .apk.temp file while a
 * notification and the dialog's progress bar run. When the read length reaches the total, the file
 * is renamed to .apk and installApk opens the system installer. All state is static, so installApk
 * and setUpNotification rely on showUpdateDialog having set mContext first.
 */
package com.meldenia.xjsh.ui.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import com.dortalor.ngr_library.Config;
import com.dortalor.ngr_library.component.dialog.HorizontalProgressBar;
import com.dortalor.ngr_library.component.dialog.SysAlertDialog;
import com.dortalor.ngr_library.retrofit_rxdownload.download.DownInfo;
import com.dortalor.ngr_library.retrofit_rxdownload.download.HttpDownManager;
import com.dortalor.ngr_library.retrofit_rxdownload.listener.HttpDownOnNextListener;
import com.dortalor.ngr_library.utils.LogUtils;
import com.dortalor.ngr_library.utils.OtherUtils;
import com.dortalor.ngr_library.utils.SharedPreferenceHelper;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.model.VersionNewBean;

import java.io.File;

public class UpdateUtils {
    public static boolean isFirstLoad = true;
    public static boolean mIsFromRegister = false;
    public static String mMd5;
    public static String mVersion;
    public static String mAddress;

    /**
     * Set on every showUpdateDialog call and used by the download callbacks, installApk and
     * setUpNotification, so they all act on the latest activity passed in.
     */
    public static Activity mContext;
    /**
     * Created by setUpNotification. installApk cancels NOTIFY_ID only when this manager has been
     * set.
     */
    private static NotificationManager mNotificationManager;
    private static Notification mNotification;
    private static final int NOTIFY_ID = 0;
    /**
     * Holds the most recently built dialog; the ignore button dismisses it through this field.
     */
    private static AlertDialog dialog;
    public static boolean mForseUpdate = false;
    //下载框

    public static boolean showUpdateDialog(final Activity context, VersionNewBean.VersionBean objectBean) {
        // Same check and dialog with hintUnUpdate false.
        return showUpdateDialog( context, objectBean, false );
    }

    /**
     * Returns this package's version code, using getLongVersionCode on P and later and the int
     * versionCode before that. If the package lookup fails, the error is logged and 0 is returned.
     */
    public static long getAppVersionCode(Context context) {
        long appVersionCode = 0;
        try {
            PackageInfo packageInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo( context.getPackageName(), 0 );
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                appVersionCode = packageInfo.getLongVersionCode();
            } else {
                appVersionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e( "", e.getMessage() );
        }
        Log.e( "appVersionCode", appVersionCode + "" );
        return appVersionCode;
    }

    public static boolean showUpdateDialog(final Activity context, final VersionNewBean.VersionBean objectBean, boolean hintUnUpdate) {
        mContext = context;
        String s = OtherUtils.getVersionOfApp();
        // Both values are compared as dot-separated numbers. For example, server "2.1" against
        // installed "2.0.3" gives 1 and the dialog goes on, while an equal or older server version
        // returns false.
        if (compareVersion( String.valueOf( objectBean.versionCode ), s ) <= 0) {
            return false;
        }
        // A version the user chose to ignore is not offered again, unless the update is forced.
        VersionNewBean.VersionBean ignored = (VersionNewBean.VersionBean) SharedPreferenceHelper.getObject( UpdateUtils.class.getName(), "UpdateUtils", VersionNewBean.VersionBean.class );
        // The saved bean is the one the ignore button stores, and it is matched on versionNumber
        // rather than versionCode.
        if (objectBean.forceUpdate != 2 && ignored != null && ignored.versionNumber == objectBean.versionNumber) {
            return false;
        }
        View mView = LayoutInflater.from( mContext ).inflate( R.layout.lib_update_app_dialog, null );

        TextView goUpdate_btn = mView.findViewById( R.id.tv_ok );
        //动画图
        final HorizontalProgressBar number_progress_bar = mView.findViewById( R.id.number_progress_bar );

        TextView next_btn = mView.findViewById( R.id.tv_ignore );
        EditText update_infos = mView.findViewById( R.id.tv_update_info );
        TextView title = mView.findViewById( R.id.tv_title );
        TextView linBnt = mView.findViewById( R.id.lin_bnt );

        title.setText( "发现新版本" + objectBean.versionCode + "" );
        Log.e( "appVersionCode", objectBean.versionCode + "" );
        // forceUpdate 2 hides the ignore button and lin_bnt. Together with setCancelable(false)
        // below, this leaves the shown code no way to close the dialog.
        if (objectBean.forceUpdate == 2) {
            next_btn.setVisibility( View.GONE );
            linBnt.setVisibility( View.GONE );
        } else {
            next_btn.setVisibility( View.VISIBLE );
            linBnt.setVisibility( View.VISIBLE );
        }
        next_btn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Saving the bean marks this version as ignored, which the check above reads on
                // later calls.
                SharedPreferenceHelper.save( UpdateUtils.class.getName(), "UpdateUtils", objectBean );
            }
        } );


        goUpdate_btn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                //注册下载状态监听
                final DownInfo info = new DownInfo();
                info.setUrl( objectBean.downloadUrl );
                info.setCountLength( 0 );
                // The download goes to a .apk.temp name and becomes .apk only once it is complete,
                // so the exists check below never picks up a partial file.
                info.setSavePath( Config.mExternalCacheDir + "/猩家商户版" + objectBean.versionCode + ".apk.temp" );
                info.setListener( new HttpDownOnNextListener<DownInfo>() {


                    @Override
                    public void onNext(DownInfo downInfo) {

                    }

                    @Override
                    public void onStart() {
                        Toast.makeText( mContext, "提示：开始下载", Toast.LENGTH_SHORT ).show();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError( throwable );
                        Toast.makeText( mContext, "提示：下载失败", Toast.LENGTH_SHORT ).show();

                    }

                    @Override
                    public void onPuase() {
                        super.onPuase();

                    }

                    @Override
                    public void onStop() {
                        super.onStop();
                    }

                    @Override
                    public void updateProgress(long readLength, long countLength) {
                        // Converts the read length to a percent using double math so integer
                        // division does not round to 0. For example, 512 of 2048 gives 25. While
                        // countLength is still 0 and nothing has been read, the NaN ratio casts to
                        // 0.
                        int progress = (int) ( 100 * ( readLength * 1.0 / countLength ) );
                        LogUtils.w( "进度:" + progress );
                        LogUtils.w( "countLength:" + countLength + "\nreadLength:" + readLength );

                        number_progress_bar.setCurrentProgress( progress );
                        // Completion is detected here rather than in onComplete. Once every byte
                        // is read, the temp file is renamed to the final .apk, the task is stopped
                        // in HttpDownManager and the installer is launched.
                        if (countLength == readLength) {
                            File mCurrentFile = new File( info.getSavePath() );

                            File mNewAppFile = new File( Config.mExternalCacheDir + "/猩家商户版" + objectBean.versionCode + ".apk" );


                            mCurrentFile.renameTo( mNewAppFile );
                            info.setSavePath( mNewAppFile.getName() );

                            HttpDownManager.getInstance().stopDown( info );


                            installApk( mNewAppFile.getPath() );

                        }

                    }
                } );

                // 已下载过则直接安装
                File file = new File( Config.mExternalCacheDir + "/猩家商户版" + objectBean.versionCode + ".apk" );

                // An .apk for this versionCode already in the cache directory is installed
                // directly, with no download and no notification.
                if (file.exists()) {
                    installApk( file.getPath() );
                } else {
                    // 下载准备
                    setUpNotification();
                    number_progress_bar.setVisibility( View.VISIBLE );
                    // The download starts after setUpNotification has run, so installApk later
                    // finds mNotificationManager set and cancels NOTIFY_ID.
                    HttpDownManager.getInstance().startDown( info );
                }
            }
        } );
        // remark is rendered as HTML into the EditText.
        update_infos.setText( Html.fromHtml( objectBean.remark ) );

        // Back presses and outside taps cannot close the dialog; only the ignore button dismisses
        // it.
        dialog = new SysAlertDialog.Builder( mContext, R.style.Herily_Theme_Dialog_Alert )
                .setCancelable( false )
                .create();
        dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
        dialog.show();
        // 得到当前窗口
        Window window = dialog.getWindow();
        // 得到屏幕的高和宽
        Display d = mContext.getWindowManager().getDefaultDisplay();
        // 修改对话框的大小
        WindowManager.LayoutParams params = window.getAttributes();
        // Sizes the dialog to 90% of the screen height and 75% of the width; a 1920x1080 screen
        // gives 1728 by 810.
        params.height = (int) ( d.getHeight() * 0.9 );
        params.width = (int) ( d.getWidth() * 0.75 );
        window.setGravity( Gravity.CENTER );
        window.setAttributes( params );
        // The inflated update view replaces the dialog's default content in its window.
        window.setContentView( mView );
        return true;
    }


    /**
     * Cancels the download notification, returns silently if the file is missing, and otherwise
     * opens the package installer.
     */
    private static void installApk(String path) {
        if (mNotificationManager != null) {
            mNotificationManager.cancel( NOTIFY_ID );
        }
        File file = new File( path );
        if (!file.exists()) return;
        Intent intent = new Intent( Intent.ACTION_VIEW );

        /**
         * 通过FileProvider创建一个content类型的Uri,进行封装
         */
        Uri contentUri = null;
        // From N onward a FileProvider content Uri is used, and its authority string must match
        // the app's declared provider or getUriForFile throws. Older versions use a plain file
        // Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentUri = FileProvider.getUriForFile( mContext.getApplicationContext(), "com.meldenia.xjsh.fileprovider", file );
        } else {
            contentUri = Uri.fromFile( file );
        }
        // setFlags replaces any earlier flags, and addFlags then adds the read grant the installer
        // needs for the content Uri.
        intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
        intent.addFlags( Intent.FLAG_GRANT_READ_URI_PERMISSION );
        intent.setDataAndType( contentUri, "application/vnd.android.package-archive" );

        mContext.startActivity( intent );
    }


    /**
     * Posts a download notification that uses the custom layout with its start text.
     */
    private static void setUpNotification() {
        mNotificationManager = (NotificationManager) mContext.getSystemService( Context.NOTIFICATION_SERVICE );
        RemoteViews contentView = new RemoteViews( mContext.getPackageName(), R.layout.view_download_notification_layout );
        contentView.setTextViewText( R.id.name, "开始下载应用。" );
        String mChannelID = "aaa";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later a low-importance channel "aaa" is registered before the notification
            // is built on it.
            NotificationChannel mChannel = new NotificationChannel( mChannelID, "更新应用".toString(), NotificationManager.IMPORTANCE_LOW );
            mNotificationManager.createNotificationChannel( mChannel );

            mNotification = new Notification.Builder( mContext )
                    .setChannelId( mChannelID )
                    .setCustomContentView( contentView )
                    .setSmallIcon( R.drawable.ic_launcher )
                    .build();
        } else {
            //本地通知栏
            long when = System.currentTimeMillis();
            mNotification = new NotificationCompat.Builder( mContext )
                    .setSmallIcon( R.drawable.ic_launcher )
                    .setTicker( "更新应用" )
                    .setWhen( when )
                    .build();
            // Assigning flags replaces whatever the builder set with FLAG_ONGOING_EVENT alone,
            // which keeps the notification from being swiped away.
            mNotification.flags = Notification.FLAG_ONGOING_EVENT;
            mNotification.contentView = contentView;
        }
        // It is posted under NOTIFY_ID, the id installApk cancels.
        mNotificationManager.notify( NOTIFY_ID, mNotification );
    }


    /**
     * 比较版本号的大小
     * <p>
     * 1).compareVersion("3.1.2", "3.2.1") < 0
     * 2).compareVersion("4.0", "3.2.1") >  0
     * 3).compareVersion("2.00", "2.000.0.0") == 0
     *
     * @param version1
     * @param version2
     * @return 0, 相同
     * -1, version1<version2
     * 1, version1>version2
     */
    public static int compareVersion(String version1, String version2) {
        // Identical strings return 0 at once without parsing.
        if (version1.equals( version2 )) {
            return 0;
        }
        // split takes a regex, so the dot is escaped. Every part must be a plain integer, or
        // parseInt throws NumberFormatException.
        String[] version1Array = version1.split( "\\." );
        String[] version2Array = version2.split( "\\." );
        int index = 0;
        // 获取最小长度值
        int minLen = Math.min( version1Array.length, version2Array.length );
        int diff = 0;
        // 循环判断每位的大小
        while (index < minLen
                && ( diff = Integer.parseInt( version1Array[index] ) - Integer.parseInt( version2Array[index] ) ) == 0) {
            // Walks the shared parts until one differs, and diff keeps that difference. For
            // "3.1.2" against "3.2.1" the loop stops at index 1 with diff -1.
            index++;
        }
        if (diff == 0) {
            // 如果位数不一致，比较多余位数
            for (int i = index; i < version1Array.length; i++) {
                if (Integer.parseInt( version1Array[i] ) > 0) {
                    return 1;
                }
            }

            for (int i = index; i < version2Array.length; i++) {
                if (Integer.parseInt( version2Array[i] ) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            // Only the sign of diff is kept, so "10" against "3" gives 1, not 7.
            return diff > 0 ? 1 : -1;
        }
    }
}
