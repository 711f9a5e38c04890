package com.talvelix.smallcoup.business.muscle.motion;

import android.app.Activity;
import android.view.ViewGroup;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseAdapter;
import com.talvelix.smallcoup.business.muscle.entity.MsMotionEntity;

public class MotionAdapter extends BaseAdapter<MsMotionEntity, MotionView> {


    /**
     * Callback handed to every MotionView row.
     */
    public interface CheckFitLisenten {
        public void CheckFit(MsMotionEntity msMotionEntity);
    }

    private CheckFitLisenten checkFitLisenten ;
    /**
     * With this constructor the callback stays null, and each MotionView receives null.
     */
    public MotionAdapter(Activity context) {
        super(context);
    }
    public MotionAdapter(Activity context, CheckFitLisenten checkFitLisenten) {
        super(context);
        this.checkFitLisenten = checkFitLisenten;
    }

    @Override
    public MotionView createView(int viewType, ViewGroup parentView) {
        return new MotionView(context, R.layout.motion_item, parentView ,checkFitLisenten);
    }
}
