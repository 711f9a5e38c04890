package com.talvelix.smallcoup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.MainActivity;
import com.talvelix.smallcoup.business.entity.ConfigEntity;

import org.robolectric.Robolectric;

import java.util.List;

/** The app's start after the first-run questionnaire was answered, and its tabs. */
public class Launcher {

    public static MainActivity start() {
        CacheDeful.saveConfig(new ConfigEntity(4, "done"));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens a tab for the first time and returns its page. */
    public static View tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.mainTabs)).getChildAt(index).performClick();
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1).getView();
    }

    /** Opens a row of the me tab and builds the screen it starts. */
    public static <T extends Activity> T me(int row, Class<T> screen) {
        MainActivity main = start();
        tab(main, 3);
        main.findViewById(row).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
