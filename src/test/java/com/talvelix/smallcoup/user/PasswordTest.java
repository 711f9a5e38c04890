/*
 * Covers changing the password. A logged-in user opens the form from settings, gets an SMS code
 * from the test server and submits, then logs in with the new password. A second test walks the
 * form's checks one failing row at a time and expects each to be refused with a toast before any
 * request succeeds.
 */
package com.talvelix.smallcoup.user;

import static com.talvelix.smallcoup.ServerRule.waitFor;
import static com.talvelix.smallcoup.user.Steps.*;
import static org.junit.Assert.*;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.ServerRule;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.business.http.business.UserHttpRequest;
import com.talvelix.smallcoup.business.user.SettingActivity;
import com.talvelix.smallcoup.business.user.UpdatePwdActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void passwordChangedWithAnSmsCode() {
        String phone = "13800000021";
        login(rule, phone);
        SettingActivity setting = open(R.id.meSetting, SettingActivity.class);
        click(setting, R.id.updatePwd);
        // build() creates the activity that the updatePwd click started, from its intent.
        UpdatePwdActivity pwd = build(setting, UpdatePwdActivity.class);
        type(pwd, R.id.phonedzEdit, phone);
        type(pwd, R.id.pwdEdit, "newpass");
        type(pwd, R.id.surePwdEdit, "newpass");
        click(pwd, R.id.getCode);
        waitFor(() -> "发送成功".equals(toast()));
        // The code button turns into a countdown after the send succeeds.
        waitFor(() -> text(pwd, R.id.getCode).startsWith("倒计时"));
        // The code comes from the test server's record of the last SMS sent to this phone.
        type(pwd, R.id.yzmEidi, rule.server.lastCode(phone));
        click(pwd, R.id.confirm);
        waitFor(pwd::isFinishing);
        assertEquals("修改成功", toast());

        // Logs in directly with the new password and checks that the parsed reply is a success,
        // which proves the change reached the server.
        assertTrue(ResulJsonParse.getResultObj(reply(l -> UserHttpRequest.login(phone, "newpass", null, l))).isSuccess());
    }

    @Test
    public void formChecksComeBeforeTheServer() {
        // No user is logged in here, so the last row can only be stopped by the login check.
        UpdatePwdActivity pwd = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
        // Each row is phone, password, confirmation, code and expected toast. Each row fixes the
        // check that stopped the row before it, so the order of the checks is fixed. For example,
        // 138 fails the 11-digit rule, and 123 fails where the 6-digit 123456 passes.
        String[][] steps = {
                {"", "", "", "", "手机号码不能为空"},
                {"138", "", "", "", "请输入11位手机号码"},
                {"13800000022", "", "", "", "密码不能为空"},
                {"13800000022", "a", "b", "", "两次输入的密码不一致"},
                {"13800000022", "a", "a", "123", "请输入正确的验证码"},
                {"13800000022", "a", "a", "123456", "请登录"}};
        for (String[] step : steps) {
            type(pwd, R.id.phonedzEdit, step[0]);
            type(pwd, R.id.pwdEdit, step[1]);
            type(pwd, R.id.surePwdEdit, step[2]);
            type(pwd, R.id.yzmEidi, step[3]);
            click(pwd, R.id.confirm);
            // The toast is read right after the click, so each of these checks must show its toast
            // synchronously.
            assertEquals(step[4], toast());
        }
    }
}
