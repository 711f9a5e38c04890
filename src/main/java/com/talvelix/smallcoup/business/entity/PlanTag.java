/*
 * Serializable pair of a tag name and a color string, set by its single constructor.
 */
package com.talvelix.smallcoup.business.entity;

import java.io.Serializable;

/**
 * 带颜色的标签
 */
public class PlanTag implements Serializable {

    public String name;
    public String color;

    public PlanTag(String name, String color) {
        this.name = name;
        this.color = color;
    }
}
