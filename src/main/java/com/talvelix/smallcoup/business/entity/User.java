/*
 * Profile of the logged-in user, mapped to the local User table through xUtils annotations and
 * keyed by the server's user id, which is not generated locally, so saving the same user again
 * addresses the same row. It holds identity (name, phone, photo path, token), personal details
 * (sex, birthday, job, hometown, address, recommend), membership state (vip, vipTime) and
 * counters. getHttpPhoto builds the full photo address by putting the application's server root in
 * front of the stored path.
 */
package com.talvelix.smallcoup.business.entity;

import com.talvelix.smallcoup.business.CoupApplication;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 登录用户，本地缓存和接口返回都用它
 */
@Table(name = "User")
public class User implements Serializable {

    /**
     * autoGen is false: the id must be set from the server data before saving, and two saves with
     * the same id write to one row.
     */
    @Column(name = "id", isId = true, autoGen = false)
    public int id;

    @Column(name = "name")
    public String name;

    @Column(name = "phone")
    public String phone;

    @Column(name = "photo")
    public String photo;

    /**
     * sex and job are int codes; their meanings are not defined in this class.
     */
    @Column(name = "sex")
    public int sex;

    /**
     * Dates such as birthday and vipTime are kept as text, with no parsing or checks here.
     */
    @Column(name = "birthday")
    public String birthday;

    @Column(name = "job")
    public int job;

    @Column(name = "hometown")
    public String hometown;

    @Column(name = "addr")
    public String addr;

    @Column(name = "recommend")
    public String recommend;

    /**
     * vip is an int code paired with vipTime; nothing here compares vipTime with the current time.
     */
    @Column(name = "vip")
    public int vip;

    @Column(name = "vipTime")
    public String vipTime;

    /**
     * The counters are plain ints saved with the row, so a stored user shows the values from its
     * last save until it is updated and saved again.
     */
    @Column(name = "bookTotal")
    public int bookTotal;

    @Column(name = "spaceTotal")
    public int spaceTotal;

    @Column(name = "fensNum")
    public int fensNum;

    @Column(name = "focusNum")
    public int focusNum;

    /**
     * Saved in the same row as the profile, so a user read back from the table carries the token
     * it had when it was saved.
     */
    @Column(name = "token")
    public String token;

    /**
     * 头像的完整地址
     */
    public String getHttpPhoto() {
        // No separator is added between root and path, so one of them must supply the slash; root
        // "R/" and photo "p.jpg" give "R/p.jpg".
        return CoupApplication.getServerRoot() + photo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getJob() {
        return job;
    }

    public void setJob(int job) {
        this.job = job;
    }

    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getVipTime() {
        return vipTime;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    public int getBookTotal() {
        return bookTotal;
    }

    public void setBookTotal(int bookTotal) {
        this.bookTotal = bookTotal;
    }

    public int getSpaceTotal() {
        return spaceTotal;
    }

    public void setSpaceTotal(int spaceTotal) {
        this.spaceTotal = spaceTotal;
    }

    public int getFensNum() {
        return fensNum;
    }

    public void setFensNum(int fensNum) {
        this.fensNum = fensNum;
    }

    public int getFocusNum() {
        return focusNum;
    }

    public void setFocusNum(int focusNum) {
        this.focusNum = focusNum;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
