/*
 * Holds one set of an exercise as a weight in kg and a rep count, both read from JSON by Gson. It
 * also carries a check flag that has no JSON name.
 */
package com.talvelix.smallcoup.business.muscle.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MsRepEntity implements Serializable {
    @SerializedName("kg")
    @Expose
    private int kg;
    @SerializedName("rep")
    @Expose
    private int rep;


    private boolean check ; //是否打开

    /**
     * Builds a set directly; for example, new MsRepEntity(20, 12) is 12 reps at 20 kg. The
     * no-argument constructor leaves both values at 0 for Gson or the setters to fill.
     */
    public MsRepEntity(int kg, int rep) {
        this.kg = kg;
        this.rep = rep;
    }

    public MsRepEntity() {

    }

    public int getRep() {
        return rep;
    }

    public void setRep(int rep) {
        this.rep = rep;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isCheck() {
        return check;
    }

    public int getKg() {
        return kg;
    }

    public void setKg(int kg) {
        this.kg = kg;
    }
}
