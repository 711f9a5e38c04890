/*
 * Static helpers that fetch app-wide settings with GET requests through the shared HttpManager
 * singleton. Each one builds an IHashMap of query parameters, names an endpoint path and passes
 * the caller's listener through to receive the response. Every call here passes 0 as the third
 * argument to get.
 */
package com.talvelix.smallcoup.business.http.business;

import com.talvelix.smallcoup.base.listener.OnHttpResponseListener;
import com.talvelix.smallcoup.base.manager.HttpManager;
import com.talvelix.smallcoup.business.http.IHashMap;

/**
 * 配置相关网络请求
 */
public class ConfigHttpRequest {

    /**
     * 获取应用配置
     * @param type   配置类型
     */

    public static void getAppConfig(int type, final OnHttpResponseListener onHttpResponseListener){
        IHashMap map=new IHashMap<>();
        map.put("type",type);
        HttpManager.getInstance().get(map, "app/appConfig", 0, onHttpResponseListener);
    }


    /**
     * 获取vip价格
     */

    public static void getVipPrice(final OnHttpResponseListener onHttpResponseListener){
        IHashMap map=new IHashMap<>();
        // No parameters are added, but an empty map is still passed because get takes a map in
        // every call.
        HttpManager.getInstance().get(map, "getVipPrice", 0, onHttpResponseListener);
    }


    /**
     * 获取后台接口时间
     */

    public static void getTime(final OnHttpResponseListener onHttpResponseListener){
        IHashMap map=new IHashMap<>();
        HttpManager.getInstance().get(map, "getTime", 0, onHttpResponseListener);
    }

}
