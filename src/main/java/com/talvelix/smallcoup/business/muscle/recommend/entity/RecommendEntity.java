/*
 * Holds a recommendation's title, classification description and integer image id, all set once in
 * the constructor and afterwards only read through getters, since the class has no setters.
 */
package com.talvelix.smallcoup.business.muscle.recommend.entity;

public class RecommendEntity {


    private String title;
    private String classifyDesc;
    private int categoryImageId;

    public RecommendEntity(String title, String classifyDesc, int categoryImageId) {
        this.title = title;
        this.classifyDesc = classifyDesc;
        this.categoryImageId = categoryImageId;
    }

    public String getTitle() {
        return title;
    }

    public String getClassifyDesc() {
        return classifyDesc;
    }

    public int getCategoryImageId() {
        return categoryImageId;
    }


}
