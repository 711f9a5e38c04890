/*
 * Screen that offers every exercise from the built-in workouts as one checkable list. initData
 * collects the exercises of all workouts, drops repeats, clears their check flags and fills the
 * adapter. When the title bar's right button is pressed, initEvent collects the checked exercises,
 * posts them on the default EventBus and closes the screen; nothing is posted if none is checked.
 */
package com.talvelix.smallcoup.business.fit;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.view.TitleBar;
import com.talvelix.smallcoup.business.entity.BusEntity;
import com.talvelix.smallcoup.business.entity.STExercise;
import com.talvelix.smallcoup.business.entity.STWorkout;
import com.talvelix.smallcoup.business.fit.adapter.FitDetailsAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 从内置训练的全部动作里勾选，“完成”时以 BusEntity(1, 所选动作) 发给自定义训练页
 */
public class AllStExerciseActivity extends BaseActivity {

    private FitDetailsAdapter fitDetailsAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AllStExerciseActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.all_st_exercise_activity;
    }

    @Override
    public void initView() {
        // The per-item callback does nothing; the selection is read from each exercise's check
        // flag only when the right button is pressed.
        fitDetailsAdapter = new FitDetailsAdapter(context, stExercise -> {
        });
        RecyclerView listView = findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(fitDetailsAdapter);
    }

    @Override
    public void initData() {
        // 同一动作出现在多组训练里，按 id 去重
        Set<STExercise> exercises = new LinkedHashSet<>();
        // LinkedHashSet keeps exercises in the order they are first found across the workouts, so
        // the list follows workout order.
        for (STWorkout workout : STWorkoutManager.getAllWorkouts(getResources()))
            exercises.addAll(workout.getExercises());
        // Clearing the flags makes the screen start with nothing ticked, whatever check state the
        // exercise objects already held.
        for (STExercise exercise : exercises)
            exercise.check = false;
        fitDetailsAdapter.refresh(new ArrayList<>(exercises));
    }

    @Override
    public void initEvent() {
        ((TitleBar) findViewById(R.id.titleBar)).setRightBtnOnClickListen(() -> {
            List<STExercise> checked = new ArrayList<>();
            // Reads the adapter's own list, whose flags the rows toggle, rather than the set built
            // in initData.
            for (STExercise exercise : fitDetailsAdapter.getList()) {
                if (exercise.check)
                    checked.add(exercise);
            }
            // An empty selection posts nothing, so listeners only ever receive a non-empty list.
            if (!checked.isEmpty())
                EventBus.getDefault().post(new BusEntity<>(1, checked));
            // The screen closes whether or not anything was posted.
            finish();
        });
    }
}
