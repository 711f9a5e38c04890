/*
 * Describes one exercise as an xUtils table named STExercise. Its public fields hold name and
 * description resource names, a hint, body-focus and equipment flags and several float factors,
 * each also exposed through accessors. Identity rests on id alone, because equals and hashCode
 * ignore every other field. getName and getDescriptionBullets return fixed values and never read
 * nameResName or descriptionBulletsArrResName.
 */
package com.talvelix.smallcoup.business.entity;

import java.io.Serializable;
import java.util.Objects;

import org.xutils.db.annotation.Table;

@Table(name = "STExercise")
public class STExercise implements Serializable {


    /**
     * 动作的id
     */
    public int id;

    /**
     * 动作的name
     */
    public String nameResName;

    public String hint;


    public String getNameResName() {
        return nameResName;
    }

    public void setNameResName(String nameResName) {
        this.nameResName = nameResName;
    }

    /**
     * Held as a String, not a boolean, so isStatic() returns that String; focusUpperBody and
     * isFocusUpperBody() follow the same pattern.
     */
    public String isStatic;

    public boolean isStretch;

    public boolean boostEnabled;

    public boolean freezeAnimationEnd;

    public float difficultyFactor;

    /**
     * Deprecated together with its accessors, but the field stays public and can still be read and
     * written directly.
     */
    @Deprecated
    public float techniqueFactor;

    public float mobilityFactor;

    public float strengthFactor;

    public float cardioFactor;

    public boolean focusCore;

    public boolean focusLowerBody;

    public String focusUpperBody;

    public boolean requiresJumping;

    public boolean requiresFloor;

    public boolean requiresChair;

    public boolean requiresWall;


    /**
     * 动作描述的资源名
     */
    public String descriptionBulletsArrResName;

    public boolean switchSides;


    /**
     * Has no accessor, so callers read and write the public field directly.
     */
    public boolean check;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    /**
     * Always returns the empty string, without consulting nameResName.
     */
    public String getName() {
        return "";
    }


    /**
     * Returns a new one-element array whose only entry is null, so callers that print or measure
     * that entry must handle null.
     */
    public String[] getDescriptionBullets() {
        return new String[1];
    }

    public void setIsStatic(String isStatic) {
        this.isStatic = isStatic;
    }

    public String isStatic() {
        return isStatic;
    }


    public void setIsStretch(boolean isStretch) {
        this.isStretch = isStretch;
    }

    public boolean isStretch() {
        return isStretch;
    }

    public void setBoostEnabled(boolean boostEnabled) {
        this.boostEnabled = boostEnabled;
    }

    public boolean isBoostEnabled() {
        return boostEnabled;
    }

    public void setFreezeAnimationEnd(boolean freezeAnimationEnd) {
        this.freezeAnimationEnd = freezeAnimationEnd;
    }

    public boolean isFreezeAnimationEnd() {
        return freezeAnimationEnd;
    }

    public void setDifficultyFactor(float difficultyFactor) {
        this.difficultyFactor = difficultyFactor;
    }

    public float getDifficultyFactor() {
        return difficultyFactor;
    }


    @Deprecated
    public void setTechniqueFactor(float techniqueFactor) {
        this.techniqueFactor = techniqueFactor;
    }

    @Deprecated
    public float getTechniqueFactor() {
        return techniqueFactor;
    }

    public void setMobilityFactor(float mobilityFactor) {
        this.mobilityFactor = mobilityFactor;
    }

    public float getMobilityFactor() {
        return mobilityFactor;
    }

    public void setStrengthFactor(float strengthFactor) {
        this.strengthFactor = strengthFactor;
    }

    public float getStrengthFactor() {
        return strengthFactor;
    }

    public void setCardioFactor(float cardioFactor) {
        this.cardioFactor = cardioFactor;
    }

    public float getCardioFactor() {
        return cardioFactor;
    }

    public void setFocusCore(boolean focusCore) {
        this.focusCore = focusCore;
    }

    public boolean isFocusCore() {
        return focusCore;
    }

    public void setFocusLowerBody(boolean focusLowerBody) {
        this.focusLowerBody = focusLowerBody;
    }

    public boolean isFocusLowerBody() {
        return focusLowerBody;
    }

    public void setFocusUpperBody(String focusUpperBody) {
        this.focusUpperBody = focusUpperBody;
    }

    public String isFocusUpperBody() {
        return focusUpperBody;
    }

    public void setRequiresJumping(boolean requiresJumping) {
        this.requiresJumping = requiresJumping;
    }

    public boolean isRequiresJumping() {
        return requiresJumping;
    }

    public void setRequiresFloor(boolean requiresFloor) {
        this.requiresFloor = requiresFloor;
    }

    public boolean isRequiresFloor() {
        return requiresFloor;
    }

    public void setRequiresChair(boolean requiresChair) {
        this.requiresChair = requiresChair;
    }

    public boolean isRequiresChair() {
        return requiresChair;
    }

    public void setRequiresWall(boolean requiresWall) {
        this.requiresWall = requiresWall;
    }

    public boolean isRequiresWall() {
        return requiresWall;
    }

    public void setSwitchSides(boolean switchSides) {
        this.switchSides = switchSides;
    }

    public boolean isSwitchSides() {
        return switchSides;
    }

    public String getDescriptionBulletsArrResName() {
        return descriptionBulletsArrResName;
    }

    public void setDescriptionBulletsArrResName(String descriptionBulletsArrResName) {
        this.descriptionBulletsArrResName = descriptionBulletsArrResName;
    }



    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }

    /**
     * Hashes id alone, consistent with equals. Objects.hash(5) is 31 * 1 + 5 = 36, so two
     * exercises with id 5 share a hash whatever their other fields hold.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class comparison, so a subclass instance never equals a plain STExercise
        // even when the ids match.
        if (obj == null || STExercise.class != obj.getClass()) {
            return false;
        }
        STExercise variation = (STExercise) obj;
        // Only ids are compared, so a set or list lookup treats two exercises with the same id but
        // different names or flags as the same exercise.
        return id == variation.id;
    }
}
