/*
 * Adapter that pairs CategoryEntity items with DiscoverView rows inflated from discover_item,
 * passing its context and the parent ViewGroup to each new view.
 */
package com.talvelix.smallcoup.business.muscle.recommend.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseAdapter;
import com.talvelix.smallcoup.business.find.entity.CategoryEntity;

public class DiscoverAdapter extends BaseAdapter<CategoryEntity, DiscoverView> {
    public DiscoverAdapter(Activity context) {
        super(context);
    }

    @Override
    public DiscoverView createView(int viewType, ViewGroup parent) {
        return new DiscoverView(context, R.layout.discover_item, parent);
    }
}
