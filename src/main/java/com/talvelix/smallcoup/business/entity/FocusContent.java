/*
 * Groups a type code with a CoupEntity, a Dynamic and a photo string; the fields are public and
 * are also reachable through getters and setters.
 */
package com.talvelix.smallcoup.business.entity;

import com.talvelix.smallcoup.base.model.BaseModel;

/**
 * 关注内容
 */

public class FocusContent extends BaseModel {

    public int type;

    public CoupEntity coup;

    public Dynamic dynamic;

    public String photoImg;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CoupEntity getCoup() {
        return coup;
    }

    public void setCoup(CoupEntity coup) {
        this.coup = coup;
    }

    public Dynamic getDynamic() {
        return dynamic;
    }

    public void setDynamic(Dynamic dynamic) {
        this.dynamic = dynamic;
    }

    public String getPhotoImg() {
        return photoImg;
    }

    public void setPhotoImg(String photoImg) {
        this.photoImg = photoImg;
    }

    /**
     * Overrides BaseModel's check to accept every instance, whatever its fields hold.
     */
    @Override
    protected boolean isCorrect() {
        return true;
    }
}
