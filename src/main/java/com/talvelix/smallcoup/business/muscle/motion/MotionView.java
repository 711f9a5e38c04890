/*
 * Item view for one motion: a rounded thumbnail, its name, and an icon that toggles the motion's
 * checked state. createView looks up the three views and sets the thumbnail's corner style before
 * the base view finishes. bindView refreshes the views from each entity, flips the entity's check
 * flag when the icon is clicked, and reports the change to the CheckFitListener passed to the
 * constructor.
 */
package com.talvelix.smallcoup.business.muscle.motion;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseView;
import com.talvelix.smallcoup.business.fit.AssetsManger;
import com.talvelix.smallcoup.business.muscle.entity.MsMotionEntity;
import com.talvelix.smallcoup.business.view.RoundImageView;

public class MotionView extends BaseView<MsMotionEntity> {
    private RoundImageView imageView;
    private TextView nameTv;
    private ImageView infoView;
    /**
     * May be null; bindView then hides the check icon, so no toggling is offered.
     */
    private MotionAdapter.CheckFitListener checkFitListener;

    public MotionView(Activity context, int layoutId, ViewGroup parentView, MotionAdapter.CheckFitListener checkFitListener) {
        super(context, layoutId, parentView);
        this.checkFitListener = checkFitListener;
    }


    @Override
    public View createView() {
        imageView = findView(R.id.motionImage);
        nameTv = findView(R.id.name);
        infoView = findView(R.id.infoView);

        imageView.setLeftTopCornerRadius(14);
        imageView.setRightTopCornerRadius(14);
        imageView.setRightBottomCornerRadius(14);
        imageView.setLeftBottomCornerRadius(14);
        imageView.setType(1);
        return super.createView();
    }

    @Override
    public void bindView(MsMotionEntity data) {
        super.bindView(data);
        nameTv.setText(data.getName());
        imageView.setImageURI(AssetsManger.getExerciseImageUri(data.getDefImage()));
        // The icon appears only when a listener exists. Its image follows data.check, so a rebound
        // item keeps its checked look.
        infoView.setVisibility((checkFitListener!=null?View.VISIBLE:View.GONE));
        infoView.setBackgroundResource(data.check ? R.mipmap.tableview_checkmark_selected :R.mipmap.tableview_unselected);
        // Each bind replaces the previous listener, so a reused view acts on the entity bound
        // last. A click flips check on the entity itself, and the listener is told after the icon
        // is updated.
        infoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                data.check = !data.check;
                infoView.setBackgroundResource(data.check ? R.mipmap.tableview_checkmark_selected :R.mipmap.tableview_unselected);
                if (null != checkFitListener){
                    checkFitListener.CheckFit(data);
                }
            }
        });
    }


}
