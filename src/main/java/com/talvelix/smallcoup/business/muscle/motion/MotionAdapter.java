/*
 * Supplies MotionView rows inflated from motion_item. Each row gets the same CheckFitListener,
 * through which it can hand an MsMotionEntity back via CheckFit.
 */
package com.talvelix.smallcoup.business.muscle.motion;

import android.app.Activity;
import android.view.ViewGroup;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseAdapter;
import com.talvelix.smallcoup.business.muscle.entity.MsMotionEntity;

public class MotionAdapter extends BaseAdapter<MsMotionEntity, MotionView> {


    public interface CheckFitListener {
        public void CheckFit(MsMotionEntity msMotionEntity);
    }

    private CheckFitListener checkFitListener ;
    /**
     * With this constructor checkFitListener stays null, and each MotionView receives that null.
     */
    public MotionAdapter(Activity context) {
        super(context);
    }
    public MotionAdapter(Activity context, CheckFitListener checkFitListener) {
        super(context);
        this.checkFitListener = checkFitListener;
    }

    @Override
    public MotionView createView(int viewType, ViewGroup parentView) {
        return new MotionView(context, R.layout.motion_item, parentView ,checkFitListener);
    }
}
