package com.dortalor.ngr_library.component.photo;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dortalor.ngr_library.R;

/**
 * Entry of the photo picker: a sheet at the bottom of the screen offers the camera or the album,
 * and the choice starts PhotoMultiSelectActivity. The picked paths come back as a PhotoEvent on
 * EventBus carrying the caller's class name.
 */
public class PhotoActivity {

    /** Most pictures one album pick may return when the caller does not want a single one. */
    private static final int MAX_COUNT = 9;

    /**
     * @param single    true: one picture (e.g. an avatar); false: up to MAX_COUNT from the album
     * @param className class name of the screen that waits for the PhotoEvent
     */
    public static void selectPhotoDiaglog(final Activity activity, boolean single, final String className) {
        final int maxCount = single ? 1 : MAX_COUNT;
        View view = activity.getLayoutInflater().inflate(R.layout.ngr_dialog_select_photo, null);
        final Dialog dialog = new Dialog(activity, R.style.update_fancy_dialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        view.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                PhotoMultiSelectActivity.startActivity(activity, PhotoMultiSelectActivity.PHOTO_REQUEST_TAKEPHOTO, className, maxCount);
            }
        });
        view.findViewById(R.id.tv_select_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                PhotoMultiSelectActivity.startActivity(activity, PhotoMultiSelectActivity.PHOTO_REQUEST_GALLERY, className, maxCount);
            }
        });
        view.findViewById(R.id.tv_cancel_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
