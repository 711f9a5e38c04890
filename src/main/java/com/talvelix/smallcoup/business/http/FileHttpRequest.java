/*
 * Uploads a photo for a user. The uid goes into the parameter map, and the file is sent through
 * HttpManager under the form field name "file", with 0 as the request code.
 */
package com.talvelix.smallcoup.business.http;

import com.talvelix.smallcoup.base.listener.OnHttpResponseListener;
import com.talvelix.smallcoup.base.manager.HttpManager;
import com.talvelix.smallcoup.business.contents.HttpContents;

import java.io.File;

/**
 * 文件上传
 */
public class FileHttpRequest {

    public static void uploadPhoto(int uid, File file, OnHttpResponseListener listener) {
        IHashMap<String, Object> map = new IHashMap<>();
        map.put(HttpContents.Apikey.UID, uid);
        HttpManager.getInstance().upload(map, "file", file, HttpContents.ApiAction.UPLOAD_PHOTO, 0, listener);
    }
}
