/*
 * Holds one dynamic entry: its text, a comma-joined image string, the author's uid, name and photo
 * path, a like flag and count, and a creation time string. getImgUrl turns the stored string into
 * a list, and getHttpPhoto prefixes the photo path with CoupApplication's server root. The
 * isCorrect override of BaseModel's check accepts every instance.
 */
package com.talvelix.smallcoup.business.entity;

import android.text.TextUtils;

import com.talvelix.smallcoup.base.model.BaseModel;
import com.talvelix.smallcoup.business.CoupApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 动态
 */

public class Dynamic extends BaseModel {


    private boolean like;

    private String createTime;

    public String dynamicContent;

    /**
     * Stored as one comma-separated string: setImgUrl takes that string, while getImgUrl returns
     * it split into a list.
     */
    public String imgUrl;

    private int uid;

    private String photo;

    private String name;

    private int likeNum;


    public Dynamic() {

    }

    /**
     * The images list is not stored, so imgUrl stays null and getImgUrl returns an empty list for
     * this object.
     */
    public Dynamic(String content, List<String> images) {
        dynamicContent = content;
    }

    public Dynamic(String content, String images) {
        dynamicContent = content;
        imgUrl = images;

    }

    /**
     * Null or empty gives a new empty ArrayList. Otherwise Arrays.asList wraps the split result in
     * a fixed-size list whose add and remove throw. For example, "a.jpg,b.jpg" gives [a.jpg,
     * b.jpg]. split drops trailing empty entries, so "a.jpg," gives [a.jpg], but "a.jpg,,b.jpg"
     * keeps an empty middle entry.
     */
    public List<String> getImgUrl() {
        if(TextUtils.isEmpty(imgUrl)){
            return new ArrayList<>();
        }
        return Arrays.asList(imgUrl.split(","));
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getDynamicContent() {
        return dynamicContent;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Prefixes the stored photo path with the server root. If photo is null, the result ends in the
     * text "null".
     */
    public String getHttpPhoto() {
        return CoupApplication.getServerRoot() + photo;

    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    @Override
    protected boolean isCorrect() {
        return true;
    }
}
