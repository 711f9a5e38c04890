/*
 * A workout set that is both an in-memory object and a row of the local STWorkout table. Its name,
 * descriptions and icon are kept as resource names and a suffix, which are resolved against the
 * app's resources when needed; getIcon finds a mipmap from a prefix plus the suffix. The exercise
 * list is stored as JSON text in exercisesJson and turned into the exercises list only when
 * getExercises first needs it, so a row read from the database only has to carry the text.
 * exercises, check and isCheckEnbel have no @Column, so they are in-memory state only and never
 * written to the table.
 */
package com.talvelix.smallcoup.business.entity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvelix.smallcoup.business.fit.WorkoutIconType;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.io.Serializable;
import java.util.List;

/**
 * 一组训练。内置训练来自资源数组；保存到“我的训练”(type 1) 和自定义计划 (type 2) 时以 onlyIdKey 区分
 */
@Table(name = "STWorkout")
public class STWorkout implements Serializable {

    /**
     * autoGen is false, so onlyIdKey must be filled before saving; saving twice with the same key
     * addresses the same row, while id alone may repeat across rows.
     */
    @Column(name = "onlyIdKey", isId = true, autoGen = false)
    public String onlyIdKey;

    @Column(name = "id")
    public int id;

    @Column(name = "sevenId")
    public int sevenId;

    @Column(name = "nameResName")
    public String nameResName;

    @Column(name = "descriptionResName")
    public String descriptionResName;

    @Column(name = "descriptionLongResName")
    public String descriptionLongResName;

    @Column(name = "iconSuffixName")
    public String iconSuffixName;

    @Column(name = "categoryId")
    public int categoryId;

    @Column(name = "restTime")
    public int restTime;

    @Column(name = "exerciseTime")
    public int exerciseTime;

    @Column(name = "exercisesJson")
    public String exercisesJson;

    @Column(name = "type")
    public int type;

    /**
     * Owner of a saved row; it stays 0 unless setUserId is called.
     */
    @Column(name = "userId")
    public int userId;

    public List<STExercise> exercises;

    /**
     * Selection state for list screens; isCheckEnbel starts true and check starts false on every
     * new object.
     */
    public boolean check;

    public boolean isCheckEnbel = true;

    /**
     * 训练图标，资源名为图标类型的前缀加 iconSuffixName，没有时为 null
     */
    public Drawable getIcon(Context context, WorkoutIconType type) {
        // getIdentifier returns 0 when no mipmap has the built name; for example, prefix "a_" with
        // suffix "run" looks up mipmap a_run.
        int resId = context.getResources().getIdentifier(type.getPrefix() + iconSuffixName, "mipmap", context.getPackageName());
        return resId == 0 ? null : context.getResources().getDrawable(resId);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSevenId() {
        return sevenId;
    }

    public void setSevenId(int sevenId) {
        this.sevenId = sevenId;
    }

    public String getNameResName() {
        return nameResName;
    }

    public void setNameResName(String nameResName) {
        this.nameResName = nameResName;
    }

    public String getDescriptionResName() {
        return descriptionResName;
    }

    public void setDescriptionResName(String descriptionResName) {
        this.descriptionResName = descriptionResName;
    }

    public String getDescriptionLongResName() {
        return descriptionLongResName;
    }

    public void setDescriptionLongResName(String descriptionLongResName) {
        this.descriptionLongResName = descriptionLongResName;
    }

    public void setIconSuffixName(String iconSuffixName) {
        this.iconSuffixName = iconSuffixName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }

    public void setExerciseTime(int exerciseTime) {
        this.exerciseTime = exerciseTime;
    }

    /**
     * 从本地库或接口读出的训练只有 exercisesJson，第一次取动作时解析
     */
    public List<STExercise> getExercises() {
        // Decodes only when nothing is held yet, so a list given through setExercises takes
        // priority over exercisesJson, and the JSON is parsed at most once while the result is
        // non-null; if both are null, null is returned.
        if (exercises == null && exercisesJson != null)
            exercises = new Gson().fromJson(exercisesJson, new TypeToken<List<STExercise>>() {
            }.getType());
        return exercises;
    }

    public void setExercises(List<STExercise> exercises) {
        // Does not touch exercisesJson; the stored column changes only through setExercisesJson.
        this.exercises = exercises;
    }

    public String getExercisesJson() {
        return exercisesJson;
    }

    public void setExercisesJson(String exercisesJson) {
        // If getExercises has already decoded a list, setting new JSON here does not replace that
        // list, because decoding happens only while exercises is null.
        this.exercisesJson = exercisesJson;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
