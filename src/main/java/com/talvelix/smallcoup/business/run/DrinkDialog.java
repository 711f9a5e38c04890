/*
 * A dialog anchored to the bottom of the screen for choosing a number on a scale ruler, with an
 * optional title and unit label. The constructors set the starting value and the maximum; onCreate
 * then inflates the layout and calls initView. initView wires the ruler so that each move updates
 * both the shown number and mDrinkingNum. The confirm button passes that value, truncated to an
 * int, to the CallDrink callback if one is set, then closes the dialog.
 */
package com.talvelix.smallcoup.business.run;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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

public class DrinkDialog extends Dialog {
    /**
     * Current value. Every constructor overwrites this default with its num argument, and the
     * ruler listener keeps it matched to the ruler.
     */
    private float mDrinkingNum = 200;
    /**
     * Upper bound of the ruler; only the first constructor leaves this default in place.
     */
    private float mMaxDrinkingNum = 1500;
    /**
     * Lower bound of the ruler; no constructor changes it.
     */
    private float mMinDrinkingNum = 0;
    ScaleRulerView mHeightWheelView;
    TextView mHeightValue;
    private TextView initWeightLabe;
    private String title;
    private TextView unitTv;
    private String unitStr;
    /**
     * Stays null unless setCallDrink is called; in that case confirm only dismisses the dialog.
     */
    private CallDrink callDrink;

    public void setCallDrink(CallDrink callDrink) {
        this.callDrink = callDrink;
    }

    public interface CallDrink {
        void call(int num);
    }

    public DrinkDialog(Context context, int num) {
        super(context, R.style.collectDialog);
        mDrinkingNum = num;
    }

    public DrinkDialog(Context context, int num, int max, String title) {
        super(context, R.style.collectDialog);
        mDrinkingNum = num;
        this.title = title;
        mMaxDrinkingNum = max;
    }

    public DrinkDialog(Context context, int num, int max, String title, String unit) {
        super(context, R.style.collectDialog);
        mDrinkingNum = num;
        this.title = title;
        mMaxDrinkingNum = max;
        unitStr = unit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout.LayoutParams pm = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View inflate = layoutInflater.inflate(R.layout.drink_dialog, null);
        setContentView(inflate, pm);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.width = display.getWidth();
        attr.horizontalMargin = 0;
        attr.verticalMargin = 0;
        initView();
    }

    private void initView() {
        mHeightWheelView = findViewById(R.id.scaleWheelView_height);
        mHeightValue = findViewById(R.id.tv_user_height_value);
        initWeightLabe = findViewById(R.id.initWeightLabe);
        unitTv = findViewById(R.id.unitTv);
        // An empty or null unit or title keeps whatever text the layout already has.
        if (!TextUtils.isEmpty(unitStr)) {
            unitTv.setText(unitStr);
        }
        if (!TextUtils.isEmpty(title)) {
            initWeightLabe.setText(title);
        }
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (callDrink != null) {
                    // The cast truncates, so a ruler value of 250.7 is reported as 250.
                    callDrink.call((int) mDrinkingNum);
                }

                dismiss();
            }
        });
        mHeightValue.setText((int) mDrinkingNum + "");
        mHeightWheelView.initViewParam(mDrinkingNum, mMaxDrinkingNum, mMinDrinkingNum);
        mHeightWheelView.setValueChangeListener(new ScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {

                mHeightValue.setText((int) value + "");
                mDrinkingNum = value;
            }
        });
    }

    @Override
    public void show() {
        // Gravity and animation are set after super.show has created and shown the window, which
        // anchors the dialog to the bottom of the screen.
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.drinking_dilog_animation);
    }
}
