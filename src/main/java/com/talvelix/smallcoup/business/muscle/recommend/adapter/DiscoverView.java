/*
 * Row view for CategoryEntity items whose two overrides only call the BaseView methods, so it
 * looks up no child views of its own and writes no entity fields itself.
 */
package com.talvelix.smallcoup.business.muscle.recommend.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseView;
import com.talvelix.smallcoup.business.find.entity.CategoryEntity;

public class DiscoverView extends BaseView<CategoryEntity>{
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
