/*
 * Exercise-group adapter in which every row uses the same layout, picked by one adapter-wide view
 * type.
 */
package com.talvelix.smallcoup.business.fit.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseAdapter;
import com.talvelix.smallcoup.business.entity.STExercise;

public class WorkDetailsGroupAdapter extends BaseAdapter<STExercise, WorkDetailsGroupHolderView> {

    private int viewType;

    public WorkDetailsGroupAdapter(Activity context) {
        super(context);
    }

    @Override
    public WorkDetailsGroupHolderView createView(int viewType, ViewGroup parent) {
        // Type 0 gives the work_details_group_item layout, and any other value gives the ver
        // layout.
        if (viewType == 0)
            return new WorkDetailsGroupHolderView(context, R.layout.work_details_group_item, parent);
        else
            return new WorkDetailsGroupHolderView(context, R.layout.work_details_group_ver_item, parent);
    }

    @Override
    public int getItemViewType(int position) {
        // The same value is returned for every position, so the list never mixes layouts. It is
        // whatever setViewType last set, or 0 by default.
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
