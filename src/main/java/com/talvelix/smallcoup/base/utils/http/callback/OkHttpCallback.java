/*
 * Listener that deserializes the whole response body into T with Gson and reports through
 * OkHttp-style callbacks; the Call and Response arguments are always null.
 */
package com.talvelix.smallcoup.base.utils.http.callback;

import com.google.gson.Gson;
import com.talvelix.smallcoup.base.listener.OnHttpResponseListener;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 以 OkHttp 的形式接收结果：成功时把返回内容解析成 T（不带请求和响应本身）
 */
public abstract class OkHttpCallback<T> implements OnHttpResponseListener {

    public abstract void onSuccess(Call call, Response response, T t);

    public abstract void onFail(Call call, IOException e);

    @Override
    @SuppressWarnings("unchecked")
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
        if (e != null || resultJson == null) {
            onFail(null, e instanceof IOException ? (IOException) e : new IOException(e));
            return;
        }
        // T is read from the generic superclass, so the concrete class must extend OkHttpCallback
        // directly with a plain class argument, e.g. new OkHttpCallback<BeanRes>() {...} yields
        // BeanRes.
        Class<T> type = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        onSuccess(null, null, new Gson().fromJson(resultJson, type));
    }
}
