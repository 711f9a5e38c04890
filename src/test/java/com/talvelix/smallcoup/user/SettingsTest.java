/*
 * Checks the settings screen against ServerRule's test server: logging out, deleting the account
 * while the server first refuses and then allows it, both outcomes of the update check, and the
 * agreement and privacy screens reached from login and settings. Screen changes are checked by
 * reading the next started intent through Robolectric. Server state is set up by editing the
 * rule's data and files before the tap that reads them.
 */
package com.talvelix.smallcoup.user;

import static com.talvelix.smallcoup.ServerRule.waitFor;
import static com.talvelix.smallcoup.user.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.google.gson.JsonObject;
import com.talvelix.fitness.R;
import com.talvelix.smallcoup.ServerRule;
import com.talvelix.smallcoup.base.manager.ACacheIpm;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.MainActivity;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.http.business.UserHttpRequest;
import com.talvelix.smallcoup.business.login.LoginActivity;
import com.talvelix.smallcoup.business.user.PrivacyPolicyActivity;
import com.talvelix.smallcoup.business.user.ProtocolActivity;
import com.talvelix.smallcoup.business.user.SettingActivity;
import com.talvelix.smallcoup.business.view.dialog.VersionDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void logOutAndDeleteTheAccountRestartAtTheLauncher() throws Exception {
        login(rule, "13800000011");
        SettingActivity setting = open(R.id.meSetting, SettingActivity.class);
        click(setting, R.id.loginOut);
        confirm();
        // Logging out clears both the CacheDeful and the ACacheIpm copies of the user that login
        // stored.
        assertNull(CacheDeful.getUser());
        assertNull(ACacheIpm.getUser());
        assertEquals(MainActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());

        User user = login(rule, "13800000012");
        SettingActivity again = open(R.id.meSetting, SettingActivity.class);
        // The refusal is set after the screen opens and before the tap; while it holds, a delete
        // shows the failure toast, keeps the cached user and starts no screen.
        rule.refuse("user/delUser", true);
        click(again, R.id.delUser);
        confirm();
        waitFor(() -> "注销失败".equals(toast()));
        assertEquals(user.id, CacheDeful.getUser().id);
        assertNull(shadowOf(again).getNextStartedActivity());
        rule.refuse("user/delUser", false);
        click(again, R.id.delUser);
        confirm();
        waitFor(() -> CacheDeful.getUser() == null);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // After a successful delete, the server's user lookup no longer reports success.
        assertFalse(ResulJsonParse.getResultObj(reply(l -> UserHttpRequest.getUserDetails(user.id, l))).isSuccess());
    }

    @Test
    public void updateCheckSaysLatestOrDownloadsAndOffersTheInstall() throws Exception {
        // No login is needed; with the server's default version data, the check ends in the
        // up-to-date toast.
        SettingActivity setting = open(R.id.meSetting, SettingActivity.class);
        click(setting, R.id.checkUpdate);
        waitFor(() -> "最新版本".equals(toast()));

        // Marks the server's version as an update and puts a 4096-byte file at apk/app.apk under
        // the server's files for the download.
        JsonObject version = rule.server.data().getAsJsonObject("version");
        version.addProperty("isUpdata", 1);
        version.addProperty("versionNum", "3.2.0");
        File apk = new File(rule.server.filesDir(), "apk/app.apk");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[4096]);
        // Reports external storage as mounted to the app before the download starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(setting, R.id.checkUpdate);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.updateBtn).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // gets it once the download has started the installer.
        waitFor(() -> shadowOf(setting).peekNextStartedActivity() != null);
        Intent install = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void agreementAndPolicyFromTheLoginScreenAndSettings() {
        LoginActivity login = open(R.id.meName, LoginActivity.class);
        click(login, R.id.loginProtocol);
        // build fails unless the tap started ProtocolActivity; it then runs that screen through
        // setup with the captured intent.
        ProtocolActivity protocol = build(login, ProtocolActivity.class);
        assertTrue(text(protocol, R.id.info).startsWith("欢迎使用"));

        SettingActivity setting = open(R.id.meSetting, SettingActivity.class);
        click(setting, R.id.policy);
        PrivacyPolicyActivity policy = build(setting, PrivacyPolicyActivity.class);
        assertTrue(text(policy, R.id.info).startsWith("我们重视您的隐私"));
    }
}
