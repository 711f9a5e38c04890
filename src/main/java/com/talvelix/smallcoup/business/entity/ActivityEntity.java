/*
 * Holds two strings, content and activity, with getters and setters.
 */
package com.talvelix.smallcoup.business.entity;

public class ActivityEntity {

    private String content;
    private String activity;

    public ActivityEntity() {
    }

    public ActivityEntity(String content, String activity) {
        this.content = content;
        this.activity = activity;
    }

    /**
     * The id argument is not stored, so this builds the same object as the two-argument
     * constructor.
     */
    public ActivityEntity(int id, String content, String activity) {
        this.content = content;
        this.activity = activity;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }
}
