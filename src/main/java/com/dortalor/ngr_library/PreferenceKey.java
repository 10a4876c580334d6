package com.dortalor.ngr_library;

/**
 * Names of preference files and keys shared between screens.
 */
public class PreferenceKey {
    /**
     * File holding the image picker's state.
     */
    public static final String KEY_IMG_SELECT_ALL_IMGS = "img_select_all_imgs";
    /**
     * The paths of every image found, comma-joined.
     */
    public static final String KEY_ALL_IMGS = "all_imgs";
}
