package com.dortalor.ngr_library.component.scrollview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Drop-down popup of a content view. It takes focus and closes on a touch outside it or on the
 * back key.
 */
public class SysPopWindow extends PopupWindow {

    private final Context mContext;

    public SysPopWindow(Context context, View contentView, int width, int height) {
        super(contentView, width, height);
        mContext = context;
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is what lets an outside touch close the popup.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * Opens the popup below anchor, moved down by the dimension offsetDimenId (a R.dimen id); if it
     * is open, closes it.
     */
    public void showPopupWindow(View anchor, int offsetDimenId) {
        if (isShowing()) {
            dismiss();
        } else {
            showAsDropDown(anchor, 0, mContext.getResources().getDimensionPixelOffset(offsetDimenId));
        }
    }
}
