/*
 * Row for one WorkTimeEntity: it shows the body name with a formatted total time on one line and
 * the creation time string on the other.
 */
package com.talvelix.smallcoup.business.run.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseView;
import com.talvelix.smallcoup.base.utils.time.TimeUtil;
import com.talvelix.smallcoup.business.entity.WorkTimeEntity;

public class RunDateView extends BaseView<WorkTimeEntity> {

    private TextView workTimeTv;
    private TextView workDateTv;

    public RunDateView(Activity context, int layoutResId, ViewGroup parent) {
        super(context, layoutResId, parent);
    }

    @Override
    public View createView() {
        workTimeTv = findView(R.id.workTimeTv);
        workDateTv = findView(R.id.workDateTv);

        return super.createView();
    }

    @Override
    public void bindView(WorkTimeEntity data, int position, int viewType) {
        super.bindView(data, position, viewType);
        // The total is scaled by 1000 before TimeUtil.getSmartTime. The long literal makes the
        // multiplication 64-bit even if the getter returns int, so 3,000,000 gives 3,000,000,000
        // instead of overflowing.
        workTimeTv.setText(data.getBodyName()+"："+ TimeUtil.getSmartTime(data.getTodyWorkTotleTime()*1000L));
        // Text color is set on every bind from c_333333.
        workTimeTv.setTextColor(workTimeTv.getResources().getColor(R.color.c_333333));
        workDateTv.setText(data.getCreateTime());
    }
}
