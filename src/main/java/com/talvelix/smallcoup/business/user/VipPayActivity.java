/*
 * Screen where the user buys a VIP membership and pays through WeChat Pay. initData fills the
 * three price rows from the server and warns an existing VIP that buying again adds time, and
 * onResume refreshes the cached user's membership. A tap on a price row, relayed by the generated
 * binder, goes ahead only once the agreement box is checked. It then records the membership type
 * and calls buyVip, which asks the server for a WeChat order and passes the reply to wxPay.
 */
package com.talvelix.smallcoup.business.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.utils.log.L;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.SysVipPrice;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.entity.WeiXinPayEntity;
import com.talvelix.smallcoup.business.http.business.ConfigHttpRequest;
import com.talvelix.smallcoup.business.http.business.UserHttpRequest;
import com.talvelix.smallcoup.business.login.LoginActivity;
import com.talvelix.smallcoup.business.view.dialog.CoupDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class VipPayActivity extends BaseActivity {


    /**
     * Launches the screen from any context with no extras, so all state comes from the user cache
     * and the server.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, VipPayActivity.class);
        context.startActivity(intent);

    }

    private User user;

    /**
     * True while the agreement box is checked. It starts false and flips on each tap of
     * checkImage, so a purchase needs at least one tap first.
     */
    private boolean isAuthone;
    /**
     * Membership type sent by buyVip: 1, 3 or 4, the same vipType values getVipPrice reads for the
     * month, year and lifetime rows.
     */
    private int type;

    public void vip1() {
        if (!isAuthone) {
            showShortToast("请同意并勾选《会员服务协议》");
        } else {
            type=1;
            buyVip();
        }
    }

    public void vip2() {
        if (!isAuthone) {
            showShortToast("请同意并勾选《会员服务协议》");
        } else {
            type=3;
            buyVip();
        }
    }
    public void vip3() {
        if (!isAuthone) {
            showShortToast("请同意并勾选《会员服务协议》");
        } else {
            type=4;
            buyVip();
        }
    }
    @Override
    public void initEvent() {
    }

    @Override
    public void initView() {
        checkImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the agreement flag and swaps the image to match, so the picture always
                // shows the current state.
                isAuthone = !isAuthone;
                checkImage.setBackgroundResource(isAuthone ? R.mipmap.authone_app_select : R.mipmap.authone_app_unselect);

            }
        });
    }

    /**
     * Filled in and wired to vip1, vip2 and vip3 by VipPayActivity$$ViewBinder.
     */
    TextView vip1;

    TextView vip2;
    TextView vip3;

    ImageView checkImage;

    public void vipServiceInfo() {
        VipServiceInfoActivity.start(getActivity());
    }

    @Override
    public void initData() {
        user = CacheDeful.getUser();
        if (user != null) {
            // Any vip value above 0 counts as already a member. The dialog only informs, its
            // single button closes it, and the price load below runs either way.
            if (user.getVip() > 0) {
                new CoupDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage("您现在已经是vip了，如果再次购买时间会相应叠加，尽请放心！")
                        .setShowConentTv(true)
                        .setShowCancelBtn(false)
                        .setPositiveButtonListener((dialog, which) -> {
                            dialog.dismiss();
                        })
                        .build().show();
            }
        }
        getVipPrice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the user again each time the screen comes back to the front (a login from buyVip's
        // prompt included), so the cached membership state catches up.
        user = CacheDeful.getUser();
        if (user != null) {
            getUserDetails(user.id);
        }
    }

    private void getVipPrice() {
        showProgressDialog("加载中...");
        // Each entry in the reply fills the row whose vipType matches, and entries of other types
        // are skipped. If parsing yields null, the rows keep their layout text.
        ConfigHttpRequest.getVipPrice((requestCode, resultJson, e) -> {
            List<SysVipPrice> list = ResulJsonParse.getObjs(resultJson, SysVipPrice.class);
            if (list != null) {
                for (SysVipPrice obj : list) {
                    if (obj.getVipType() == 1) {
                        if (obj.getVipPrice() == 0) {
                            vip1.setVisibility(View.GONE);
                        }
                        // The daily figure is the monthly price over 30 days, to one decimal; for
                        // example, 25 gives 0.8 (25/30 = 0.833).
                        vip1.setText("按月付费: ￥" + obj.getVipPrice() + "/月，每天只需￥" + String.format("%.1f", (float) (obj.getVipPrice() / 30f)));
                    } else if (obj.getVipType() == 3) {
                        if (obj.getVipPrice() == 0) {
                            vip2.setVisibility(View.GONE);
                        }
                        // Yearly price over 365 days; for example, 198 gives 0.5 (198/365 =
                        // 0.542).
                        vip2.setText("按年付费: ￥" + obj.getVipPrice() + "/年，每天只需￥" + String.format("%.1f", (float) (obj.getVipPrice() / 365f)));
                    }
                    else if (obj.getVipType() == 4) {
                        if (obj.getVipPrice() == 0) {
                            vip3.setVisibility(View.GONE);
                        }
                        vip3.setText("终身会员: ￥" + obj.getVipPrice() + "，一次付费终身使用");
                    }
                }
            }
            // The progress dialog closes whether or not the list parsed.
            dismissProgressDialog();
        });
    }


    /**
     * 获取用户详情
     *
     * @param id 用户id
     */
    public void getUserDetails(int id) {
        // Only a reply that parses to a user with vip above 0 writes to the cache; a non-member
        // reply leaves the cache as it is.
        UserHttpRequest.getUserDetails(id, (requestCode, resultJson, e) -> {
            User userCacheManager = ResulJsonParse.getObj(resultJson, User.class);
            if (userCacheManager != null) {
                if (userCacheManager.getVip() > 0) {
                    User user = CacheDeful.getUser();
                    if (user == null) {
                        CacheDeful.saveUser(user);
                    }
                    // When a user is cached, its token is copied onto the server copy, and that
                    // server copy is what CacheDeful.update writes in both branches below.
                    if (user != null) {
                        userCacheManager.setToken(user.getToken());//Token 持久化保存不变
                    }
                    //更新用户
                    if (user != null) {
                        user.setVip(userCacheManager.getVip());
                        user.setVipTime(user.getVipTime());
                        user.setBookTotal(user.getBookTotal());
                        user.setSpaceTotal(userCacheManager.getSpaceTotal());
                        CacheDeful.update(userCacheManager);
                    } else {//没有持久化的用户,更新
                        CacheDeful.update(userCacheManager);
                    }
                }
            }
        });
    }

    public void buyVip() {
        // Without a cached user the order can't be tied to an account, so the login screen opens
        // instead, and onResume rereads the cache on return.
        if (user == null) {
            LoginActivity.start(context);
            return;
        }
        showProgressDialog("支付中,请稍后·····");
        UserHttpRequest.VIP(type, user.id,(requestCode, resultJson, e) -> {
            WeiXinPayEntity weiXinPayEntity = ResulJsonParse.getObj(resultJson, WeiXinPayEntity.class);
            // wxPay runs only when the reply parses to payment parameters, and the progress dialog
            // is closed after it.
            if (weiXinPayEntity != null) {
                wxPay(weiXinPayEntity);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 微信支付
     */
    public void wxPay(WeiXinPayEntity json) {
        String appId = "YOUR_WECHAT_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(VipPayActivity.this, appId);
        api.registerApp(appId);

        // Every field of the pay request, the signature included, is copied from the server's
        // order reply, so nothing is signed on the device.
        PayReq req = new PayReq();
        req.appId = json.getAppid();
        req.partnerId = json.getPartnerid();
        req.prepayId = json.getPrepayid();
        req.nonceStr = json.getNoncestr();
        req.timeStamp = json.getTimestamp();
        req.packageValue = json.getWxpackage();
        req.sign = json.getSign();
        api.sendReq(req);
        L.e(" ------------------------支付开始");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vip_pay_activity;
    }

}
