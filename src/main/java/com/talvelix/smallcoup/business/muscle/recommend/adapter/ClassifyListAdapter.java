/*
 * Adapter that supplies ClassifyView rows for CategoryEntity items, building each row from
 * recommend_work_list_item, the same layout RecommendAdapter uses for its rows.
 */
package com.talvelix.smallcoup.business.muscle.recommend.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseAdapter;
import com.talvelix.smallcoup.business.find.entity.CategoryEntity;

public class ClassifyListAdapter extends BaseAdapter<CategoryEntity, ClassifyView> {


    public ClassifyListAdapter(Activity context) {
        super(context);
    }

    @Override
    public ClassifyView createView(int viewType, ViewGroup parent) {
        return new ClassifyView(context, R.layout.recommend_work_list_item, parent);
    }
}
