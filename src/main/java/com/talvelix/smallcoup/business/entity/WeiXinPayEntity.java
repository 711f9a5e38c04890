/*
 * Serializable holder for the order fields a payment client needs to start paying: app id, partner
 * id, prepay id, nonce, timestamp, package value and signature. All of them are strings, the
 * timestamp included, and nothing in this class builds or checks the signature.
 */
package com.talvelix.smallcoup.business.entity;

import java.io.Serializable;

/**
 * 微信支付下单结果
 */
public class WeiXinPayEntity implements Serializable {

    public String appid;

    public String partnerid;

    public String prepayid;

    public String noncestr;

    public String timestamp;

    /**
     * Named wxpackage because package is a reserved Java keyword and cannot be a field name.
     */
    public String wxpackage;

    public String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getWxpackage() {
        return wxpackage;
    }

    public void setWxpackage(String wxpackage) {
        this.wxpackage = wxpackage;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
