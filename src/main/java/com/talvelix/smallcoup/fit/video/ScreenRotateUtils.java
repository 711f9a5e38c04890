/*
 * Holds one app-wide orientation sensor. getInstance creates it once, setOrientationChangeListener
 * chooses who receives readings, and start and stop enable and disable the sensor. Each known
 * reading updates orientationDirection before the listener sees it.
 */
package com.talvelix.smallcoup.fit.video;

import android.app.Activity;
import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Reports the device rotation in degrees while
 * started; orientationDirection tells the player which landscape side to use.
 */
public class ScreenRotateUtils {

    public interface OrientationChangeListener {
        void orientationChange(int orientation);
    }

    /**
     * 1 for readings above 180 degrees and -1 otherwise, so 270 gives 1 and 90 gives -1. It
     * changes only while a listener is set.
     */
    public static float orientationDirection;
    private static ScreenRotateUtils instance;
    private final OrientationEventListener sensor;
    private OrientationChangeListener listener;

    private ScreenRotateUtils(Context context) {
        sensor = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Readings are dropped while no listener is set, so orientationDirection keeps its
                // previous value.
                if (orientation == ORIENTATION_UNKNOWN || listener == null)
                    return;
                // 270 is the left side down (landscape), 90 the right side (reverse landscape).
                orientationDirection = orientation > 180 ? 1 : -1;
                listener.orientationChange(orientation);
            }
        };
    }

    public static synchronized ScreenRotateUtils getInstance(Context context) {
        if (instance == null)
            instance = new ScreenRotateUtils(context.getApplicationContext());
        return instance;
    }

    public void setOrientationChangeListener(OrientationChangeListener listener) {
        this.listener = listener;
    }

    public void start(Activity activity) {
        sensor.enable();
    }

    public void stop() {
        sensor.disable();
    }
}
