/*
 * Pairs an ActivityEntity with an int id and a type string, each with a getter and a setter.
 */
package com.talvelix.smallcoup.business.entity;

public class ActivityConfigEntity {


    /**
     * Defaults to 1, and both the no-argument constructor and the (ActivityEntity, String)
     * constructor leave it there.
     */
    public int id = 1;
    private ActivityEntity activityEntity;

    private String type;

    public ActivityConfigEntity() {
    }


    public ActivityConfigEntity(int id, ActivityEntity activityEntity) {
        this.activityEntity = activityEntity;
        this.id = id;
    }

    public ActivityConfigEntity(int id, ActivityEntity activityEntity, String type) {
        this.activityEntity = activityEntity;
        this.id = id;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ActivityEntity getActivityEntity() {
        return activityEntity;
    }

    public void setActivityEntity(ActivityEntity activityEntity) {
        this.activityEntity = activityEntity;
    }

    /**
     * Sets only the entity and the type, so id keeps its default of 1.
     */
    public ActivityConfigEntity(ActivityEntity activityEntity, String type) {
        this.activityEntity = activityEntity;
        this.type = type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
