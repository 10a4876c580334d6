/*
 * Both methods load a URL into an ImageView through Glide. CenterCrop runs first and
 * RoundedCorners second, so the image fills the view before its corners are cut. The second method
 * also sets a placeholder resource.
 */
package com.dortalor.ngr_library.component.rectangleImageView;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images with rounded corners. The radius is in pixels.
 */
public class PicUtil {

    public static void getRectangleImg(Context context, String url, ImageView imageView, int radius) {
        // Glide.with ties the request to the lifecycle of the given context.
        Glide.with(context).load(url)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radius)))
                .into(imageView);
    }

    /**
     * placeholder shows while loading and when the load fails.
     */
    public static void getShopNormalRectangle(Context context, String url, ImageView imageView, int radius, int placeholder) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radius))
                        .placeholder(placeholder).error(placeholder))
                .into(imageView);
    }
}
