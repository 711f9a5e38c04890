/*
 * Shared client for the app's HTTP calls: get, post and upload each build an OkHttp request
 * against the server root plus action and pass it to send. send adds the logged-in user's token
 * header, enqueues the call asynchronously, and routes each outcome through deliver, which posts
 * the listener call to the main thread. On a 2xx response the listener receives the body;
 * otherwise it receives null and an exception, always with the caller's requestCode.
 */
package com.talvelix.smallcoup.base.manager;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.talvelix.smallcoup.base.listener.OnHttpResponseListener;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.CoupApplication;
import com.talvelix.smallcoup.business.entity.User;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求：action 接在服务器根地址后面，GET 的参数放在地址里，POST 以 JSON 发送；
 * 登录用户的 token 放在请求头里，结果在主线程回调
 */
public class HttpManager {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static HttpManager instance;

    private final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper so results arriving on OkHttp's worker threads reach listeners on
     * the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public static synchronized HttpManager getInstance() {
        if (instance == null)
            instance = new HttpManager();
        return instance;
    }

    public void get(Map<String, Object> params, String action, int requestCode, OnHttpResponseListener listener) {
        // HttpUrl.get throws IllegalArgumentException when root plus action is not a valid http or
        // https URL; values are turned into text with String.valueOf, so a null value is sent as
        // "null".
        HttpUrl.Builder url = HttpUrl.get(CoupApplication.getServerRoot() + action).newBuilder();
        if (params != null)
            for (Map.Entry<String, Object> entry : params.entrySet())
                url.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        send(new Request.Builder().url(url.build()), requestCode, listener);
    }

    public void post(Map<String, Object> params, String action, int requestCode, OnHttpResponseListener listener) {
        // A null params map serializes to the JSON literal null as the body.
        send(new Request.Builder().url(CoupApplication.getServerRoot() + action)
                .post(RequestBody.create(JSON, gson.toJson(params))), requestCode, listener);
    }

    /**
     * multipart 上传：普通参数加一个文件
     */
    public void upload(Map<String, Object> params, String fileKey, File file, String action, int requestCode, OnHttpResponseListener listener) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Unlike get, params must not be null here.
        for (Map.Entry<String, Object> entry : params.entrySet())
            body.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
        body.addFormDataPart(fileKey, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        send(new Request.Builder().url(CoupApplication.getServerRoot() + action).post(body.build()), requestCode, listener);
    }

    private void send(Request.Builder request, int requestCode, OnHttpResponseListener listener) {
        // The user is read on every call, so a login or logout takes effect on the next request.
        User user = CacheDeful.getUser();
        if (user != null && user.getToken() != null)
            request.header("token", user.getToken());
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body() == null ? null : response.body().string();
                    // A non-2xx status discards the body and reports an IOException such as "HTTP
                    // 500"; a 2xx response without a body reports null for both arguments.
                    deliver(response.isSuccessful() ? body : null,
                            response.isSuccessful() ? null : new IOException("HTTP " + response.code()));
                } catch (IOException e) {
                    deliver(null, e);
                }
            }

            private void deliver(String body, Exception e) {
                handler.post(() -> {
                    if (listener != null)
                        listener.onHttpResponse(requestCode, body, e);
                });
            }
        });
    }
}
