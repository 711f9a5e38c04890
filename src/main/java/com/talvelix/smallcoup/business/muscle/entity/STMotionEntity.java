/*
 * Stores a named workout list as an xUtils table row. Its motions are kept as a JSON string in
 * motionJson and, in memory, as a list of MsMotionEntity that Gson fills from the "motions" key.
 * The class is Serializable, so the whole object, motions included, can ride in an Intent, as
 * GuideWorksListDetailsActivity.start does. userId, day, idDay and motions carry no @Column, so
 * they are not saved with the row.
 */
package com.talvelix.smallcoup.business.muscle.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvelix.smallcoup.base.utils.log.L;

import java.io.Serializable;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "STMotionEntity")
public class STMotionEntity implements Serializable {
    //名称
    @Column(name = "name")
    public String name;
    /**
     * The string primary key is not generated automatically, so it must be set before the row is
     * saved.
     */
    @Column(isId = true,autoGen = false, name = "id")
    public String id;
    //备注
    @Column(name = "description")
    public String description;
    //每组个数
    @Column(name = "sets")
    private int sets;
    //锻炼的动作
    @Column(name = "motionJson")
    public String motionJson;

    @Column(name = "imageUrl")
    public String imageUrl;
    @Column(name = "muscle")
    public String muscle;

    //用户id
    public int userId;
    private int day;
    private int idDay;
    @Column(name = "onlyIdKey")
    public String onlyIdKey;

    @Expose
    @SerializedName("motions")
    List<MsMotionEntity> motions;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public List<MsMotionEntity> getMotions() {
        return motions;
    }

    public void setMotions(List<MsMotionEntity> motions) {
        this.motions = motions;
    }

    /**
     * Logs the full JSON at error level through L before storing it, so a large motion list shows
     * up in full in the log.
     */
    public void setMotionJson(String json) {
        L.e("=========json:"+json);
        this.motionJson = json;
    }


    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }


    public String getMotionJson() {
        return motionJson;
    }


    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMuscle(String muscle) {
        this.muscle = muscle;
    }

    public String getMuscle() {
        return muscle;
    }

    public int getSets() {
        return sets;
    }

    public void setSets(int sets) {
        this.sets = sets;
    }

    public void setOnlyIdKey(String onlyIdKey) {
        this.onlyIdKey = onlyIdKey;
    }

    public String getOnlyIdKey() {
        return onlyIdKey;
    }


}
