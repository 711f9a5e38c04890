/*
 * Serializable price entry that pairs a membership kind code with its price as a double; the codes
 * are listed in the class comment.
 */
package com.talvelix.smallcoup.business.entity;

import java.io.Serializable;

/**
 * 会员价格，vipType 1 月卡，3 年卡，4 终身
 */
public class SysVipPrice implements Serializable {

    public int vipType;

    public double vipPrice;

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }
}
