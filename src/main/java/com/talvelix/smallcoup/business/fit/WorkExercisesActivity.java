/*
 * Shows a single exercise with its name as the title, a thumbnail that AssetsManger resolves from
 * the exercise id, and the bullet-point description. The workout is passed along with the exercise
 * only so that the optional start button can open the follow-along screen for it.
 */
package com.talvelix.smallcoup.business.fit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.glide.GlideImageView;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.view.TitleBar;
import com.talvelix.smallcoup.business.entity.STExercise;
import com.talvelix.smallcoup.business.entity.STWorkout;

/**
 * 单个动作：名称、图片和动作要领；isStart 为 true 时可从这里开始整组训练
 */
public class WorkExercisesActivity extends BaseActivity {

    public static void start(Context context, STWorkout stWorkout, STExercise stExercise, boolean isStart) {
        Intent intent = new Intent(context, WorkExercisesActivity.class);
        intent.putExtra("data", stWorkout);
        intent.putExtra("exercise", stExercise);
        intent.putExtra("isStart", isStart);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.work_exercises_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        STWorkout stWorkout = (STWorkout) getIntent().getSerializableExtra("data");
        STExercise stExercise = (STExercise) getIntent().getSerializableExtra("exercise");
        ((TitleBar) findViewById(R.id.titleBar)).setTitle(stExercise.getNameResName());
        ((GlideImageView) findViewById(R.id.workImage)).setImageURI(AssetsManger.getExerciseThumbnailUri(stExercise.getId()));
        ((TextView) findViewById(R.id.descTv)).setText(stExercise.getDescriptionBulletsArrResName());
        View startBtn = findViewById(R.id.startBtn);
        // The button is made visible and given a listener only when isStart is true. A missing
        // extra defaults to false, which leaves the button as the layout defines it.
        if (getIntent().getBooleanExtra("isStart", false)) {
            startBtn.setVisibility(View.VISIBLE);
            startBtn.setOnClickListener(v -> FitDetailsActivity.start(context, stWorkout));
        }
    }

    @Override
    public void initEvent() {

    }
}
