package com.dortalor.ngr_library.component.photo;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Receives a decoded thumbnail on the main thread, with the view it was decoded for.
 */
public interface ImgCallBack {
    void resultImgCall(ImageView imageView, Bitmap bitmap);
}
