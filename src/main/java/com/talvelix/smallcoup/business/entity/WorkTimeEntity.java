package com.talvelix.smallcoup.business.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 一次锻炼的时长记录（秒）
 */
@Table(name = "WorkTimeEntity")
public class WorkTimeEntity implements Serializable {

    @Column(name = "id", isId = true, autoGen = true)
    public int id;

    @Column(name = "userId")
    public int userId;

    @Column(name = "bodyName")
    public String bodyName;

    @Column(name = "todyDate")
    public String todyDate;

    @Column(name = "todyWorkTotleTime")
    public long todyWorkTotleTime;

    @Column(name = "createTime")
    public String createTime;

    /**
     * 记录的日期 yyyy-MM-dd，取自创建时间
     */
    public String getDayH() {
        // Returns null for a null or too-short createTime; "YYYY-MM-DD hh:mm:ss" gives
        // "YYYY-MM-DD". Only the length is checked, so any text of ten or more characters is cut
        // whatever its format.
        return createTime == null || createTime.length() < 10 ? null : createTime.substring(0, 10);
    }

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

    public String getBodyName() {
        return bodyName;
    }

    public void setBodyName(String bodyName) {
        this.bodyName = bodyName;
    }

    public String getTodyDate() {
        return todyDate;
    }

    public void setTodyDate(String todyDate) {
        this.todyDate = todyDate;
    }

    public long getTodyWorkTotleTime() {
        return todyWorkTotleTime;
    }

    public void setTodyWorkTotleTime(long todyWorkTotleTime) {
        this.todyWorkTotleTime = todyWorkTotleTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
