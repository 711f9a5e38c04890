package com.talvelix.smallcoup;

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
}
