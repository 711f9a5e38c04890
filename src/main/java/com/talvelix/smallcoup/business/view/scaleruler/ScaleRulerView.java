/*
 * A ruler drawn around its current value; dragging sets the value and notifies the listener.
 * initViewParam sets the range and clamps the start value, onTouchEvent turns horizontal drag
 * distance into a new value, and onDraw places the ticks relative to it.
 */
package com.talvelix.smallcoup.business.view.scaleruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.talvelix.smallcoup.base.utils.DensityUtil;

/**
 * 刻度尺：左右拖动选值，每格 1，最小变化 0.1，中间的竖线是当前值
 */
public class ScaleRulerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per unit of value: one tick every 10 dp.
     */
    private final float space = DensityUtil.dip2px(10);
    private float value, max, min;
    private float downX, downValue;
    private OnValueChangeListener valueChangeListener;

    public ScaleRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initViewParam(float value, float max, float min) {
        this.max = max;
        this.min = min;
        this.value = Math.max(min, Math.min(max, value));
        invalidate();
    }

    public void setValueChangeListener(OnValueChangeListener valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downValue = value;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Dragging right lowers the value. At 30 px per unit, starting at 50 and moving 45
                // px left gives 51.5, which is clamped to min..max and rounded to one decimal.
                float v = downValue - (event.getX() - downX) / space;
                v = Math.round(Math.max(min, Math.min(max, v)) * 10) / 10F;
                // The listener fires only when the rounded value changes, not on every move event.
                if (v != value) {
                    value = v;
                    invalidate();
                    if (valueChangeListener != null) {
                        valueChangeListener.onValueChange(value);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getWidth() / 2F;
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(2);
        // Draws whole values visible within half the width on each side, kept within min..max.
        // Width 300, space 30 and value 51.5 give ticks 47 to 56, with 50 drawn long at x = 105
        // because it is a multiple of 10.
        for (int i = (int) Math.ceil(Math.max(min, value - center / space)); i <= Math.min(max, value + center / space); i++) {
            float x = center + (i - value) * space;
            canvas.drawLine(x, 0, x, getHeight() * (i % 10 == 0 ? 0.6F : 0.3F), paint);
        }
        paint.setColor(Color.parseColor("#00C4A4"));
        paint.setStrokeWidth(6);
        canvas.drawLine(center, 0, center, getHeight() * 0.8F, paint);
    }
}
