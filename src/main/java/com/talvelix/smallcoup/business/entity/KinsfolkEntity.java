/*
 * Serializable record of a relative or friend link between two users, holding both ends: the
 * inviting side in userId, phone, userName and userPhoto, and the invited side in the fields that
 * start with "to". The type field holds the request state; nothing in this class checks that value
 * or moves it from one state to another.
 */
package com.talvelix.smallcoup.business.entity;

import java.io.Serializable;

/**
 * 亲友关系：phone 发起，toPhone 被邀请；type 1 等待同意，2 已同意，3 已拒绝
 */
public class KinsfolkEntity implements Serializable {

    /**
     * Id of the link record itself, kept apart from userId and toUserId.
     */
    public int id;

    public int userId;

    public int toUserId;

    public String phone;

    public String toPhone;

    public String userName;

    /**
     * Photos are kept as stored paths; unlike User and CoupEntity, this class has no helper that
     * puts a server root in front of them.
     */
    public String userPhoto;

    public String toUserName;

    public String toUserPhoto;

    /**
     * Request state; the default 0 is none of the states the class comment lists, so an unset
     * value can be told apart from each of them.
     */
    public int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToPhone() {
        return toPhone;
    }

    public void setToPhone(String toPhone) {
        this.toPhone = toPhone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getToUserPhoto() {
        return toUserPhoto;
    }

    public void setToUserPhoto(String toUserPhoto) {
        this.toUserPhoto = toUserPhoto;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
