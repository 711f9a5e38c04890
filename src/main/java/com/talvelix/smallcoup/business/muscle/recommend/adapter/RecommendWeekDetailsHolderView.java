/*
 * Row view for a GroupGuideWorksEntity that shows the group's name and muscle type in two text
 * views. createView finds both views by id, and bindView, the one-argument overload, writes the
 * two strings on each bind.
 */
package com.talvelix.smallcoup.business.muscle.recommend.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseView;
import com.talvelix.smallcoup.business.muscle.recommend.RecommendWeekActivity;

public class RecommendWeekDetailsHolderView extends BaseView<RecommendWeekActivity.GroupGuideWorksEntity> {

    private TextView deceTv;
    private TextView nameTv;

    public RecommendWeekDetailsHolderView(Activity context, int layoutResId, ViewGroup parent) {
        super(context, layoutResId, parent);
    }

    @Override
    public View createView() {
        nameTv = findView(R.id.name);
        deceTv = findView(R.id.deceTv);
        return super.createView();
    }

    @Override
    public void bindView(RecommendWeekActivity.GroupGuideWorksEntity data) {
        super.bindView(data);
        nameTv.setText(data.getName());
        deceTv.setText(data.getMuscleType());
    }
}
