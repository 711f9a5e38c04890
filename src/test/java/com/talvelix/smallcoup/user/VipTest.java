/*
 * Checks the VIP screen and the WeChat pay result screen. A plan tap needs the agreement ticked
 * and a login, and a server price of zero hides its plan. Placing an order leaves the VIP level at
 * 0 in the cache and on the server, and a pay callback leaves it at 0 in the cache.
 */
package com.talvelix.smallcoup.user;

import static com.talvelix.smallcoup.ServerRule.waitFor;
import static com.talvelix.smallcoup.user.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.talvelix.fitness.R;
import com.talvelix.fitness.wxapi.WXPayEntryActivity;
import com.talvelix.smallcoup.ServerRule;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.http.business.UserHttpRequest;
import com.talvelix.smallcoup.business.login.LoginActivity;
import com.talvelix.smallcoup.business.user.VipPayActivity;
import com.talvelix.smallcoup.business.user.VipServiceInfoActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void planNeedsTheTickAndALoginAndTheOrderLeavesTheUserUnpaid() {
        VipPayActivity vip = open(R.id.meVip, VipPayActivity.class);
        // Plan prices load from the server, so the taps wait until the first plan shows its price.
        waitFor(() -> text(vip, R.id.vip1).contains("￥30"));
        click(vip, R.id.vip1);
        assertEquals("请同意并勾选《会员服务协议》", toast());
        click(vip, R.id.checkImage);
        // With the box ticked but no user logged in, the tap starts the login screen instead of an
        // order.
        click(vip, R.id.vip1);
        assertEquals(LoginActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
        click(vip, R.id.vipServiceInfo);
        VipServiceInfoActivity info = build(vip, VipServiceInfoActivity.class);
        assertTrue(text(info, R.id.info).contains("会员服务协议"));

        User user = login(rule, "13800000061");
        // Resumes the VIP screen by hand after login, since no real return from the login screen
        // happens here.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(vip); // back from the login screen
        click(vip, R.id.vip2);
        Dialog paying = ShadowDialog.getLatestDialog();
        // The order request shows a dialog; the test waits for it to close before checking.
        waitFor(() -> !paying.isShowing());
        assertNull(shadowOf(vip).getNextStartedActivity()); // the order, not the login screen again
        assertEquals(0, CacheDeful.getUser().getVip());
        assertEquals(0, ResulJsonParse.getObj(reply(l -> UserHttpRequest.getUserDetails(user.id, l)), User.class).getVip());
    }

    @Test
    public void zeroPriceHidesThePlan() {
        // The price is changed in the server data before the screen is built and loads it.
        rule.server.data().getAsJsonArray("vipPrices").get(0).getAsJsonObject().addProperty("vipPrice", 0);
        VipPayActivity vip = Robolectric.buildActivity(VipPayActivity.class).setup().get();
        waitFor(() -> text(vip, R.id.vip2).contains("￥198"));
        assertEquals(View.GONE, vip.findViewById(R.id.vip1).getVisibility());
        assertEquals(View.VISIBLE, vip.findViewById(R.id.vip3).getVisibility());
    }

    @Test
    public void payResultShownAndTheVipLevelReadAgain() {
        login(rule, "13800000062");
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = -2;
        // onResp is called directly with a hand-made response: a non-zero code gives the failure
        // text, 0 gives the success text, and the cached level stays 0 either way.
        pay.onResp(resp);
        waitFor(() -> "支付失败".equals(text(pay, R.id.payinfo)));
        resp.errCode = 0;
        pay.onResp(resp);
        waitFor(() -> "支付成功".equals(text(pay, R.id.payinfo)));
        assertEquals(0, CacheDeful.getUser().getVip());
    }
}
