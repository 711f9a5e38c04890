/*
 * Each level getter builds a new map on every call, filling each group title with workouts looked
 * up through WorkData.byIds; the advanced group combines workouts 6 and 7 in that order.
 */
package com.talvelix.smallcoup.business.utils;

import com.talvelix.smallcoup.business.entity.STWorkout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 发现页按等级（新手、中等、高级）分组的训练，键为分组标题，按插入顺序显示
 */
public class WorkLevelData {

    public static Map<String, List<STWorkout>> getListBeginnerLevel() {
        // LinkedHashMap, not HashMap, is what keeps the titles in the order they are put below.
        Map<String, List<STWorkout>> map = new LinkedHashMap<>();
        map.put("全身入门", WorkData.byIds(1));
        map.put("下半身", WorkData.byIds(4));
        map.put("拉伸放松", WorkData.byIds(5));
        return map;
    }

    public static Map<String, List<STWorkout>> getListIntermediateLevel() {
        Map<String, List<STWorkout>> map = new LinkedHashMap<>();
        map.put("上半身", WorkData.byIds(2));
        map.put("核心", WorkData.byIds(3));
        return map;
    }

    public static Map<String, List<STWorkout>> getListAdvancedLevel() {
        Map<String, List<STWorkout>> map = new LinkedHashMap<>();
        map.put("挑战极限", WorkData.byIds(6, 7));
        return map;
    }
}
