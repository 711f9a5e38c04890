/*
 * Serializable notice with an id, a title, a body text and a creation time. createTime is kept as
 * text and not parsed into a date, so ordering or formatting it is up to the reader.
 */
package com.talvelix.smallcoup.business.entity;

import java.io.Serializable;

/**
 * 通知
 */
public class NoticeEntity implements Serializable {

    public int id;

    public String title;

    public String content;

    public String createTime;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
