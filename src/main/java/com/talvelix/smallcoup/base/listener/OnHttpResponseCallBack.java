/*
 * Turns raw HTTP results into a code and one content string by parsing the {code, msg, data}
 * envelope; subclasses implement response.
 */
package com.talvelix.smallcoup.base.listener;

import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.business.entity.ResultBaseEntity;

/**
 * 按返回的 code 回调：code 为 0 时成功，否则 content 是服务器的提示
 */
public abstract class OnHttpResponseCallBack implements OnHttpResponseListener {

    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
        // Never null; a failed request's null JSON also makes the parser return its default
        // failure result.
        ResultBaseEntity result = ResulJsonParse.getResultObj(resultJson);
        response(result.getCode(), result.isSuccess() ? result.getData() : result.getMsg(), e);
    }

    protected abstract void response(int code, String content, Exception e);
}
