/*
 * Adapter for an exercise list whose rows show either a position counter or a check toggle. Which
 * one depends on whether a CheckFitListener is passed.
 */
package com.talvelix.smallcoup.business.fit.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseAdapter;
import com.talvelix.smallcoup.business.entity.STExercise;

public class FitDetailsAdapter extends BaseAdapter<STExercise, FitDetailsViewHolder> {

    private CheckFitListener checkFitListener;

    public FitDetailsAdapter(Activity context) {
        super(context);
    }

    public FitDetailsAdapter(Activity context, CheckFitListener checkFitListener) {
        super(context);
        this.checkFitListener = checkFitListener;
    }

    @Override
    public FitDetailsViewHolder createView(int viewType, ViewGroup parent) {
        // The count given here is only the list size at the moment the holder is created.
        return new FitDetailsViewHolder(context, R.layout.fit_details_list_item, parent,checkFitListener,getCount());
    }

    @Override
    public void onBindViewHolder(@NonNull FitDetailsViewHolder holder, int position) {
        // Recycled holders keep the count they were made with, so the current size is written
        // before binding. Otherwise a list that grew would show a stale total, such as 3/4 instead
        // of 3/5.
        holder.count = getCount();
        super.onBindViewHolder(holder, position);
    }

    public interface CheckFitListener {
        void CheckFit(STExercise stExercise);
    }
}
