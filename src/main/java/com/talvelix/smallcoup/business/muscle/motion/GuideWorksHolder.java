/*
 * Binds one MsMotionEntity into a list row: its one-based position, its name, a line summing up
 * its sets and reps, and a strip of step images. createView looks up the child views once, and
 * bindView fills them for each item. Because a row is reused for different items, bindView blanks
 * the summary and clears the image strip before filling them.
 */
package com.talvelix.smallcoup.business.muscle.motion;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.glide.GlideImageView;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseView;
import com.talvelix.smallcoup.business.fit.AssetsManger;
import com.talvelix.smallcoup.business.muscle.entity.MsMotionEntity;
import com.talvelix.smallcoup.business.muscle.entity.MsRepEntity;

import java.util.function.Consumer;

public class GuideWorksHolder extends BaseView<MsMotionEntity> {
    private TextView workName ;
    private TextView indexTv;
    private TextView gropTagTv;
    private LinearLayout stepImgLayout;
    private Typeface tf;

    public GuideWorksHolder(Activity context, int layoutId, ViewGroup parentView,Typeface typeface) {
        super(context, layoutId, parentView);
        // The adapter passes in the typeface so that every row shares one font instance instead of
        // loading it per row.
        tf = typeface;
    }

    @Override
    public View createView() {
        indexTv = findView(R.id.indexTv);
        workName = findView(R.id.workName);
        gropTagTv = findView(R.id.gropTagTv);
        stepImgLayout = findView(R.id.stepImgLayout);
        return super.createView();
    }

    @Override
    public void bindView(MsMotionEntity data, int position, int viewType) {
        super.bindView(data, position, viewType);
        // position is zero-based, so the first row shows "1".
        indexTv.setText(""+(position+1));
        workName.setText(data.getName());

        indexTv.setTypeface(tf);
        workName.setTypeface(tf);
        // Without a rep list, the set summary is left empty.
        gropTagTv.setText("");
        if (data.getRepEntityList() !=null){
    // Joins the rep counts with commas. Reps 12, 10 and 8 give "12,10,8", and the line reads
    // "共3组，每组分别是:12,10,8次", where 3 is the list size.
    String tagStr = "";
            for(MsRepEntity msRepEntity : data.getRepEntityList()){
                if (!TextUtils.isEmpty(tagStr)){
                    tagStr = tagStr+","+msRepEntity.getRep();
                }else {
                    tagStr =  ""+msRepEntity.getRep();
                }
            }
            gropTagTv.setText("共"+data.getRepEntityList().size()+"组，每组分别是:"+tagStr+"次");
        }
        // Clears images left over from the item this row showed before; without this, step images
        // would pile up on reuse.
        stepImgLayout.removeAllViews();
        // Adds one GlideImageView per step image name, resolved through
        // AssetsManger.getExerciseImageUri. imagesStep must be non-null here, and an empty list
        // leaves the strip empty.
        data.getImagesStep().forEach(new Consumer<String>() {
            @Override
            public void accept(String s) {
                GlideImageView glideImageView = new GlideImageView(context);
                glideImageView.setImageURI(AssetsManger.getExerciseImageUri(s));
                stepImgLayout.addView(glideImageView);
            }
        });

    }
}
