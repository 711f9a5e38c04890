/*
 * An image view that clips its drawing to a path rebuilt in each onDraw from the current size,
 * type and corner radii. The corner setters convert dp to pixels and invalidate, and loadImage
 * fills the view through Glide with center crop.
 */
package com.talvelix.smallcoup.business.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.talvelix.smallcoup.base.utils.DensityUtil;

/**
 * 圆角图片：type 1 按四个角各自的半径（dp）裁剪，其它为圆形
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * Four x/y radius pairs in Path.addRoundRect order: top-left, top-right, bottom-right,
     * bottom-left; setCorner writes both values of a pair.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private int type = 1;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void setCorner(int index, int dp) {
        radii[index] = radii[index + 1] = DensityUtil.dip2px(dp);
        invalidate();
    }

    public void setLeftTopCornerRadius(int dp) {
        setCorner(0, dp);
    }

    public void setRightTopCornerRadius(int dp) {
        setCorner(2, dp);
    }

    public void setRightBottomCornerRadius(int dp) {
        setCorner(4, dp);
    }

    public void setLeftBottomCornerRadius(int dp) {
        setCorner(6, dp);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    public void loadImage(String url) {
        Glide.with(getContext()).load(url).centerCrop().into(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        // Any type other than 1 draws a circle of half the shorter side around the center: a
        // 200x100 view gets radius 50 at (100, 50).
        if (type == 1)
            path.addRoundRect(rect, radii, Path.Direction.CW);
        else
            path.addCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2, Path.Direction.CW);
        // Save and restore keep the clip from affecting anything drawn after this view.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
