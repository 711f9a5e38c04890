// Stand-in for NewbieGuide (com.app.hubert.guide), written for this app.
package com.app.hubert.guide.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * A view left uncovered by the guide's dimmed background.
 */
public class HighLight {

    public enum Shape {
        CIRCLE, RECTANGLE
    }

    private final View view;
    private final Shape shape;
    private final int padding;

    HighLight(View view, Shape shape, int padding) {
        this.view = view;
        this.shape = shape;
        this.padding = padding;
    }

    /**
     * Draws the uncovered area onto the guide layer, at the view's place relative to guide.
     */
    public void draw(Canvas canvas, View guide, Paint paint) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        guide.getLocationInWindow(origin);
        RectF rect = new RectF(at[0] - origin[0], at[1] - origin[1],
                at[0] - origin[0] + view.getWidth(), at[1] - origin[1] + view.getHeight());
        rect.inset(-padding, -padding);
        if (shape == Shape.CIRCLE) {
            canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, paint);
        } else {
            canvas.drawRect(rect, paint);
        }
    }
}
