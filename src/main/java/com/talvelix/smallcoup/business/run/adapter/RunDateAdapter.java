/*
 * Adapter for WorkTimeEntity lists that builds each row as a RunDateView from run_data_item; all
 * binding is left to that view.
 */
package com.talvelix.smallcoup.business.run.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseAdapter;
import com.talvelix.smallcoup.business.entity.WorkTimeEntity;

public class RunDateAdapter extends BaseAdapter<WorkTimeEntity, RunDateView> {
    public RunDateAdapter(Activity context) {
        super(context);
    }

    @Override
    public RunDateView createView(int viewType, ViewGroup parent) {


        return new RunDateView(context, R.layout.run_data_item, parent);
    }

}
