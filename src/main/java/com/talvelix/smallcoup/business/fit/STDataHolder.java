/*
 * Process-wide singleton that holds a single list of built-in workouts. workoutsExist only reports
 * whether setAllWorkouts has stored a non-null list, and getAllWorkouts returns that same list
 * reference.
 */
package com.talvelix.smallcoup.business.fit;

import com.talvelix.smallcoup.business.entity.STWorkout;

import java.util.List;

/**
 * 内置训练在进程内只从资源读一次，之后都从这里取
 */
public class STDataHolder {

    private static final STDataHolder INSTANCE = new STDataHolder();

    private List<STWorkout> allWorkouts;

    public static STDataHolder getInstance() {
        return INSTANCE;
    }

    public boolean workoutsExist() {
        return allWorkouts != null;
    }

    public void setAllWorkouts(List<STWorkout> allWorkouts) {
        this.allWorkouts = allWorkouts;
    }

    public List<STWorkout> getAllWorkouts() {
        return allWorkouts;
    }
}
