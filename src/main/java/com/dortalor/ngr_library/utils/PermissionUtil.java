package com.dortalor.ngr_library.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.List;

/**
 * Runtime permission requests through AndPermission, answered with one yes/no callback.
 */
public class PermissionUtil {
    private static final int REQUEST_CODE = 300;

    /**
     * The permissions the app cannot run without; the others asked at start are optional.
     */
    public static final String[] NECESSARY_PERMISSION = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public interface SinglePermissionCallback {
        void call(Boolean granted);
    }

    /**
     * Asks for one permission. A non-empty tip is shown before the system asks again after a
     * refusal. With goSetting, a permission refused for good offers the app's settings page. The
     * callback gets true when the permission is granted.
     */
    public static void requestPermission(final Context context, String permission, final String tip,
                                         final boolean goSetting, final SinglePermissionCallback callback) {
        AndPermission.with(context)
                .requestCode(REQUEST_CODE)
                .permission(permission)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        if (TextUtil.isNull(tip)) {
                            rationale.resume();
                        } else {
                            AndPermission.rationaleDialog(context, rationale).setMessage(tip).show();
                        }
                    }
                })
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        callback.call(true);
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        if (goSetting && AndPermission.hasAlwaysDeniedPermission(context, deniedPermissions)) {
                            AndPermission.defaultSettingDialog(context).show();
                        }
                        callback.call(false);
                    }
                })
                .start();
    }

    public static Builder newBuilder(String permission) {
        return new Builder(permission);
    }

    /**
     * Same request as requestPermission, with no tip and the settings page offered.
     */
    public static class Builder {
        private String permission;
        private Activity activity;
        private SinglePermissionCallback callback;

        private Builder(String permission) {
            this.permission = permission;
        }

        public Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder callback(SinglePermissionCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Starts the request.
         */
        public void build() {
            requestPermission(activity, permission, "", true, callback);
        }
    }
}
