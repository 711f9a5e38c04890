/*
 * Supplies type_adapter_item rows for a BaseAdapter list, each a TypeViewHolder bound to one
 * CategoryEntity; viewType is ignored, and the row position later picks the button's text color.
 */
package com.talvelix.smallcoup.business.find.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseAdapter;
import com.talvelix.smallcoup.business.find.entity.CategoryEntity;

public class TypeAdapter extends BaseAdapter<CategoryEntity, TypeViewHolder> {

    public TypeAdapter(Activity context) {
        super(context);
    }

    @Override
    public TypeViewHolder createView(int viewType, ViewGroup parent) {
        return new TypeViewHolder(context, R.layout.type_adapter_item, parent);
    }
}
