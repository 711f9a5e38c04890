/*
 * Static request helpers for workout records, workout times and the relatives list. Each method
 * packs its arguments into an IHashMap under the keys the server expects, then hands the map, a
 * path and the listener to the shared HttpManager instance as a GET or POST. No method returns
 * anything, so the outcome arrives only through the listener.
 */
package com.talvelix.smallcoup.business.http;

import com.talvelix.smallcoup.base.listener.OnHttpResponseListener;
import com.talvelix.smallcoup.base.manager.HttpManager;
import com.talvelix.smallcoup.business.entity.STWorkout;
import com.talvelix.smallcoup.business.entity.WorkTimeEntity;

import java.util.List;

/**
 * 接口
 */

public class FitHttpRequest {

    public static void saveWorkInfo(int uid, List<STWorkout> stWorkoutList, OnHttpResponseListener listener) {
        IHashMap iHashMap = new IHashMap();
        // The user id is sent twice: in the body here and as the last path segment below.
        iHashMap.put("uid", uid);
        iHashMap.put("workInfos", stWorkoutList);
        HttpManager.getInstance().post(iHashMap, "work/saveWorkInfo/" + uid, 0, listener);
    }

    /**
     * The whole key list goes under one field, onlyIdKeys, so several records can be removed in
     * one request.
     */
    public static void delWorkInfo(List<String> onlyIdKey, OnHttpResponseListener listener) {
        IHashMap iHashMap = new IHashMap();
        iHashMap.put("onlyIdKeys", onlyIdKey);
        HttpManager.getInstance().post(iHashMap, "work/delWorkInfo", 0, listener);
    }


    public static void getWorkInfo(int uId, OnHttpResponseListener listener) {
        IHashMap iHashMap = new IHashMap();
        iHashMap.put("uid", uId);
        HttpManager.getInstance().get(iHashMap,"work/getWorkInfo",0,listener);
    }

    /**
     * Same shape as getWorkInfo; only the path differs.
     */
    public static void getWorkTime(int uId, OnHttpResponseListener listener) {
        IHashMap iHashMap = new IHashMap();
        iHashMap.put("uid", uId);
        HttpManager.getInstance().get(iHashMap,"work/getWorkTime",0,listener);
    }

    /**
     * Unlike the work-info save, no user id is added, so the server receives only the list.
     */
    public static void saveWorkTime(List<WorkTimeEntity> workTimes,OnHttpResponseListener listener){
        IHashMap iHashMap = new IHashMap();
        iHashMap.put("workTimes",workTimes);
        HttpManager.getInstance().post(iHashMap, "work/saveWorkTime", 0, listener);
    }

    /**
     * 获取亲友列表
     * @param type
     * @param phone
     * @param listener
     */
    public static void getUserKinsfolkList(int type, String phone, OnHttpResponseListener listener) {
        IHashMap iHashMap = new IHashMap();
        iHashMap.put("type", type);
        iHashMap.put("phone", phone);
        HttpManager.getInstance().get(iHashMap,"kinsfolk/getUserKinsfolkList",0,listener);
    }

    /**
     * 添加亲友
     * @param uid
     * @param phone
     * @param toPhone
     * @param onHttpResponseListener
     */
    public static void addKinsfolk(int uid, String phone, String toPhone, OnHttpResponseListener onHttpResponseListener) {
        IHashMap iHashMap = new IHashMap();
        // The id goes under userId here, not under uid as in the workout requests.
        iHashMap.put("userId", uid);
        iHashMap.put("phone", phone);
        iHashMap.put("toPhone", toPhone);
        HttpManager.getInstance().post(iHashMap,"kinsfolk/addKinsfolk/",0,onHttpResponseListener);
    }

    /**
     * 赋予权限
     * @param type
     * @param fromPhone
     * @param toPhone
     * @param httpResponseListener
     */
    public static void authorKinsfolk(int type, String fromPhone,String toPhone, OnHttpResponseListener httpResponseListener) {
        IHashMap iHashMap = new IHashMap();
        iHashMap.put("type", type);
        // fromPhone is sent under the key phone, the field name the other relative requests also
        // use.
        iHashMap.put("phone",fromPhone);
        iHashMap.put("toPhone", toPhone);
        HttpManager.getInstance().post(iHashMap,"kinsfolk/authorKinsfolk",0,httpResponseListener);
    }
}
