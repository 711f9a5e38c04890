package com.talvelix.smallcoup.base.listener;

/**
 * 网络请求结果，在主线程回调
 */
public interface OnHttpResponseListener {

    /**
     * @param requestCode 发起请求时传入的 requestCode
     * @param resultJson  返回的内容，失败时为 null
     * @param e           请求失败的原因，成功时为 null
     */
    void onHttpResponse(int requestCode, String resultJson, Exception e);
}
