/*
 * Title bar built entirely in code: a back text at the start, a centered title and a text button
 * at the end, all in one RelativeLayout. The initial title and right text come from the barTitle
 * and barRightText XML attributes, and setters change them later.
 */
package com.talvelix.smallcoup.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.utils.DensityUtil;

/**
 * 页面标题栏：返回、标题、右侧按钮
 */
public class TitleBar extends RelativeLayout {

    private final TextView titleTv;
    private final TextView rightTv;

    public interface RightBtnOnClickListener {
        void rightBtnOnClick();
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 15dp horizontal padding widens the touch area of both side buttons.
        int padding = DensityUtil.dip2px(15);
        TextView backTv = new TextView(context);
        // Fixed resource ids let pages find the back and right views by id.
        backTv.setId(R.id.backBtn);
        backTv.setText(R.string.title_back);
        backTv.setGravity(Gravity.CENTER_VERTICAL);
        backTv.setPadding(padding, 0, padding, 0);
        backTv.setOnClickListener(v -> {
            // Only a context that is itself an Activity triggers back; a wrapped context, such as
            // one from a theme override, makes the tap do nothing.
            if (getContext() instanceof Activity)
                ((Activity) getContext()).onBackPressed();
        });
        addView(backTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        titleTv = new TextView(context);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleTv.setTextColor(getResources().getColor(R.color.c_333333));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleTv, titleParams);

        rightTv = new TextView(context);
        rightTv.setId(R.id.rightBtn);
        rightTv.setGravity(Gravity.CENTER_VERTICAL);
        rightTv.setPadding(padding, 0, padding, 0);
        rightTv.setTextColor(getResources().getColor(R.color.c_00C4A4));
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // ALIGN_PARENT_END follows layout direction, so the button moves to the left in
        // right-to-left locales.
        rightParams.addRule(ALIGN_PARENT_END);
        addView(rightTv, rightParams);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        // Unset attributes return null, which leaves the text empty; the TypedArray must be
        // recycled after reading.
        titleTv.setText(a.getString(R.styleable.TitleBar_barTitle));
        rightTv.setText(a.getString(R.styleable.TitleBar_barRightText));
        a.recycle();
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public String getTitleStr() {
        return titleTv.getText().toString();
    }

    public TitleBar setRightText(String text) {
        rightTv.setText(text);
        return this;
    }

    public void setRightBtnOnClickListen(RightBtnOnClickListener listener) {
        // Each call replaces the previous click listener.
        rightTv.setOnClickListener(v -> listener.rightBtnOnClick());
    }

    public View getRightView() {
        return rightTv;
    }
}
