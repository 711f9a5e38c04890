/*
 * Supplies discover_item rows for a BaseAdapter list, each a DiscoverView holding one
 * CategoryEntity; viewType is ignored, so every row uses that one layout.
 */
package com.talvelix.smallcoup.business.find.adapter;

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
