/*
 * Takes a phone account through registration and then password login against the FitServer that
 * ServerRule runs. After each step it checks what the cache holds.
 */
package com.talvelix.smallcoup.business.login;

import static com.talvelix.smallcoup.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.ServerRule;
import com.talvelix.smallcoup.base.manager.ACacheIpm;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    private static void type(LoginActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void registerThenLogInWithPasswordKeepsTheUser() {
        Robolectric.buildActivity(MainActivity.class).setup();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.phoneEdit, "13800000001");
        activity.findViewById(R.id.sendCodeBtn).performClick();
        // Sending the code is asynchronous, so the test waits and then reads the code the server
        // generated for that phone.
        waitFor(() -> serverRule.server.lastCode("13800000001") != null);
        type(activity, R.id.pwdEdit, "secret");
        type(activity, R.id.codeEdit, serverRule.server.lastCode("13800000001"));
        activity.findViewById(R.id.registerBtn).performClick();
        // The activity finishes once registration has succeeded, so finishing marks the end of the
        // request.
        waitFor(activity::isFinishing);
        assertEquals("13800000001", CacheDeful.getUser().getPhone());
        assertNotNull(CacheDeful.getUser().getToken());
        // After registration, both caches must hold the same user id.
        assertEquals(CacheDeful.getUser().id, ACacheIpm.getUser().id);

        // Removing the cached user means the next login has to go through the server again.
        CacheDeful.rmUser(CacheDeful.getUser());
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Only the password is typed here; the test doesn't set the phone field on this screen.
        type(again, R.id.pwdEdit, "wrong");
        again.findViewById(R.id.loginBtn).performClick();
        // String.valueOf turns a missing toast into "null", so the comparison keeps polling
        // instead of throwing.
        waitFor(() -> "密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A failed login must leave no user cached.
        assertNull(CacheDeful.getUser());
        type(again, R.id.pwdEdit, "secret");
        again.findViewById(R.id.loginBtn).performClick();
        waitFor(again::isFinishing);
        assertTrue(CacheDeful.getUser().getToken().length() > 0);
    }
}
