/*
 * A PlanTag subclass that adds nothing; its one constructor passes name and color to PlanTag.
 */
package com.talvelix.smallcoup.business.entity;

/**
 * 四象限
 */

public class FourTag extends PlanTag {


    public FourTag(String name, String color) {
        super(name, color);
    }




}
