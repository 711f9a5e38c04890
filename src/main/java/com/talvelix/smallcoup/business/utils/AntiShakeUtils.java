/*
 * Rejects a click on a view when it comes too soon after that view's last accepted click, keeping
 * the last accepted time in the view's own tag so each view is throttled separately. The
 * one-argument overload uses the 800 ms default.
 */
package com.talvelix.smallcoup.business.utils;

import android.view.View;

import com.talvelix.fitness.R;

/**
 *功能: 分秒必争
 */
public class AntiShakeUtils {

    // 两次点击按钮之间的点击间隔不能少于800毫秒
    private static final long INTERVAL_TIME = 800;

    /**
     * 判断按钮两次点击间隔是否 时间过短
     * true 过短 false正常
     * @param target
     * @return
     */
    public static boolean isInvalidClick(View target) {
        return isInvalidClick(target, INTERVAL_TIME);
    }

    public static boolean isInvalidClick(View target, long intervalTime) {
        boolean flag;
        long currentClickTime = System.currentTimeMillis();
        long lastClickTime;
        // The first click on a view finds no stored time, so it is recorded and always accepted.
        if (target.getTag(R.id.last_click_time) == null) {
            target.setTag(R.id.last_click_time, currentClickTime);
            return false;
        } else {
            lastClickTime = (long) target.getTag(R.id.last_click_time);
            flag = (currentClickTime - lastClickTime < intervalTime);
            // Only accepted clicks move the stored time, so rejected clicks never extend the
            // window: clicks at 0, 500 and 900 ms give 500 rejected (500 < 800) and 900 accepted.
            if (!flag) {
                target.setTag(R.id.last_click_time, currentClickTime);
            }
            return flag;
        }
    }
}
