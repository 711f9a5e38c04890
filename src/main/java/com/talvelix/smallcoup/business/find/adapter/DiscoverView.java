/*
 * Row view for discover_item that adds nothing to BaseView: both overrides only call the base
 * implementation, so whatever a row shows comes from the layout and the base class.
 */
package com.talvelix.smallcoup.business.find.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseView;
import com.talvelix.smallcoup.business.find.entity.CategoryEntity;

public class DiscoverView extends BaseView<CategoryEntity> {

    public DiscoverView(Activity context, int layoutResId, ViewGroup parent) {
        super(context, layoutResId, parent);
    }

    @Override
    public View createView() {
        return super.createView();
    }

    @Override
    public void bindView(CategoryEntity data, int position, int viewType) {
        super.bindView(data, position, viewType);
    }
}
