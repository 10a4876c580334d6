/*
 * Stand-in for the zoomable image view SDK com.github.chrisbanes.photoview (no registry serves it
 * under this package): the app only uses it as an ImageView, so it is a plain one.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
