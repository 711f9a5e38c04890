/*
 * Supplies greade_type_item rows for a BaseAdapter list, each a GreadeViewHolder bound to one
 * CategoryEntity; viewType is ignored, and GreadeViewHolder uses the row position to pick the
 * button background.
 */
package com.talvelix.smallcoup.business.find.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseAdapter;
import com.talvelix.smallcoup.business.find.entity.CategoryEntity;

public class GreadeAdapter extends BaseAdapter<CategoryEntity, GreadeViewHolder> {

    public GreadeAdapter(Activity context) {
        super(context);
    }

    @Override
    public GreadeViewHolder createView(int viewType, ViewGroup parent) {
        return new GreadeViewHolder(context, R.layout.greade_type_item, parent);
    }
}
