/*
 * Bottom sheet for picking a height on a ScaleRulerView. The constructor only stores the starting
 * value, because the views exist only after onCreate inflates the layout, widens the window to the
 * display width and calls initView. initView connects the ruler to the label and to mHeightNum,
 * which the confirm button reads. Callers set CallHeight before the user confirms; show then pins
 * the window to the bottom with the shared drinking dialog animation.
 */
package com.talvelix.smallcoup.business.run;

import android.app.Dialog;
import android.content.Context;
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

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.business.view.scaleruler.ScaleRulerView;

/**
 * Bottom dialog with a ruler from 0 to 300, starting at the given value. It reports the chosen
 * whole number through CallHeight only when confirm is pressed.
 */
public class HeightDialog extends Dialog {

    /**
     * Latest ruler value kept as a float. It is cut to an int only for display and when reported.
     */
    private float mHeightNum = 200;
    /**
     * Upper and lower bounds passed to the ruler in initView.
     */
    private float mMaxHeightNum = 300;
    private float mMinHeightNum = 0;
    private CallHeight callHeight;
    ScaleRulerView mHeightWheelView;// 身高
    TextView mHeightValue;// 文本显示


    public HeightDialog(Context context, int initHeightNum) {
        super(context, R.style.collectDialog);
        // Replaces the default of 200, so the ruler opens at the caller's value.
        this.mHeightNum = initHeightNum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.height_dialog, null);
        setContentView(dialogView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Full display width, so the sheet spans the screen; the content itself uses WRAP_CONTENT
        // height.
        lp.width = display.getWidth();
        lp.horizontalMargin = 0f;
        lp.verticalMargin = 0f;
        initView();
    }

    private void initView() {
        mHeightWheelView = findViewById(R.id.scaleWheelView_height);
        mHeightValue = findViewById(R.id.tv_user_height_value);

        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callHeight != null) {
                    // The (int) cast truncates, so a ruler value of 172.8 is reported as 172.
                    callHeight.call((int) mHeightNum);
                }
                // The dialog closes on confirm even when no callback is set.
                dismiss();
            }
        });

        // Label filled before the ruler moves, so it matches the starting value at once.
        mHeightValue.setText(((int) mHeightNum) + "");
        mHeightWheelView.initViewParam(mHeightNum, mMaxHeightNum, mMinHeightNum);
        mHeightWheelView.setValueChangeListener(new ScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                mHeightValue.setText("" + (int) value);
                // Kept in sync on every ruler move, so confirm reports the last value shown.
                mHeightNum = value;
            }
        });

    }




    @Override
    public void show() {
        // Gravity and animation are set after super.show, once the window is on screen.
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.drinking_dilog_animation);
    }

    public void setCallHeight(HeightDialog.CallHeight callHeight) {
        this.callHeight = callHeight;
    }

    public interface CallHeight {
        void call(int num);
    }
}
