/*
 * Helpers the user-area tests call in sequence. login registers a phone number on the ServerRule
 * server and stores the user in both caches. reply turns a callback request into its body text.
 * The rest open screens and act on their views and dialogs.
 */
package com.talvelix.smallcoup.user;

import static com.talvelix.smallcoup.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.Launcher;
import com.talvelix.smallcoup.ServerRule;
import com.talvelix.smallcoup.base.listener.OnHttpResponseCallBack;
import com.talvelix.smallcoup.base.listener.OnHttpResponseListener;
import com.talvelix.smallcoup.base.manager.ACacheIpm;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.http.business.UserHttpRequest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

/** Steps the user-area tests share. */
class Steps {

    static User login(ServerRule rule, String phone) {
        UserHttpRequest.sendCode(phone, 1, new OnHttpResponseCallBack() {
            @Override
            protected void response(int code, String content, Exception e) {
            }
        });
        // register needs the code the server recorded for this phone, so the wait lasts until the
        // sendCode request has produced one.
        waitFor(() -> rule.server.lastCode(phone) != null);
        // One-element arrays let the callbacks hand their result out of the lambda.
        User[] user = new User[1];
        UserHttpRequest.register(phone, "secret", rule.server.lastCode(phone),
                (code, json, e) -> user[0] = ResulJsonParse.getObj(json, User.class));
        waitFor(() -> user[0] != null);
        // Stores the user in both caches; the settings test checks that both are cleared on
        // logout.
        CacheDeful.saveUser(user[0]);
        ACacheIpm.setUser(user[0]);
        return user[0];
    }

    static String reply(Consumer<OnHttpResponseListener> call) {
        String[] json = new String[1];
        // String.valueOf turns a null body into the text null, so the wait still ends when the
        // answer has no body.
        call.accept((code, body, e) -> json[0] = String.valueOf(body));
        waitFor(() -> json[0] != null);
        return json[0];
    }

    static <T extends Activity> T open(int row, Class<T> screen) {
        return Launcher.me(row, screen);
    }

    static <T extends Activity> T build(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent from the queue, so each started screen can be
        // built only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Runs the work the click posted to the main looper, such as dialogs and toasts, before
        // the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        // Returns the text null instead of a null reference when no toast has been shown.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn).performClick();
    }

    static void tapText(String text) {
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /**
     * Searches depth first for the first TextView whose whole text matches; if that view's
     * performClick returns false, the search goes on among the remaining views.
     */
    private static boolean tapText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
            return view.performClick();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            if (tapText(((ViewGroup) view).getChildAt(i), text))
                return true;
        return false;
    }
}
