/*
 * Shared click debounce: a click under 800 ms after the last accepted one returns true and does
 * not reset the timer.
 */
package com.talvelix.smallcoup.base.utils;

public class ButtonUtils {

    private static final long INTERVAL = 800;
    private static long lastClickTime;

    /**
     * 两次点击间隔太短时返回 true
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < INTERVAL;
        if (!fast)
            lastClickTime = now;
        return fast;
    }
}
