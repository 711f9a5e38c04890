/*
 * Supplies GuideWorksHolder rows inflated from guide_works_list_item. Every row is drawn with one
 * font that is loaded from the app assets when the adapter is built.
 */
package com.talvelix.smallcoup.business.muscle.motion;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseAdapter;
import com.talvelix.smallcoup.business.muscle.entity.MsMotionEntity;

public class GuideWorksListAdapter extends BaseAdapter<MsMotionEntity, GuideWorksHolder> {
    Typeface tf ;
    public GuideWorksListAdapter(Activity context) {
        super(context);
        // The font is loaded once per adapter and handed to every holder created below.
        tf = Typeface.createFromAsset(context.getAssets(),"barlowsemicondensed_black.ttf");
    }

    @Override
    public GuideWorksHolder createView(int viewType, ViewGroup parentView) {
        return new GuideWorksHolder(context , R.layout.guide_works_list_item,parentView,tf);
    }
}
