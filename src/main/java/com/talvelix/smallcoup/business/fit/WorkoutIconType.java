/*
 * Holds the resource-name prefix for workout icons. Its single constant, ICON_REGULAR, uses
 * "workout_icon_".
 */
package com.talvelix.smallcoup.business.fit;

/**
 * 训练图标的样式，对应图标资源名的前缀
 */
public enum WorkoutIconType {

    ICON_REGULAR("workout_icon_");

    private final String prefix;

    WorkoutIconType(String prefix) {
        this.prefix = prefix;
    }

    public String getPrefix() {
        return prefix;
    }
}
