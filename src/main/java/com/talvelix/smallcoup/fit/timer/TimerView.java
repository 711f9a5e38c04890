/*
 * Draws a ring whose coloured arc shrinks as a period runs out. Each onTimer* call turns total and
 * left into a progress fraction and invalidates the view, and onDraw then paints the full
 * background circle with the arc on top of it.
 */
package com.talvelix.smallcoup.fit.timer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.talvelix.smallcoup.base.utils.DensityUtil;

/**
 * The ring around the workout video; the arc shows the time
 * left of the current period.
 */
public class TimerView extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Fraction of the period left, from 0 to 1. It starts at 1, so the ring is drawn full before
     * any update arrives.
     */
    private float progress = 1f;

    public TimerView(Context context) {
        this(context, null);
    }

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (Paint p : new Paint[]{backgroundPaint, arcPaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(DensityUtil.dip2px(8));
        }
        setForegroundArcPaint(0xff9bdffc, 0xff23a1ec);
    }

    public void setForegroundArcPaint(int lightArgb, int arcArgb) {
        backgroundPaint.setColor(lightArgb);
        arcPaint.setColor(arcArgb);
        invalidate();
    }

    public int getForegroundColor() {
        return arcPaint.getColor();
    }

    public void onTimerStarted(int total, int left) {
        onTimerUpdate(total, left);
    }

    public void onTimerPaused(int total, int left) {
        onTimerUpdate(total, left);
    }

    public void onTimerStopped(int total, int left) {
        onTimerUpdate(total, left);
    }

    public void onTimerUpdate(int total, int left) {
        // A total of 0 or less gives 0, an empty arc, instead of a division by zero. For example,
        // total 30000 and left 7500 give 0.25.
        progress = total > 0 ? (float) left / total : 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on the oval's edge, so insetting by half its width keeps the 8dp
        // stroke inside the view bounds.
        float half = arcPaint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(rect, 0, 360, false, backgroundPaint);
        // The arc starts at -90 degrees, the top of the ring, and sweeps clockwise, so progress
        // 0.25 draws a 90 degree arc.
        canvas.drawArc(rect, -90, 360 * progress, false, arcPaint);
    }
}
