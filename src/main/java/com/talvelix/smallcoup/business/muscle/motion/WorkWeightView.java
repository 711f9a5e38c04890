/*
 * Shows one set of a motion as a card: a one-based set label, an editable rep count, a weight text
 * that opens a tip dialog, and a done checkbox. The owner sets the initial values and then
 * registers a Checked callback, which receives checkbox changes and rep edits as they happen. The
 * listeners skip the callback while it is null, so values set before setChecked are not echoed
 * back to the owner.
 */
package com.talvelix.smallcoup.business.muscle.motion;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.business.muscle.MotionTipDialog;
import com.talvelix.smallcoup.business.view.MarqueeTextView;

/**
 * 重量次数卡片
 */

public class WorkWeightView extends LinearLayout {
    /**
     * The root returned by inflate with this as parent is this view itself, so the lookups below
     * search the inflated children.
     */
    private View mMainView;
    private EditText repTv;
    private TextView indexTv;
    private MarqueeTextView ediView;
    private CheckBox checbox;
    /**
     * One-based set number, as stored by setIndex.
     */
    private int index;
    /**
     * Receiver for the user's changes; null until setChecked is called.
     */
    private Checked checked;

    public WorkWeightView(Context context) {
        super(context);
        initView();
    }

    public WorkWeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WorkWeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called by every constructor, so each card has its children found and its listeners attached
     * before any setter runs.
     */
    public void initView() {
        //载入布局文件
        mMainView = LayoutInflater.from(getContext()).inflate(R.layout.work_weight_view, this);
        repTv = mMainView.findViewById(R.id.repTv);
        indexTv = mMainView.findViewById(R.id.indexTv);
        ediView = mMainView.findViewById(R.id.ediView);
        checbox = mMainView.findViewById(R.id.checbox);
        checbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checked != null) {
                    checked.check(isChecked);
                }
            }
        });
        // Tapping the weight text only opens a tip dialog with guidance on light and heavy
        // weights; it does not change the weight.
        ediView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new MotionTipDialog(getContext(),
                        "在健身中，如何选择适合你自己的重量，主要是根据你的运动目标和身体承受能力来定义的。\n\n"
                                + "小重量：一般指称你可以轻松完成15-20次的重量。这通常用于塑性训练，诸如提高肌肉耐力，增强肌肉线条等。\n\n"
                                + "大重量：一般指你只能勉强完成6-8次的重量。这主要用于力量训练，诸如增加肌肉大小、提升力量水平等。\n\n"
                                + "请注意，每个人的身体状况和力量水平是不同的，所以\"小重量\"和\"大重量\"的具体数值因人而异。在做任何健身训练之前，\n"
                                + "学会适当的运动技巧和动作形式是必要的，避免使用不适当的重量可能会导致伤害。当你不确定自己是否能承受某个重量时，\n"
                                + "一定要寻求专业的健身教练的指导和帮助。").show();
            }
        });
        // 创建文本内容改变监听，编辑内容改变时回调次数
        repTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (checked != null) {
                    // Empty text, such as while the field is being cleared, is skipped so no rep
                    // count is reported; any other text is parsed as an int.
                    if (!TextUtils.isEmpty(charSequence)) {
                        checked.number(Integer.parseInt(charSequence.toString()));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void setRepTv(String repTvstr) {
        repTv.setText(repTvstr);
    }
    /**
     * Only updates the shown text; the weight callback is not called here.
     */
    public void setWeightTv(int weight) {
        ediView.setText(""+weight);
    }

    public void setIndex(int index) {
        // Stored one-based: index 0 becomes 1 and is shown with the set suffix.
        this.index = index+1;
        indexTv.setText(this.index+"组");
    }

    public void setCheckValue(boolean check){
        checbox.setChecked(check);
    }

    public void setChecked(Checked checked) {
        this.checked = checked;
    }

    /**
     * Carries one card's changes to its owner; StartWorkActivity writes each change into the
     * matching rep entry.
     */
    public interface Checked {

        /**
         * 勾选状态
         * @param check
         */
        void check(boolean check);
        void weight(int weight);
        void number(int num);
    }

    public TextView getEdiView() {
        return ediView;
    }

    /**
     * Returns the one-based number, not the position that was passed to setIndex.
     */
    public int getIndex() {
        return index;
    }
}
