/*
 * Opens the workout result card for a 120-second session and checks its date, name, time and
 * calorie lines before sharing it to WeChat friends, without a login or ServerRule.
 */
package com.talvelix.smallcoup.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.Launcher;
import com.talvelix.smallcoup.base.utils.time.TimeUtil;
import com.talvelix.smallcoup.business.MainActivity;
import com.talvelix.smallcoup.business.user.ShareDialog;
import com.talvelix.smallcoup.business.user.ShareWorkResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /** J15: the result card the player opens (120 s, 60 kg by default), shared to WeChat friends. */
    @Test
    public void resultCardIsSentToWeChat() {
        MainActivity main = Launcher.start();
        ShareWorkResultActivity.start(main, 120, "开合跳");
        ShareWorkResultActivity share = Steps.build(main, ShareWorkResultActivity.class);
        // The day and year-month fields are compared together with TimeUtil's values for today, so
        // the check does not depend on the run date.
        assertEquals(TimeUtil.getDateDD() + TimeUtil.getYYMM(new Date()), Steps.text(share, R.id.dayTv) + Steps.text(share, R.id.yymmTv));
        assertEquals("开合跳", Steps.text(share, R.id.projctTv));
        // 120 seconds are shown as 2 whole minutes.
        assertEquals("2分", Steps.text(share, R.id.timeTv));
        assertEquals("耗 60.0卡", Steps.text(share, R.id.kllValueTv));
        assertEquals("≈ 0.30碗米饭", Steps.text(share, R.id.kllTv));
        Steps.click(share, R.id.rightBtn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShareDialog);
        // The friend tap goes through the WeChat SDK, whose failure is read from the Robolectric
        // log below, and the dialog still closes.
        dialog.findViewById(R.id.friendLayout).performClick();
        // WeChat is not installed here: the SDK refuses the request at its app check
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq failed")));
        assertFalse(dialog.isShowing());
    }
}
