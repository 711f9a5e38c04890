package com.talvelix.smallcoup.business.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 一天的体重记录
 */
@Table(name = "WeightEntity")
public class WeightEntity implements Serializable {

    /**
     * Left at 0 on new objects; the database assigns the value when the row is inserted.
     */
    @Column(name = "id", isId = true, autoGen = true)
    public int id;

    /**
     * The float value as given; this class does not fix its unit.
     */
    @Column(name = "weightNum")
    public float weightNum;

    @Column(name = "createTime")
    public String createTime;

    @Column(name = "userId")
    public int userId;

    /**
     * A day string kept beside the full createTime text; both are strings, and nothing here keeps
     * them consistent with each other.
     */
    @Column(name = "todyDate")
    public String todyDate;

    public WeightEntity() {
    }

    public WeightEntity(float weightNum, String createTime, int userId, String todyDate) {
        this.weightNum = weightNum;
        this.createTime = createTime;
        this.userId = userId;
        this.todyDate = todyDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public float getWeightNum() {
        return weightNum;
    }

    public void setWeightNum(float weightNum) {
        this.weightNum = weightNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getTodyDate() {
        return todyDate;
    }

    public void setTodyDate(String todyDate) {
        this.todyDate = todyDate;
    }
}
