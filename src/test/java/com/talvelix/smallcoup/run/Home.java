/*
 * Helpers for the journey tests in this package. They start the app, advance the main looper, take
 * the next started activity and build it, and find text views. An activity is never launched by
 * its click: open() builds it from the intent the click started, checking the target class first.
 */
package com.talvelix.smallcoup.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvelix.smallcoup.Launcher;
import com.talvelix.smallcoup.business.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Test helpers: start at the launcher, follow started activities, find texts. */
class Home {

    static MainActivity start() {
        MainActivity activity = Launcher.start();
        // After the launcher starts MainActivity, two seconds of idle let its posted work run
        // before the caller checks the screen.
        idle();
        return activity;
    }

    static void idle() {
        // Moves the main looper two seconds of virtual time ahead, running every task due in that
        // window, including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static Intent next(Activity from) {
        // Each call takes one intent off the queue of started activities, so a later call sees the
        // next one. The result is null when none is left.
        return shadowOf(from).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = next(from);
        if (!intent.getComponent().getClassName().equals(type.getName()))
            throw new AssertionError("started " + intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static Dialog dialog() {
        // Returns the most recently shown dialog, so it must follow the click that opened the
        // dialog.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Every click is followed by an idle, so the work it posts has run when the caller checks.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Searches depth first, in child order, and returns the first TextView whose whole text equals
     * the given string, or null if none matches.
     */
    static TextView text(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text))
            return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    static String text(Activity activity, int id) {
        // The view with that id must be a TextView, or the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
