// Stand-in for ImagePicker (com.lcw.library.imagepicker), written for this app.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

import java.io.Serializable;

/**
 * Loads images for the picker; supplied by the app.
 */
public interface ImageLoader extends Serializable {

    /** a thumbnail in the list */
    void loadImage(ImageView imageView, String imagePath);

    /** the large preview */
    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
