package com.talvelix.smallcoup.business.fit;

import android.content.res.Resources;
import android.content.res.TypedArray;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.business.entity.STExercise;
import com.talvelix.smallcoup.business.entity.STWorkout;

import java.util.ArrayList;
import java.util.List;

/**
 * This class loads all workouts and exercises from the XML resource files,
 * and provides methods for accessing them.
 */
public class STWorkoutManager {

    public static final int CUSTOM_WORKOUT_START_ID = 10000;

    public static final int WORKOUT_FREESTYLE_ID = 0;

    public static final int WORKOUT_UNSET_ID = -1;

    public static final int DEFAULT_WORKOUT_ID = 1;

    public static final String DEFAULT_CUSTOM_WORKOUT_SUFFIX = "custom";

    public static final String DEFAULT_CUSTOM_WORKOUT_NAME_RES_NAME = "workout_custom_name";

    public static final int DEFAULT_EXERCISE_COUNT = 12;

    public static final int MIN_EXERCISES_REQUIRED = 3;

    /**
     * Returns a list of all workouts. Any requests for workouts should go through
     * this method for the most consistent results.
     */
    public static List<STWorkout> getAllWorkouts(Resources resources) {
        // Workouts are loaded from resources only once into the shared holder. Later calls return
        // the cached list and do not use the Resources passed in.
        STDataHolder dataHolder = STDataHolder.getInstance();
        if (!dataHolder.workoutsExist()) {
            TypedArray ta = resources.obtainTypedArray(R.array.all_workouts);
            ArrayList<STWorkout> allWorkouts = new ArrayList<>(ta.length() );

            for (int i = 0; i < ta.length(); i++) {
                // Each entry must reference a workout array; -1 means no resource and cannot be
                // loaded.
                int workoutResId = ta.getResourceId(i, -1);
                STWorkout workout = loadSingleStWorkout(workoutResId,resources);
                // Filters on the resolved display name, so the workout is dropped only when its
                // text is exactly this string.
                if(!workout.getNameResName().equals("自由式")){
                    allWorkouts.add(workout);
                }
            }
            // Recycled only after every entry has been read.
            ta.recycle();

            dataHolder.setAllWorkouts(allWorkouts);
        }
        return dataHolder.getAllWorkouts();
    }

    /**
     * Returns a new list of all workouts of the indicated category
     */
    public static List<STWorkout> getAllWorkoutsByCategoryId(int categoryId,List<STWorkout> all) {
        // Always a new list; it is empty when nothing matches, and the input is left unchanged.
        List<STWorkout> filtered = new ArrayList<>();
        for (STWorkout workout : all) {
            if (workout.getCategoryId() == categoryId) {
                filtered.add(workout);
            }
        }
        return filtered;
    }

    /**
     * Returns the workout with the provided Id, or null if it is not found.
     */
    public static STWorkout getWorkoutById(Resources resources,int workoutId) {
        // Triggers the one-time load. When ids repeat, the first match in list order wins.
        for (STWorkout workout : getAllWorkouts(resources)) {
            if (workout.getId() == workoutId) {
                return workout;
            }
        }

        return null;
    }


    /**
     * Returns the workout with the provided SevenId, or null if it is not found.
     */
    public static STWorkout getWorkoutBySevenId(Resources resources,int sevenId) {
        for (STWorkout workout : getAllWorkouts(resources)) {
            if (workout.getSevenId()==sevenId) {
                return workout;
            }
        }

        return null;
    }

    /**
     * Load a workout's details from its resource array. Resources from the provided Resources
     * object are returned in the STWorkout as Strings.
     */
    public static STWorkout loadSingleStWorkout(int workoutResourceId,Resources resources) {
        TypedArray workoutArray = resources.obtainTypedArray(workoutResourceId);
        return getWorkoutFromResourceArray(workoutArray,resources);
    }

    /**
     * Index layout: 0 id, 1 sevenId, 2–4 string resources, 5 a literal icon suffix, 6 the
     * exercises array, 8 rest time, 9 exercise time; index 7 is not read. A missing string at 2–4
     * defaults to resource id 0, which cannot be resolved. The array passed in is recycled here.
     */
    public static STWorkout getWorkoutFromResourceArray(TypedArray workoutArray,Resources resources) {
        STWorkout workout = new STWorkout();

        workout.setId(workoutArray.getInt(0, WORKOUT_UNSET_ID));
        workout.setSevenId(workoutArray.getInt(1, WORKOUT_FREESTYLE_ID));
        workout.setNameResName(resources.getString(workoutArray.getResourceId(2, 0)));
        workout.setDescriptionResName(resources.getString(workoutArray.getResourceId(3, 0)));
        workout.setDescriptionLongResName(resources.getString(workoutArray.getResourceId(4, 0)));
        workout.setIconSuffixName(workoutArray.getString(5));

        // The nested array is recycled inside getSTExercise().
        workout.setExercises(getSTExercise(workoutArray.getResources()
                .obtainTypedArray(workoutArray.getResourceId(6, 0)),resources));


        workout.setRestTime(workoutArray.getInt(8, 0));
        workout.setExerciseTime(workoutArray.getInt(9, 0));
        workoutArray.recycle();
        return workout;
    }

    /**
     * Each entry references a per-exercise array. The array passed in is recycled here, so callers
     * must not read it afterwards.
     */
    public static List<STExercise> getSTExercise(TypedArray typedArray,Resources resources) {
        List<STExercise> exercises = new ArrayList<>(typedArray.length());
        for (int i = 0; i < typedArray.length(); i++) {
            exercises.add(getExerciseFromResourceArray(typedArray.getResources()
                    .obtainTypedArray(typedArray.getResourceId(i, 0)),resources));
        }
        typedArray.recycle();
        return exercises;
    }

    /** The array passed in is recycled here. */
    public static STExercise getExerciseFromResourceArray(TypedArray exerciseArray,Resources resources) {
        STExercise exercise = new STExercise();

        exercise.setId(exerciseArray.getInt(0, -1));
        exercise.setNameResName(resources.getString(exerciseArray.getResourceId(1, 0)));
        String[] bullets = resources
                .getStringArray(exerciseArray.getResourceId(2, 0));
        StringBuffer bulletSb = new StringBuffer();
        for (String bullet : bullets) {
            // Example: bullets "a" and "b" become "·  a\n\n·  b\n\n".
            bulletSb.append("·  " + bullet + "\n\n");
        }
        exercise.setDescriptionBulletsArrResName(bulletSb.toString());

        // Stored inverted: a true value at index 3 gives isStretch false.
        exercise.setIsStretch(!(exerciseArray.getBoolean(3, false)));
        exercise.setStrengthFactor(ExerciseFactor.getFromResourceValue(exerciseArray.getInt(4, -1)).getFactor());
        exercise.setTechniqueFactor(ExerciseFactor.getFromResourceValue(exerciseArray.getInt(5, -1)).getFactor());
        exercise.setCardioFactor(ExerciseFactor.getFromResourceValue(exerciseArray.getInt(6, -1)).getFactor());
        exercise.setMobilityFactor(ExerciseFactor.getFromResourceValue(exerciseArray.getInt(7, -1)).getFactor());
        exercise.setDifficultyFactor(ExerciseFactor.getFromResourceValue(exerciseArray.getInt(8, -1)).getFactor());

        exercise.setSwitchSides(exerciseArray.getBoolean(9, false));

        exercise.setFreezeAnimationEnd(exerciseArray.getBoolean(10, false));

        exercise.setRequiresChair(exerciseArray.getBoolean(11, false));

        exercise.setRequiresWall(exerciseArray.getBoolean(12, false));
        exercise.setRequiresFloor(exerciseArray.getBoolean(13, false));
        exercise.setRequiresJumping(exerciseArray.getBoolean(14, false));
        // Indices 15 and 17 are not read.
        exercise.setBoostEnabled(exerciseArray.getBoolean(16, false));
        exercise.setFocusCore(exerciseArray.getBoolean(18, false));
        exercise.setFocusLowerBody(exerciseArray.getBoolean(19, false));

        // The hint is set only for arrays of exactly 21 entries with a non-null string at index
        // 20; otherwise it stays unset.
        if (exerciseArray.length() == 21 && exerciseArray.getString(20) != null) {
            exercise.setHint(exerciseArray.getString(20));
        }
        exerciseArray.recycle();

        return exercise;
    }
}
