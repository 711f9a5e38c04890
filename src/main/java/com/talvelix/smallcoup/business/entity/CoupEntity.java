/*
 * Row of the local CoupHistory table, one per viewed item, keyed in column coup_id by the item's
 * own id. It keeps what a history list shows: the name, a real and a virtual view count, a cover
 * image, a head image or video address with an int flag beside it, and the publisher's name and
 * photo path. getHttpPhoto turns the stored photo path into a full address by putting the
 * application's server root in front of it.
 */
package com.talvelix.smallcoup.business.entity;

import com.talvelix.smallcoup.business.CoupApplication;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 浏览记录中的一条内容
 */
@Table(name = "CoupHistory")
public class CoupEntity implements Serializable {

    /**
     * autoGen is false: the id comes from the item, so saving the same item again addresses the
     * same row instead of adding one.
     */
    @Column(name = "coup_id", isId = true, autoGen = false)
    public int id;

    @Column(name = "coupName")
    public String coupName;

    @Column(name = "browseNum")
    public int browseNum;

    @Column(name = "virtualBrowseNum")
    public int virtualBrowseNum;

    @Column(name = "coverImg")
    public String coverImg;

    @Column(name = "headImgVideoUrl")
    public String headImgVideoUrl;

    /**
     * Int flag read together with headImgVideoUrl; this class only stores it and does not
     * interpret it.
     */
    @Column(name = "headIsImg")
    public int headIsImg;

    @Column(name = "userName")
    public String userName;

    @Column(name = "photo")
    public String photo;

    /**
     * 发布者头像的完整地址
     */
    public String getHttpPhoto() {
        // Plain concatenation with no separator added, so either the root or the path must supply
        // the slash; root "R/" and photo "p.jpg" give "R/p.jpg".
        return CoupApplication.getServerRoot() + photo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCoupName() {
        return coupName;
    }

    public void setCoupName(String coupName) {
        this.coupName = coupName;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public int getVirtualBrowseNum() {
        return virtualBrowseNum;
    }

    public void setVirtualBrowseNum(int virtualBrowseNum) {
        this.virtualBrowseNum = virtualBrowseNum;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getHeadImgVideoUrl() {
        return headImgVideoUrl;
    }

    public void setHeadImgVideoUrl(String headImgVideoUrl) {
        this.headImgVideoUrl = headImgVideoUrl;
    }

    public int getHeadIsImg() {
        return headIsImg;
    }

    public void setHeadIsImg(int headIsImg) {
        this.headIsImg = headIsImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
