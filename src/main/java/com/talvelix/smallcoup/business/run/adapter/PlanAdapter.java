/*
 * Adapter for STWorkout plan rows. It passes itself, the current list size and a HomeAdapterCall
 * to each PlanAdapterViewHolder, and it holds the check-mode flag that rows read to decide whether
 * to show a delete button.
 */
package com.talvelix.smallcoup.business.run.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseAdapter;
import com.talvelix.smallcoup.business.entity.STWorkout;

public class PlanAdapter extends BaseAdapter<STWorkout, PlanAdapterViewHolder> {
    private boolean isCheck;

    private HomeAdapterCall adapterCall;

    public PlanAdapter(Activity context, HomeAdapterCall homeAdapterCall) {
        super(context);
        this.adapterCall = homeAdapterCall;
    }

    @Override
    public PlanAdapterViewHolder createView(int viewType, ViewGroup parent) {
        // The size is sampled when a holder is created, so it can differ from the list size at
        // later binds.
        int size = getList().size();
        return new PlanAdapterViewHolder(context, R.layout.fit_run_plan_item, parent, PlanAdapter.this,
                size, adapterCall);
    }

    public void setCheck(boolean b) {
        // Sets the flag and then rebinds all rows, so every visible delete button appears or hides
        // in one pass.
        isCheck = b;
        notifyDataSetChanged();

    }

    public boolean isCheck() {
        return isCheck;
    }
}
