/*
 * Supplies the category rows of a BaseAdapter list: each row is a ClassifyView inflated from
 * coup_list_item and bound to one CategoryEntity.
 */
package com.talvelix.smallcoup.business.find.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseAdapter;
import com.talvelix.smallcoup.business.find.entity.CategoryEntity;

/**
 * @className: ClassifyListAdapter
 * @description: 分类列表
 */
public class ClassifyListAdapter extends BaseAdapter<CategoryEntity, ClassifyView> {

    public ClassifyListAdapter(Activity context) {
        super(context);
    }


    @Override
    public ClassifyView createView(int viewType, ViewGroup parent) {
        // viewType is not consulted, so every row uses this one layout and view class.
        return new ClassifyView(context, R.layout.coup_list_item, parent);
    }
}
