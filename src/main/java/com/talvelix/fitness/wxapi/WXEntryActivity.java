/*
 * Handles WeChat SDK callbacks delivered to this activity: it builds an SDK client in initData,
 * hands it the launching intent, and closes itself once any response arrives.
 */
package com.talvelix.fitness.wxapi;

import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // The activity closes on any response, whatever its error code, so it never stays visible
        // after the callback.
        finish();

    }

    @Override
    public void initView()  {

    }

    @Override
    public void initData() {
        // onResp may run during these handleIntent calls and end the activity.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);

        setIntent(getIntent());
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void initEvent() {

    }
}
