/*
 * Picks built-in workouts by id from the full list that STWorkoutManager loads from the
 * application's resources. byIds is the shared lookup, which WorkLevelData also uses.
 * getCategoryHash maps category ids to the id sets in CATEGORY, and each other getter returns the
 * workouts for one body part, level or type as a fixed id list.
 */
package com.talvelix.smallcoup.business.utils;

import com.talvelix.smallcoup.business.CoupApplication;
import com.talvelix.smallcoup.business.entity.STWorkout;
import com.talvelix.smallcoup.business.fit.STWorkoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发现页各分类、部位、类型下的内置训练（按训练 id 从完整列表里取）
 */
public class WorkData {

    /**
     * Row i holds the workout ids of category i + 1; for example, category 2 gets workouts 1, 3
     * and 6.
     */
    private static final int[][] CATEGORY = {{1, 4, 5}, {1, 3, 6}, {3, 4}, {2, 6}, {2, 3, 4}, {1, 5}, {6, 7}, {5, 8}};

    public static List<STWorkout> getStWorkoutList() {
        return STWorkoutManager.getAllWorkouts(CoupApplication.getApp().getResources());
    }

    /**
     * Returns workouts in the order of the ids given, not the list's order; an id with no matching
     * workout adds nothing, and the full list is fetched again for each id.
     */
    static List<STWorkout> byIds(int... ids) {
        List<STWorkout> list = new ArrayList<>();
        for (int id : ids) {
            for (STWorkout workout : getStWorkoutList()) {
                if (workout.getId() == id)
                    list.add(workout);
            }
        }
        return list;
    }

    /**
     * 分类 id 1–8 对应的训练
     */
    public static Map<Integer, List<STWorkout>> getCategoryHash() {
        // Keys run from 1 to CATEGORY.length (8); a HashMap gives no iteration order, so read it
        // by key.
        Map<Integer, List<STWorkout>> map = new HashMap<>();
        for (int i = 0; i < CATEGORY.length; i++)
            map.put(i + 1, byIds(CATEGORY[i]));
        return map;
    }

    public static List<STWorkout> getFullBodyGread1() {
        return byIds(1);
    }

    public static List<STWorkout> getFullBodyGread2() {
        return byIds(2, 3);
    }

    public static List<STWorkout> getFullBodyGread3() {
        return byIds(6);
    }

    public static List<STWorkout> getUpperbodyGread1() {
        return byIds(1);
    }

    public static List<STWorkout> getUpperbodyGread2() {
        return byIds(2);
    }

    public static List<STWorkout> getUpperbodyGread3() {
        return byIds(6);
    }

    public static List<STWorkout> getCorebodyGread1() {
        return byIds(5);
    }

    public static List<STWorkout> getCorebodyGread2() {
        return byIds(3);
    }

    public static List<STWorkout> getCorebodyGread3() {
        return byIds(6);
    }

    public static List<STWorkout> getLowerbodyGread1() {
        return byIds(4);
    }

    public static List<STWorkout> getLowerbodyGread2() {
        return byIds(5);
    }

    public static List<STWorkout> getLowerbodyGread3() {
        return byIds(6);
    }

    public static List<STWorkout> getDiscoverTypeCardio1() {
        return byIds(1);
    }

    public static List<STWorkout> getDiscoverTypeCardio2() {
        return byIds(3);
    }

    public static List<STWorkout> getDiscoverTypeCardio3() {
        return byIds(6);
    }

    public static List<STWorkout> getDiscoverTypeStrength2() {
        return byIds(2);
    }

    public static List<STWorkout> getDiscoverTypeStrength3() {
        return byIds(6);
    }

    public static List<STWorkout> getDiscoverTypeMobility1() {
        return byIds(5);
    }

    public static List<STWorkout> getDiscoverTypeMobility2() {
        return byIds(4);
    }
}
