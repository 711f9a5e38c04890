/*
 * Holds three STWorkout lists and a string-to-string map, all set together by the constructor and
 * replaceable one at a time through setters. The references are stored as passed and returned as
 * stored, so changes made through a getter's result show up in this object.
 */
package com.talvelix.smallcoup.business.utils;

import com.talvelix.smallcoup.business.entity.STWorkout;

import java.util.HashMap;
import java.util.List;

public class TestBodyData {
    private List<STWorkout> xinshou;
    private List<STWorkout> zhongdeng;
    private List<STWorkout> gaoji;
    private HashMap<String,String> tts;


    /**
     * No argument is checked; nulls are stored and later returned unchanged.
     */
    public TestBodyData(List<STWorkout> xinshou, List<STWorkout> zhongdeng, List<STWorkout> gaoji, HashMap<String, String> tts) {
        this.xinshou = xinshou;
        this.zhongdeng = zhongdeng;
        this.gaoji = gaoji;
        this.tts = tts;
    }

    public List<STWorkout> getXinshou() {
        return xinshou;
    }

    public void setXinshou(List<STWorkout> xinshou) {
        this.xinshou = xinshou;
    }

    public List<STWorkout> getZhongdeng() {
        return zhongdeng;
    }

    public void setZhongdeng(List<STWorkout> zhongdeng) {
        this.zhongdeng = zhongdeng;
    }

    public List<STWorkout> getGaoji() {
        return gaoji;
    }

    public void setGaoji(List<STWorkout> gaoji) {
        this.gaoji = gaoji;
    }

    public void setTts(HashMap<String, String> tts) {
        this.tts = tts;
    }

    public HashMap<String, String> getTts() {
        return tts;
    }
}
