/*
 * Startup request that asks the UPLOAD-free GET_APP_VERSION action for the app version. It sends
 * an empty parameter map and passes 0 as the request code to the listener.
 */
package com.talvelix.smallcoup.business.http.business;

import com.talvelix.smallcoup.base.listener.OnHttpResponseListener;
import com.talvelix.smallcoup.base.manager.HttpManager;
import com.talvelix.smallcoup.business.contents.HttpContents;
import com.talvelix.smallcoup.business.http.IHashMap;

/**
 * 启动相关网络请求
 */
public class InitHttpRequest {

    public static void version(OnHttpResponseListener listener) {
        HttpManager.getInstance().get(new IHashMap<>(), HttpContents.ApiAction.GET_APP_VERSION, 0, listener);
    }
}
