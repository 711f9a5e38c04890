/*
 * Serializable result of an update check: an int flag telling whether a newer version exists, its
 * version number, a download address and a content text. Every field is public and also has a
 * plain getter and setter, so both ways read and write the same value.
 */
package com.talvelix.smallcoup.business.entity;

import java.io.Serializable;

/**
 * 版本信息，isUpdata 为 1 时有新版本
 */
public class AppVersion implements Serializable {

    public int isUpdata;

    public String versionNum;

    public String url;

    public String content;

    public int getIsUpdata() {
        return isUpdata;
    }

    public void setIsUpdata(int isUpdata) {
        this.isUpdata = isUpdata;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
