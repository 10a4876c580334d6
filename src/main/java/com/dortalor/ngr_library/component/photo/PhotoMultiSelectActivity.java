/*
 * Launches either the system camera or the image-folder picker and passes the result on. Each
 * static startActivity overload packs the extras; for type 1 it first requests camera permission
 * and launches only if that is granted. onCreate fixes a temporary photo file and, on first
 * creation only, dispatches by type. The camera path writes to that file; on return, the file is
 * added to the media store and its path is posted as a PhotoEvent on EventBus. The gallery path
 * triggers a media scan and forwards the extras to ImgFolderListActivity. Each path finishes the
 * activity once it has handed off.
 */
package com.dortalor.ngr_library.component.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.dortalor.ngr_library.Config;
import com.dortalor.ngr_library.R;
import com.dortalor.ngr_library.base.BaseActivity;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.utils.PermissionUtil;
import com.yanzhenjie.permission.AndPermission;
import com.ypy.eventbus.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PhotoMultiSelectActivity extends BaseActivity  implements View.OnClickListener {

    // 拍照
    public static final int PHOTO_REQUEST_TAKEPHOTO = 1;
    // 从相册中选择
    public static final int PHOTO_REQUEST_GALLERY = 2;

    /**
     * Camera output target. Its path is saved in onSaveInstanceState, so a recreated instance
     * checks the same file in onActivityResult.
     */
    private File tempFile;
    /**
     * Read with a default of -1; only 1 and 2 start anything in init.
     */
    private int type;// 1:拍照 2:相册
    private String className;// 类名称
    /**
     * Defaults to -1 when absent; here it is only forwarded to the folder list.
     */
    private int maxCount;// 最大数量
    /**
     * Null when launched through an overload that does not pass "size"; it is forwarded unchanged.
     */
    private ArrayList<String> mSize;
    /**
     * Defaults to 0; echoed back in the PhotoEvent and forwarded to the folder list.
     */
    private int mCurrIndex;
    // 接收信号,判断跳转到哪一个页面
    private int startFlag;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    // type : 1 拍照, 2 相册
    // className : 类名称
    // maxCount : 最大数目
    public static void startActivity(final Activity context, final int type, String className, int maxCount, ArrayList<String> size, int currIndex) {

        // Only this overload carries "size" and "currIndex".
        final Intent intent = new Intent(context, PhotoMultiSelectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("className", className);
        intent.putExtra("maxCount", maxCount);
        intent.putExtra("size", size);
        intent.putExtra("currIndex", currIndex);

        // Permission is checked only for the camera. When it is refused, the callback starts
        // nothing and the caller stays where it is.
        if (type == 1
                && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestPermission(context, Manifest.permission.CAMERA, "", true, new PermissionUtil.SinglePermissionCallback() {
                @Override
                public void call(Boolean aBoolean) {
                    if (aBoolean) {
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            context.startActivity(intent);
        }

    }

    /**
     * The receiver then reads null for mSize and 0 for both mCurrIndex and startFlag.
     */
    public static void startActivity(final Activity context, final int type, String className, int maxCount) {

        final Intent intent = new Intent(context, PhotoMultiSelectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("className", className);
        intent.putExtra("maxCount", maxCount);

        if (type == 1
                && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestPermission(context, Manifest.permission.CAMERA, "", true, new PermissionUtil.SinglePermissionCallback() {
                @Override
                public void call(Boolean aBoolean) {
                    if (aBoolean) {
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            context.startActivity(intent);
        }

    }

    /**
     * Adds "startFlag", which is forwarded to the folder list on the gallery path.
     */
    public static void startActivity(final Activity context, final int type, String className, int maxCount, int startFlag) {

        final Intent intent = new Intent(context, PhotoMultiSelectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("className", className);
        intent.putExtra("maxCount", maxCount);
        intent.putExtra("startFlag", startFlag);

        if (type == 1
                && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestPermission(context, Manifest.permission.CAMERA, "", true, new PermissionUtil.SinglePermissionCallback() {
                @Override
                public void call(Boolean aBoolean) {
                    if (aBoolean) {
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            context.startActivity(intent);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        // The photo file is fixed once per instance and kept across recreation. onActivityResult
        // checks this same file to see whether a picture was taken. A failure of mkdirs is ignored.
        boolean restored = savedInstanceState != null && savedInstanceState.containsKey("tempFile");
        tempFile = restored ? new File(savedInstanceState.getString("tempFile"))
                : new File(Config.mExternalCacheDir, getPhotoFileName());
        // The "photo" subdirectory is created here, but tempFile is placed directly in
        // Config.mExternalCacheDir.
        File photoDir = new File(Config.mExternalCacheDir + "/photo");
        if (!photoDir.exists()) {
            try {
                photoDir.mkdirs();
            } catch (Exception e) {
            }
        }
        // On recreation init is skipped, so the camera or gallery is not launched a second time
        // while the first result is still pending.
        if (!restored) {
            init();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tempFile", tempFile.getAbsolutePath());
    }

    @Override
    public void resloveIntent(Intent intent) {
        type = intent.getIntExtra("type", -1);
        className = intent.getStringExtra("className");
        maxCount = intent.getIntExtra("maxCount", -1);
        // Unchecked cast; this is null when the extra is absent.
        mSize = (ArrayList<String>) intent.getSerializableExtra("size");
        mCurrIndex = intent.getIntExtra("currIndex", 0);
        startFlag = intent.getIntExtra("startFlag", 0);
    }

    private void init() {
        // Any other type value launches nothing and leaves the activity open.
        if (type == 1) {
            goCapture();
        } else if (type == 2) {
            goGallary();
        }
    }

    // 调用系统相机拍照
    private void goCapture() {
        // Without permission, it requests it and retries goCapture from the callback, or shows a
        // toast and finishes on denial. The return keeps the capture intent from firing before
        // permission is granted.
        if (!AndPermission.hasPermission(this, Manifest.permission.CAMERA)) {
            PermissionUtil.newBuilder(Manifest.permission.CAMERA).activity(this)
                    .callback(new PermissionUtil.SinglePermissionCallback() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (aBoolean) {
                                goCapture();
                            } else {
                                SysToast.showShort("拍照权限未获取，拍照功能无法使用");
                                finish();
                            }
                        }
                    }).build();
            return;
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (Build.VERSION.SDK_INT > 21) {
            intent.putExtra("output",
                    FileProvider.getUriForFile(getApplicationContext(), "com.meldenia.xjsh.fileprovider", tempFile));
        } else {
            intent.putExtra("output", Uri.fromFile(tempFile));
        }
        // The result comes back to onActivityResult with request code 1.
        startActivityForResult(intent, PHOTO_REQUEST_TAKEPHOTO);
    }

    // 刷新媒体库后跳转到相册文件夹列表
    private void goGallary() {
        // From API 19 a scan broadcast is sent for the external storage root; older levels send
        // MEDIA_MOUNTED for the same directory instead.
        if (Build.VERSION.SDK_INT >= 19) {
            Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            scanIntent.setData(Uri.fromFile(Environment.getExternalStorageDirectory()));
            sendBroadcast(scanIntent);
        } else {
            sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED",
                    Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }
        // className is forwarded under the key "inputClassName"; the other extras keep their
        // names.
        Intent intent = new Intent();
        intent.setClass(this, ImgFolderListActivity.class);
        intent.putExtra("inputClassName", className);
        intent.putExtra("maxCount", maxCount);
        intent.putExtra("size", mSize);
        intent.putExtra("currIndex", mCurrIndex);
        intent.putExtra("startFlag", startFlag);
        startActivity(intent);
        // Finishing here keeps this screen off the back stack beneath the folder list.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked: whether the file is empty decides. File.length also returns 0
        // when the file does not exist, so cancelling the camera ends here.
        if (requestCode == PHOTO_REQUEST_TAKEPHOTO) {
            // 未拍照时文件为空
            if (tempFile.length() == 0L) {
                finish();
                return;
            }
            try {
                // Copies the photo into the system media store. A FileNotFoundException is only
                // logged, and the event below is still posted.
                MediaStore.Images.Media.insertImage(getContentResolver(), tempFile.getAbsolutePath(),
                        "\u793a\u4f8b\u76f8\u518c", null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Asks the media scanner to index the photo at its own path.
            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                    Uri.parse("file://" + tempFile.getPath())));
            ArrayList<String> list = new ArrayList<>();
            list.add(tempFile.getAbsolutePath());
            // A one-element list holding the photo path, tagged with the className and mCurrIndex
            // that came in with the intent.
            EventBus.getDefault().post(new PhotoEvent(className, list, mCurrIndex));
            finish();
        }
        // Called for every request code, including the camera one after it has been handled.
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 以当前时间生成照片文件名
    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // Second-resolution name: IMG_, then year, month and day, an underscore, then hour, minute
        // and second, with .jpg added below. Two instances created in the same second get the same
        // file name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    @Override
    public void onClick(View v) {

    }

}
