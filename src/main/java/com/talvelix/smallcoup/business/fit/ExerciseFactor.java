/*
 * Maps the integer level stored in exercise resource arrays to a float weight.
 * getFromResourceValue scans every constant for a matching level and returns NONE, with weight 0,
 * when nothing matches.
 */
package com.talvelix.smallcoup.business.fit;

/**
 * 动作资源数组里的力量、技巧、有氧、灵活、难度等级（-1 为未设置）对应的权重
 */
public enum ExerciseFactor {

    NONE(-1, 0f),
    LOW(1, 0.5f),
    MEDIUM(2, 1f),
    HIGH(3, 1.5f);

    private final int resourceValue;
    private final float factor;

    ExerciseFactor(int resourceValue, float factor) {
        this.resourceValue = resourceValue;
        this.factor = factor;
    }

    /**
     * A level such as 0 or 4 matches no constant and yields NONE, the same result as the explicit
     * -1.
     */
    public static ExerciseFactor getFromResourceValue(int value) {
        for (ExerciseFactor f : values()) {
            if (f.resourceValue == value)
                return f;
        }
        return NONE;
    }

    public float getFactor() {
        return factor;
    }
}
