/*
 * ImageView that loads a URL or local path into itself through Glide, using one of three shapes: a
 * circle crop, or a center crop followed by rounded corners on all four or only the top two
 * corners. The corner radius is converted from dp to pixels on each call, and the placeholder
 * variants show the same resource while loading and when loading fails.
 */
package com.talvelix.smallcoup.base.glide;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.talvelix.smallcoup.base.utils.DensityUtil;

/**
 * 用 Glide 加载网络或本地图片的 ImageView
 */
public class GlideImageView extends AppCompatImageView {

    /**
     * Corner radius in dp; at density 3.0 it becomes (int)(8*3+0.5) = 24 px.
     */
    private static final int RADIUS_DP = 8;

    public GlideImageView(Context context) {
        super(context);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadCircleImage(String url) {
        Glide.with(getContext()).load(url).apply(RequestOptions.circleCropTransform()).into(this);
    }

    /**
     * The center crop runs before the rounding, so the corners are cut from the frame-filling
     * bitmap rather than from the raw image.
     */
    public void loadRoundImage(String url) {
        Glide.with(getContext()).load(url)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(RADIUS_DP))).into(this);
    }

    public void loadRoundImage(String url, int placeholder) {
        Glide.with(getContext()).load(url)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(RADIUS_DP)))
                .placeholder(placeholder).error(placeholder).into(this);
    }

    /**
     * 只有上面两个角是圆角
     */
    public void loadTopLRRoundImage(String url, int placeholder) {
        float radius = DensityUtil.dip2px(RADIUS_DP);
        Glide.with(getContext()).load(url)
                .transform(new CenterCrop(), new GranularRoundedCorners(radius, radius, 0, 0))
                .placeholder(placeholder).error(placeholder).into(this);
    }
}
