/*
 * Shows the result of a WeChat payment and, on success, refreshes the cached user's VIP data from
 * the server. onCreate builds the SDK client and passes it the launching intent, which leads to
 * onResp; onResp updates the text and icon on the UI thread. onResume reloads the cached user into
 * a field, and the success path only calls getUserDetails when that field is set. getUserDetails
 * merges the server's user record into the cache only when it reports a VIP level above zero.
 */
package com.talvelix.fitness.wxapi;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.utils.log.L;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.http.business.UserHttpRequest;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;
    private TextView payinfo;
    private ImageView image;
    /**
     * Set from CacheDeful in onResume; read by the success runnable to choose whose details to
     * fetch.
     */
    private User user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        payinfo = (TextView) findViewById(R.id.payinfo);
        image = (ImageView) findViewById(R.id.image);

        setIntent(getIntent());
        // Must follow the findViewById calls, because onResp writes to payinfo and image.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        L.e("onReq===============>" + req.getType());
    }

    //微信支付之后的回调方法
    @Override
    public void onResp(BaseResp resp) {
        L.e("onPayFinish, errCode======= = " + resp.errCode + "," + resp.getType());
        // Only error code 0 counts as success; every other code, including cancellation, takes the
        // failure branch.
        if (resp.errCode == 0) {
            L.e("==============支付成功");
            // Posting to a view queues the work on the main thread, so the views are changed there
            // and the user check runs when the queue reaches it.
            payinfo.post(new Runnable() {
                @Override
                public void run() {
                    payinfo.setText("支付成功");
                    image.setBackgroundResource(R.mipmap.pay_succeed_icon);
                    // With no cached user, the success screen still shows but nothing is
                    // refreshed.
                    if (user != null)
                        getUserDetails(user.getId());

                }
            });
        } else {
            L.e("==============支付失败" + resp.transaction);
            payinfo.post(new Runnable() {
                @Override
                public void run() {
                    image.setBackgroundResource(R.mipmap.pay_fail_icon);
                    payinfo.setText("支付失败");
                }
            });
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so the posted success runnable sees the latest cached user.
        user = CacheDeful.getUser();
    }

    /**
     * 获取用户详情
     */
    public void getUserDetails(int uid) {
        // The callback's requestCode and error are ignored; the result is acted on only if it
        // parses to a User.
        UserHttpRequest.getUserDetails(uid, (requestCode, resultJson, e) -> {
            User user1 = ResulJsonParse.getObj(resultJson, User.class);
            if (user1 != null && user1.getVip() > 0) {
                User currentUser = CacheDeful.getUser();
                if (currentUser == null) {
                    CacheDeful.saveUser(currentUser);
                }
                // The server record is given the cached user's token so the session token survives
                // the update.
                if (currentUser != null)
                    user1.setToken(currentUser.getToken());
                if (currentUser != null) {
                    currentUser.setVip(user1.getVip());
                    currentUser.setVipTime(currentUser.getVipTime());
                    currentUser.setBookTotal(currentUser.getBookTotal());
                    currentUser.setSpaceTotal(user1.getSpaceTotal());
                    // Both branches store the server record user1 through CacheDeful.update.
                    CacheDeful.update(user1);
                } else
                    CacheDeful.update(user1);
            }
        });
    }
}
