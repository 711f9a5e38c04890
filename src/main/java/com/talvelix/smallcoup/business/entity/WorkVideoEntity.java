/*
 * Serializable article item with an id, a title, a cover image address, an isVideo int flag and a
 * video path. The flag and the path are separate fields, and nothing here keeps them in step, so
 * readers should check the flag before they use the path.
 */
package com.talvelix.smallcoup.business.entity;

import java.io.Serializable;

/**
 * 首页文章
 */
public class WorkVideoEntity implements Serializable {

    public int id;

    public String title;

    public String coverImage;

    public int isVideo;

    public String videoPath;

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

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
