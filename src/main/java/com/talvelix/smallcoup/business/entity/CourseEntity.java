/*
 * Serializable course with an id, a title, a text body, image and video addresses and a type
 * string. FindCourseActivity builds a list of these from the course request, and when a row is
 * tapped it passes that object to the details screen.
 */
package com.talvelix.smallcoup.business.entity;

import java.io.Serializable;

/**
 * 课程
 */
public class CourseEntity implements Serializable {

    public int id;

    public String title;

    public String content;

    public String imageUrl;

    public String videoUrl;

    /**
     * Free text, not a numeric code; this class does not interpret its values.
     */
    public String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
