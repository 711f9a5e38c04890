/*
 * Static helpers shared by the workout tests. They set up a cached or server-registered user, lay
 * out RecyclerViews so their rows exist, and click with the main looper drained. next and open
 * work as a pair: next takes the intent an activity started, and open builds the activity it
 * names.
 */
package com.talvelix.smallcoup.fit;

import static com.talvelix.smallcoup.ServerRule.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvelix.smallcoup.ServerRule;
import com.talvelix.smallcoup.base.listener.OnHttpResponseCallBack;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.http.business.UserHttpRequest;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Shared steps of the workout-area tests. */
public class FitUi {

    /** A cached user with the given VIP level (local only). */
    public static User user(int vip) {
        // Only id 1 and the VIP level are set, and the user is only cached locally.
        User user = new User();
        user.id = 1;
        user.vip = vip;
        CacheDeful.saveUser(user);
        return user;
    }

    /** A user registered on the server stand-in, cached with the given VIP level. */
    public static User serverUser(ServerRule rule, int vip) {
        // Sends a code, waits until the server rule has recorded it, then registers with that
        // code. The returned user's VIP level is overwritten before caching.
        String phone = "13900000009";
        // The send-code response is ignored, because the code is read back from the server rule
        // instead.
        UserHttpRequest.sendCode(phone, 1, new OnHttpResponseCallBack() {
            @Override
            protected void response(int code, String content, Exception e) {
            }
        });
        waitFor(() -> rule.server.lastCode(phone) != null);
        User[] out = new User[1];
        // The register callback runs later, setting out[0], which is polled below.
        UserHttpRequest.register(phone, "pw", rule.server.lastCode(phone), (code, json, e) -> out[0] = ResulJsonParse.getObj(json, User.class));
        waitFor(() -> out[0] != null);
        out[0].vip = vip;
        CacheDeful.saveUser(out[0]);
        return out[0];
    }

    /** Lays the list out and returns the row at the adapter position. */
    public static View row(RecyclerView rv, int position) {
        // Measuring and laying out at a fixed 480 by 4000 makes the list create and bind view
        // holders. A position that does not fit returns no holder, and reading itemView then
        // throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void click(View view) {
        // Idling before the click lets pending posts such as adapter updates settle, and idling
        // after runs what the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call gives the following
     * one, or null.
     */
    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String nextName(Activity activity) {
        Intent intent = next(activity);
        // Returns null when nothing was started, so tests can compare against a class name without
        // a NullPointerException.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Builds the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            // The class comes from the intent's component name. Because the cast is unchecked, a
            // wrong T shows up as a ClassCastException where the caller assigns the result.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
            return c.get();
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test as an AssertionError.
            throw new AssertionError(e);
        }
    }
}
