/*
 * Bottom sheet listing the exercise records of one day. The constructor keeps the activity and the
 * list, and onCreate inflates the layout, widens the window to the display width and calls
 * initView. initView puts the records into a RunDateAdapter, then posts a task to the time text
 * that sums the records' times and shows it with the record count. show pins the window to the
 * bottom with the shared drinking dialog animation.
 */
package com.talvelix.smallcoup.business.run;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.utils.time.TimeUtil;
import com.talvelix.smallcoup.business.entity.WorkTimeEntity;
import com.talvelix.smallcoup.business.run.adapter.RunDateAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class RunDataDialog extends Dialog {


    SwipeRecyclerView recyclerView;
    TextView todyWorkTimeTv;
    TextView runWorkNum;

    private RunDateAdapter runDateAdapter;
    /**
     * The records to show, set only by the constructor; a null list leaves the list and both texts
     * empty.
     */
    List<WorkTimeEntity> dayworkTimeEntities = null;
    /**
     * The adapter is built with this Activity rather than the dialog's context.
     */
    private Activity activity;

    public RunDataDialog(Activity activity, List<WorkTimeEntity> dayworkTimeEntities) {
        super(activity, R.style.collectDialog);
        this.activity = activity;
        this.dayworkTimeEntities = dayworkTimeEntities;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.run_data_dialog, null);
        setContentView(dialogView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();
        lp.horizontalMargin = 0f;
        lp.verticalMargin = 0f;
        initView();
    }


    private void initView() {

        recyclerView = findViewById(R.id.rvBaseRecycler);
        todyWorkTimeTv = findViewById(R.id.todyWorkTimeTv);
        runWorkNum = findViewById(R.id.runWorkNum);
        runDateAdapter = new RunDateAdapter(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(runDateAdapter);

        // The adapter and both summary texts are filled only when a list was given.
        if (dayworkTimeEntities != null) {
            runDateAdapter.refresh(dayworkTimeEntities);

            // Posted to the view's queue, so the summing runs on the main thread after onCreate
            // finishes.
            todyWorkTimeTv.post(new Runnable() {
                @Override
                public void run() {

                    // getTodyWorkTotleTime is summed as seconds. For example, records of 60 and 90
                    // give 150.
                    long mTodyWalkTotleSecond = 0;
                    for (WorkTimeEntity entity : dayworkTimeEntities) {
                        mTodyWalkTotleSecond += entity.getTodyWorkTotleTime();
                    }
                    if (todyWorkTimeTv != null) {
                        // seconds to milliseconds
                        mTodyWalkTotleSecond = mTodyWalkTotleSecond*1000;
                        // A null result from getSmartTime leaves the text unchanged.
                        if (TimeUtil.getSmartTime( mTodyWalkTotleSecond)!= null){
                            todyWorkTimeTv.setText(TimeUtil.getSmartTime(mTodyWalkTotleSecond));
                        }
                    }
                    // Shows how many records the day has, for example "2".
                    runWorkNum.setText(dayworkTimeEntities.size() + "");
                }
            });
        }
    }


    @Override
    public void show() {
        // Gravity and animation are set after super.show, once the window exists on screen.
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.drinking_dilog_animation);
    }
}
