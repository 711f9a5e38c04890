/*
 * Shows one workout that was passed in as a serialized extra: its title, long description and
 * exercise list. Tapping an exercise opens the single-exercise screen, and the start button opens
 * the follow-along screen. start stores the workout under the "data" key, and initData reads it
 * back from that key. initData and initEvent both use the adapter that initView creates, so they
 * depend on initView having run first.
 */
package com.talvelix.smallcoup.business.fit;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.view.TitleBar;
import com.talvelix.smallcoup.business.entity.STWorkout;
import com.talvelix.smallcoup.business.fit.adapter.WorkDetailsGroupAdapter;

/**
 * 一组训练的详情：描述、动作列表（点开看单个动作），“开始训练”进入跟练
 */
public class WorkDetailsGroupActivity extends BaseActivity {

    private STWorkout stWorkout;
    private WorkDetailsGroupAdapter adapter;

    public static void start(Context context, STWorkout stWorkout) {
        Intent intent = new Intent(context, WorkDetailsGroupActivity.class);
        intent.putExtra("data", stWorkout);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.work_details_group_activity;
    }

    @Override
    public void initView() {
        adapter = new WorkDetailsGroupAdapter(context);
        RecyclerView listView = findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        stWorkout = (STWorkout) getIntent().getSerializableExtra("data");
        TitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitle(stWorkout.getNameResName());
        // Only workouts of type 2 get an "编辑" action in the title bar, and it opens
        // CustomWorkActivity for this same workout.
        if (stWorkout.type == 2)
            titleBar.setRightText("编辑").setRightBtnOnClickListen(() -> CustomWorkActivity.start(context, stWorkout));
        ((TextView) findViewById(R.id.descTv)).setText(stWorkout.getDescriptionLongResName());
        // The size label reads its count from the adapter after this refresh, so three exercises
        // give "3个练习".
        adapter.refresh(stWorkout.getExercises());
        ((TextView) findViewById(R.id.sizeTv)).setText(adapter.getCount() + "个练习");
    }

    @Override
    public void initEvent() {
        // Passing true makes the exercise screen show its own start button, which starts this same
        // workout.
        adapter.setOnItemClickListener((parent, view, position, id) ->
                WorkExercisesActivity.start(context, stWorkout, adapter.getItem(position), true));
        findViewById(R.id.startBtn).setOnClickListener(v -> FitDetailsActivity.start(context, stWorkout));
    }
}
