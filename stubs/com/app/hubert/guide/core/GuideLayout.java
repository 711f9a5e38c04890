// Stand-in for NewbieGuide (com.app.hubert.guide), written for this app.
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.HighLight;

import java.util.List;

/**
 * The page's container: a dimmed background with the highlighted views left clear. It takes
 * every touch, so the activity below is not reachable while the guide shows.
 */
class GuideLayout extends FrameLayout {
    private static final int BACKGROUND = 0xB2000000;
    private final List<HighLight> highLights;
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

    GuideLayout(Context context, List<HighLight> highLights) {
        super(context);
        this.highLights = highLights;
        setWillNotDraw(false);
        setClickable(true);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(BACKGROUND);
        for (HighLight highLight : highLights) {
            highLight.draw(canvas, this, clear);
        }
        canvas.restoreToCount(layer);
    }
}
