/*
 * Exercises screens that deal with other users and support against ServerRule's server, using the
 * Steps helpers to log in, open screens, type, click and read toasts. Some screens are built
 * directly with the extras they need. login() makes the given phone the current user, and
 * rule.refuse switches one endpoint into failure so that both the error path and the success path
 * run in one test. The share dialog is checked without the server, through its callback.
 */
package com.talvelix.smallcoup.user;

import static com.talvelix.smallcoup.ServerRule.waitFor;
import static com.talvelix.smallcoup.user.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import com.talvelix.fitness.R;
import com.talvelix.smallcoup.Launcher;
import com.talvelix.smallcoup.ServerRule;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.InformType;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.user.InformActivity;
import com.talvelix.smallcoup.business.user.KeFuActivity;
import com.talvelix.smallcoup.business.user.ShareDialog;
import com.talvelix.smallcoup.business.user.UserDetailsActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Other users and support: follow, report, contact, share. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void supportIdCopiedAndHintWithoutWeChat() {
        KeFuActivity kefu = open(R.id.meKefu, KeFuActivity.class);
        // With activity checking on, startActivity throws when no installed app handles the
        // intent. The WeChat launch fails and the not-installed hint is shown.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(kefu, R.id.weixinNum1);
        ClipboardManager clipboard = (ClipboardManager) kefu.getSystemService(Context.CLIPBOARD_SERVICE);
        // The support id goes to the clipboard even though WeChat cannot be opened.
        assertEquals("DEMO0000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("检查到您手机没有安装微信，请安装后使用该功能", toast());
    }

    @Test
    public void reportRefusedWithoutLoginAndSentWithIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformActivity.class)
                .putExtra("id", 7).putExtra("data", new InformType(2, "广告"));
        InformActivity inform = Robolectric.buildActivity(InformActivity.class, intent).setup().get();
        assertEquals("广告", text(inform, R.id.titleTv));
        type(inform, R.id.detailEdi, "垃圾广告");
        click(inform, R.id.sureTv);
        // Without a logged-in user the submission fails, and the toast is polled because the reply
        // is asynchronous.
        waitFor(() -> "提交失败，请稍后重试".equals(toast()));

        login(rule, "13800000051");
        // After login, a fresh activity built from the same intent submits successfully and closes
        // itself.
        InformActivity again = Robolectric.buildActivity(InformActivity.class, intent).setup().get();
        type(again, R.id.detailEdi, "垃圾广告");
        click(again, R.id.sureTv);
        waitFor(() -> "提交成功".equals(toast()));
        assertTrue(again.isFinishing());
    }

    @Test
    public void anotherUserFollowedAndUnfollowed() throws Exception {
        User other = login(rule, "13800000041");
        // The second login makes the second user the current one, so the page shown is the other
        // user's. The last two asserts check that the cache still holds this user.
        User me = login(rule, "13800000042");
        UserDetailsActivity page = Robolectric.buildActivity(UserDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserDetailsActivity.class).putExtra("data", other)).setup().get();
        // While focus/user is refused, the follow tap fails. The wait only ensures the loading
        // dialog has closed before the next tap.
        rule.refuse("focus/user", true);
        click(page, R.id.focusBtn);
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        rule.refuse("focus/user", false);
        click(page, R.id.focusBtn);
        // Once allowed, the first tap follows (fans 1, label 已关注) and the next tap unfollows (fans
        // 0, label +关注).
        waitFor(() -> "1".equals(text(page, R.id.fensNumTv)));
        assertEquals("已关注", text(page, R.id.focusBtn));
        click(page, R.id.focusBtn);
        waitFor(() -> "0".equals(text(page, R.id.fensNumTv)));
        assertEquals("+关注", text(page, R.id.focusBtn));
        assertEquals(me.id, CacheDeful.getUser().id);
        assertEquals(me.getPhone(), CacheDeful.getUser().getPhone());
    }

    @Test
    public void followingYourselfIsRefused() {
        login(rule, "13800000043");
        UserDetailsActivity page = open(R.id.meDetails, UserDetailsActivity.class);
        // On your own page the follow button is invisible but still gets the click, which is
        // refused with a toast.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.focusBtn).getVisibility());
        click(page, R.id.focusBtn);
        assertEquals("不能自己关注自己", toast());
    }

    @Test
    public void friendsAndMomentsAreTheTwoTargets() {
        List<Integer> targets = new ArrayList<>();
        ShareDialog dialog = new ShareDialog(Launcher.start(), targets::add);
        dialog.show();
        dialog.findViewById(R.id.friendLayout).performClick();
        dialog.findViewById(R.id.circleLayout).performClick();
        // The callback receives 0 for friends and 1 for moments, in the order they were clicked.
        assertEquals("[0, 1]", targets.toString());
    }
}
