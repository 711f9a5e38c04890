/*
 * Adapter for DietEntity lists; its rows are CookbookView instances inflated from
 * cook_book_day_item, and it keeps no state of its own.
 */
package com.talvelix.smallcoup.business.run.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseAdapter;
import com.talvelix.smallcoup.business.entity.DietEntity;

public class CookBookAdapter extends BaseAdapter<DietEntity, CookbookView> {

    public CookBookAdapter(Activity context) {
        super(context);
    }

    @Override
    public CookbookView createView(int viewType, ViewGroup parent) {
        return new CookbookView(context, R.layout.cook_book_day_item, parent);
    }
}
