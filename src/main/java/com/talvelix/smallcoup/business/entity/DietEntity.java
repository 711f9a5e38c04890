/*
 * Serializable menu for one day, split into five meals, each a list of strings. No list is created
 * here, so a meal the source leaves out stays null rather than empty, and readers must check for
 * null before they iterate.
 */
package com.talvelix.smallcoup.business.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 一天的五餐
 */
public class DietEntity implements Serializable {

    /**
     * The getters return the stored list itself, not a copy, so changes made through a returned
     * list show up in this object.
     */
    public List<String> breakfast;

    public List<String> secondBreakfast;

    public List<String> lunch;

    public List<String> afternoonSnack;

    public List<String> dinner;

    public List<String> getBreakfast() {
        return breakfast;
    }

    public void setBreakfast(List<String> breakfast) {
        this.breakfast = breakfast;
    }

    public List<String> getSecondBreakfast() {
        return secondBreakfast;
    }

    public void setSecondBreakfast(List<String> secondBreakfast) {
        this.secondBreakfast = secondBreakfast;
    }

    public List<String> getLunch() {
        return lunch;
    }

    public void setLunch(List<String> lunch) {
        this.lunch = lunch;
    }

    public List<String> getAfternoonSnack() {
        return afternoonSnack;
    }

    public void setAfternoonSnack(List<String> afternoonSnack) {
        this.afternoonSnack = afternoonSnack;
    }

    public List<String> getDinner() {
        return dinner;
    }

    public void setDinner(List<String> dinner) {
        this.dinner = dinner;
    }
}
