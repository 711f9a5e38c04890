/*
 * Holds workout settings as static fields with defaults, and load() overwrites them from the first
 * cached WorkSettingConfigEntity row.
 */
package com.talvelix.smallcoup.business.contents;

import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.WorkSettingConfigEntity;

import java.util.List;

public class WorkSettingConfig {

    public static int cycleIndex = 1;

    //倒计时提示音
    public static int taktTime = 10;

    //跑步倒计时
    public static int runTime = 30;

    //性别
    public static String sex = "M";

    //中间倒计时
    public static long middleTime = 3;

    //动作提示语显示
    public static int hintTime = 0;

    //显示水
    public static int showWater = 1;

    //显示体重
    public static int showWeight = 1;

    //是否显示动作语音
    public static int isTTS = 1;

    /**
     * 启动时读取保存的设置（提示时间按运动时间的四分之三计算）
     */
    public static void load() {
        List<WorkSettingConfigEntity> list = CacheDeful.getWorkSettingConfigEntity();
        // With no saved row the defaults stay, and only the first row is ever read.
        if (!list.isEmpty()) {
            WorkSettingConfigEntity e = list.get(0);
            cycleIndex = e.cycleIndex;
            taktTime = e.taktTime;
            runTime = e.runTime;
            sex = e.sex;
            middleTime = e.middleTime;
            showWater = e.showWater;
            showWeight = e.showWeight;
            isTTS = e.isTts;
        }
        // This runs even without a saved row and is never read from the entity. Integer division
        // truncates first, so a runTime of 30 gives 30/4 = 7, then 21, not 22.
        hintTime = runTime / 4 * 3;
    }
}
