/*
 * Adapts a list of WorkVideoEntity items for display, giving each row a TutorialView inflated from
 * the tutorial video item layout.
 */
package com.talvelix.smallcoup.business.tutorial.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseAdapter;
import com.talvelix.smallcoup.business.entity.WorkVideoEntity;

public class TutorialAdapter extends BaseAdapter<WorkVideoEntity, TutorialView> {

    public TutorialAdapter(Activity context) {
        super(context);
    }

    @Override
    public TutorialView createView(int viewType, ViewGroup parent) {
        // Every view type gets the same layout and view class, so viewType is ignored.
        return new TutorialView(context, R.layout.tutorial_video_item, parent);
    }
}
