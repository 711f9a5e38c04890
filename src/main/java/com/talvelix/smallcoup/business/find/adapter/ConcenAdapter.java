/*
 * Supplies concen_item rows for a BaseAdapter list, each a ConcenViewHolder bound to one
 * CategoryEntity; viewType is ignored, so all rows share one layout.
 */
package com.talvelix.smallcoup.business.find.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseAdapter;
import com.talvelix.smallcoup.business.find.entity.CategoryEntity;

public class ConcenAdapter extends BaseAdapter<CategoryEntity, ConcenViewHolder> {

    public ConcenAdapter(Activity context) {
        super(context);
    }

    @Override
    public ConcenViewHolder createView(int viewType, ViewGroup parent) {
        return new ConcenViewHolder(context, R.layout.concen_item, parent);
    }
}
