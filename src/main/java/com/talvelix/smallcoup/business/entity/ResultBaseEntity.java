/*
 * Outer wrapper of a server reply. The defaults make a blank instance read as a failure: code
 * starts at the request-error constant and msg at a network-error message, so isSuccess stays
 * false until a real code is given.
 */
package com.talvelix.smallcoup.business.entity;

import com.talvelix.smallcoup.business.contents.HttpContents;

/**
 * 接口返回的外层 {code, msg, data}：code 为 0 时成功，data 以文本保存
 */
public class ResultBaseEntity {

    private int code = HttpContents.REQUEST_ERRO;
    private String msg = "网络异常，请稍后重试";
    /**
     * Kept as raw text; nothing in this class parses it.
     */
    private String data;

    public ResultBaseEntity() {
    }

    public ResultBaseEntity(int code, String msg, String data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public boolean isSuccess() {
        return code == HttpContents.SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
