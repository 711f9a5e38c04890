/*
 * Test helpers that drive the app under Robolectric from the launcher to the plans tab, a weekly
 * plan and one of its days. Each step reads the next started intent from the current activity's
 * shadow, checks its target class and builds that activity from the same intent, so the extras
 * reach the new screen. Row clicks go through list, which first idles the main looper so the rows
 * are laid out before one is taken. The cached user set by saveUser decides where a day click
 * leads, and firstDay relies on that.
 */
package com.talvelix.smallcoup.muscle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.Launcher;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.MainActivity;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.muscle.motion.GuideWorksListDetailsActivity;
import com.talvelix.smallcoup.business.muscle.recommend.RecommendWeekActivity;

import org.robolectric.Robolectric;

import java.io.File;

/** The way a user walks from the launcher to the plan screens. */
class PlanPath {

    /**
     * Robolectric's getNextStartedActivity consumes the intent it returns, so each start can be
     * checked only once; setup() creates, starts and resumes the activity.
     */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Returns only the class name and builds nothing, for starts such as login or payment that the
     * caller checks but never opens.
     */
    static String nextName(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The view with this id must be a TextView, or the cast throws.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idling runs posted adapter and layout work, so getChildAt finds the rows; both the main tab
     * and the plan screens use R.id.listView.
     */
    static RecyclerView list(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.listView);
    }

    /**
     * row indexes the laid-out children, not adapter positions, so only rows already on screen can
     * be clicked.
     */
    static void click(Activity activity, int row) {
        list(activity).getChildAt(row).performClick();
    }

    /**
     * Only id and vip are set; vip 1 lets a day click open the day, vip 0 leads to payment, as
     * PlansTest checks.
     */
    static void saveUser(int id, int vip) {
        User user = new User();
        user.setId(id);
        user.setVip(vip);
        CacheDeful.saveUser(user);
    }

    /**
     * Starts the app, then clicks the third child of mainTabs, which opens the plans tab.
     */
    static MainActivity plansTab() {
        MainActivity main = Launcher.start();
        File images = new File(main.getFilesDir(), "extraExercises");
        // Read before the tab click, because that click is what unpacks the images on the first
        // run.
        boolean fresh = !images.exists();
        ((ViewGroup) main.findViewById(R.id.mainTabs)).getChildAt(2).performClick();
        // The tab unpacks the step images once. Decoding a file image under Java 17 needs
        // "--add-opens java.base/java.io" in Robolectric, so the tests go on without the files.
        assertTrue(fresh ? new File(images, "m1_2.png").isFile() : images.isDirectory());
        // Both branches of the assert require the folder to exist, so listFiles is not null here;
        // emptying it keeps later screens from decoding any images.
        for (File f : images.listFiles())
            f.delete();
        return main;
    }

    static RecommendWeekActivity plan(int row) {
        MainActivity main = plansTab();
        click(main, row);
        return next(main, RecommendWeekActivity.class);
    }

    /** Opens the first day of the first plan's 2-days-a-week tab as a VIP user. */
    static GuideWorksListDetailsActivity firstDay(int userId) {
        // vip 1 so the day click skips the login and payment screens.
        saveUser(userId, 1);
        RecommendWeekActivity week = plan(0);
        click(week, 0);
        return next(week, GuideWorksListDetailsActivity.class);
    }
}
