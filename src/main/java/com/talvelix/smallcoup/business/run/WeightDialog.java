/*
 * Bottom dialog for picking body weight on two ruler views spanning 0 to 200. Each ruler writes
 * its value into weightNum or targetWeight and its label as it moves. Confirm passes both values
 * to the CallWeight callback, then dismisses. updateWeight must be called before the first show,
 * because onCreate reads the flag when it builds the views.
 */
package com.talvelix.smallcoup.business.run;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.business.view.scaleruler.ScaleRulerView;

/**
 * 体重弹窗：两把尺子选初始体重和目标体重；updateWeight() 之后只选当前体重（两个值相同）
 */
public class WeightDialog extends Dialog {

    public interface CallWeight {
        void call(float weightNum, float targetWeight);
    }

    /**
     * initViewParam takes the start value, then MAX, then MIN, for both rulers.
     */
    private static final float MAX = 200, MIN = 0;
    private float weightNum, targetWeight;
    private boolean update;
    private CallWeight callWeight;

    public WeightDialog(Context context, float weightNum, float targetWeight) {
        super(context, R.style.collectDialog);
        this.weightNum = weightNum;
        this.targetWeight = targetWeight;
    }

    public void updateWeight() {
        update = true;
    }

    public void setCallWeight(CallWeight callWeight) {
        this.callWeight = callWeight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.weight_dialog, null);
        setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        TextView weightTv = findViewById(R.id.weightTv);
        TextView targetTv = findViewById(R.id.targetTv);
        weightTv.setText(weightNum + "");
        targetTv.setText(targetWeight + "");
        ScaleRulerView weightRuler = findViewById(R.id.weightRuler);
        weightRuler.initViewParam(weightNum, MAX, MIN);
        weightRuler.setValueChangeListener(value -> {
            // The fields follow the ruler, so confirm returns the last value shown rather than the
            // constructor value.
            weightNum = value;
            weightTv.setText(value + "");
        });
        ScaleRulerView targetRuler = findViewById(R.id.targetRuler);
        targetRuler.initViewParam(targetWeight, MAX, MIN);
        targetRuler.setValueChangeListener(value -> {
            targetWeight = value;
            targetTv.setText(value + "");
        });
        // In update mode the target ruler is hidden, leaving a single current-weight picker.
        if (update) {
            ((TextView) findViewById(R.id.weightLabel)).setText("当前体重(kg)");
            findViewById(R.id.targetLayout).setVisibility(View.GONE);
        }
        findViewById(R.id.confirm).setOnClickListener(v -> {
            if (callWeight != null) {
                // In update mode the hidden target is ignored and the weight is sent twice, e.g.
                // picking 68.5 calls call(68.5, 68.5).
                callWeight.call(weightNum, update ? weightNum : targetWeight);
            }
            dismiss();
        });
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        // Applied on every show: the window sits at the bottom edge with its own enter and exit
        // animation.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.drinking_dilog_animation);
    }
}
