/*
 * Generic event message with an int code and an optional payload; the one-argument constructor
 * leaves data null.
 */
package com.talvelix.smallcoup.business.entity;

/**
 * EventBus 消息：code 区分事件，data 是附带的数据
 */
public class BusEntity<T> {

    public int code;
    public T data;

    public BusEntity(int code) {
        this.code = code;
    }

    public BusEntity(int code, T data) {
        this.code = code;
        this.data = data;
    }
}
