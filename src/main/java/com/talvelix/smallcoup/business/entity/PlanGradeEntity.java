/*
 * Names a plan grade with an Integer priority and maps priorities 1 to 4 to color resources and
 * Chinese labels. The instance getColor and the static getColor(int) use the same mapping. Any
 * other priority falls back to R.color.c_333333 or the label "无".
 */
package com.talvelix.smallcoup.business.entity;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.model.BaseModel;

public class PlanGradeEntity extends BaseModel {

    private String name;

    /**
     * Boxed Integer: getColor compares it with int literals, which unboxes it, so a null priority
     * throws NullPointerException there.
     */
    private Integer priority;


    public PlanGradeEntity(String name, Integer priority) {
        this.name = name;
        this.priority = priority;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }


    @Override
    protected boolean isCorrect() {
        // Unlike Dynamic and FocusContent, this override reports every instance as not correct.
        return false;
    }

    public int getColor() {
        if (getPriority() == 1) {
            return R.color.c_urgent_color;
        } else if (getPriority() == 2) {
            return R.color.important_no_urgent_text_color;
        } else if (getPriority() == 3) {
            return R.color.no_important_urgent_text_color;
        } else if (getPriority() == 4) {
            return R.color.no_important_no_urgent_text_color;
        } else {
            return R.color.c_333333;
        }
    }

    /**
     * Same mapping as the instance method, but it takes a plain int and so cannot fail on null;
     * e.g. 2 gives important_no_urgent_text_color and 0 gives c_333333.
     */
    public static int getColor(int priority) {
        if (priority == 1) {
            return R.color.c_urgent_color;
        } else if (priority == 2) {
            return R.color.important_no_urgent_text_color;
        } else if (priority == 3) {
            return R.color.no_important_urgent_text_color;
        } else if (priority == 4) {
            return R.color.no_important_no_urgent_text_color;
        } else {
            return R.color.c_333333;
        }
    }
    /**
     * Label for a priority, in the same 1-to-4 order as getColor; e.g. 3 gives "不重要紧急" and 5 gives
     * "无".
     */
    public static String getEmptyName(int priority) {
        if (priority == 1) {
            return "重要紧急";
        } else if (priority == 2) {
            return "重要不紧急";
        } else if (priority == 3) {
            return "不重要紧急";
        } else if (priority == 4) {
            return "不重要不紧急";
        } else {
            return "无";
        }
    }
}
