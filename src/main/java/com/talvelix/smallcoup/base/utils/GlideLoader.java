/*
 * Glide-backed ImageLoader for the image picker: thumbnails are center-cropped, previews load
 * unscaled, and clearMemoryCache clears Glide's memory cache through the application context,
 * which Glide requires on the main thread.
 */
package com.talvelix.smallcoup.base.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.utils.ImageLoader;
import com.talvelix.smallcoup.business.CoupApplication;

/**
 * 图片选择器用的 Glide 加载器
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext()).load(imagePath).centerCrop().into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext()).load(imagePath).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        Glide.get(CoupApplication.getApp()).clearMemory();
    }
}
