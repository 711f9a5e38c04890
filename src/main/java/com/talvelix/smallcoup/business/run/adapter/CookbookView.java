/*
 * Row for a DietEntity that labels itself only by its list position; none of the entity's fields
 * are read here.
 */
package com.talvelix.smallcoup.business.run.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseView;
import com.talvelix.smallcoup.business.entity.DietEntity;

public class CookbookView extends BaseView<DietEntity> {

    private TextView dayTv;

    public CookbookView(Activity context, int layoutResId, ViewGroup parent) {
        super(context, layoutResId, parent);
    }

    @Override
    public View createView() {
        dayTv = findView(R.id.dayTv);

        return super.createView();
    }

    @Override
    public void bindView(DietEntity data, int position, int viewType) {
        super.bindView(data, position, viewType);

        // The number is 1-based: position 0 shows 1 and position 6 shows 7, between the two fixed
        // characters.
        dayTv.setText("第" + (position + 1) + "天");

    }
}
