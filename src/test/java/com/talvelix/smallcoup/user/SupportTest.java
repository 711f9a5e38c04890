package com.talvelix.smallcoup.user;

import static com.talvelix.smallcoup.ServerRule.waitFor;
import static com.talvelix.smallcoup.user.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.ServerRule;
import com.talvelix.smallcoup.business.entity.InfromType;
import com.talvelix.smallcoup.business.user.InformActivity;
import com.talvelix.smallcoup.business.user.KeFuActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void supportIdCopiedAndHintWithoutWeChat() {
        KeFuActivity kefu = open(R.id.meKefu, KeFuActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(kefu, R.id.weixinNum1);
        ClipboardManager clipboard = (ClipboardManager) kefu.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("DEMO0000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("检查到您手机没有安装微信，请安装后使用该功能", toast());
    }

    @Test
    public void reportRefusedWithoutLoginAndSentWithIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformActivity.class)
                .putExtra("id", 7).putExtra("data", new InfromType(2, "广告"));
        InformActivity inform = Robolectric.buildActivity(InformActivity.class, intent).setup().get();
        assertEquals("广告", text(inform, R.id.titleTv));
        type(inform, R.id.detailEdi, "垃圾广告");
        click(inform, R.id.sureTv);
        waitFor(() -> "提交失败，请稍后重试".equals(toast()));

        login(rule, "13800000051");
        InformActivity again = Robolectric.buildActivity(InformActivity.class, intent).setup().get();
        type(again, R.id.detailEdi, "垃圾广告");
        click(again, R.id.sureTv);
        waitFor(() -> "提交成功".equals(toast()));
        assertTrue(again.isFinishing());
    }
}
