/*
 * Picks a random rounded background drawable for run items from a fixed pool of twelve ids, which
 * the static initializer fills once when the class loads.
 */
package com.talvelix.smallcoup.business.run.adapter;

import com.talvelix.fitness.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BgUtils {

    private static List<Integer> bgIds = new ArrayList<>();

    static {
        bgIds.add(R.drawable.fit_run_item_round_bg1);
        bgIds.add(R.drawable.fit_run_item_round_bg2);
        bgIds.add(R.drawable.fit_run_item_round_bg3);
        bgIds.add(R.drawable.fit_run_item_round_bg4);
        bgIds.add(R.drawable.fit_run_item_round_bg5);
        bgIds.add(R.drawable.fit_run_item_round_bg6);
        bgIds.add(R.drawable.fit_run_item_round_bg7);
        bgIds.add(R.drawable.fit_run_item_round_bg8);
        bgIds.add(R.drawable.fit_run_item_round_bg9);
        bgIds.add(R.drawable.fit_run_item_round_bg10);
        bgIds.add(R.drawable.fit_run_item_round_bg11);
        bgIds.add(R.drawable.fit_run_item_round_bg12);

    }


    public static int getBgid() {

        // Each call makes a new Random and draws an index in [0, 12), so any of the twelve ids can
        // come back, including the same one twice in a row.
        return bgIds.get(new Random().nextInt(bgIds.size()));

    }
}
