/*
 * Shows a motion's description text and its step images in a full-width dialog that slides up from
 * the bottom of the screen. The constructor stores the entity. onCreate inflates the layout and
 * sizes the window, then initView fills the views from that entity. show sets bottom gravity and
 * the window animation once the dialog is displayed.
 */
package com.talvelix.smallcoup.business.muscle.motion;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.utils.DensityUtil;
import com.talvelix.smallcoup.business.fit.AssetsManger;
import com.talvelix.smallcoup.business.muscle.entity.MsMotionEntity;
import com.talvelix.smallcoup.business.view.RoundImageView;

import java.util.function.Consumer;

public class MotionDescDialog extends Dialog {
    TextView descTv;
    LinearLayout imageLayout;
    /**
     * Source of the description and the step image names. It is set once in the constructor and
     * read in initView, so it must be non-null by the time the dialog is created, or getDesc
     * throws.
     */
    MsMotionEntity motionEntity;

    public MotionDescDialog(Context context, MsMotionEntity motionEntity) {
        super(context, R.style.collectDialog);
        this.motionEntity = motionEntity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.motion_desc_dialog, null);
        setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The display width is copied into the window attributes, and both margins are set to
        // zero, so the dialog can span the whole screen width.
        Display d = getWindow().getWindowManager().getDefaultDisplay();//获取屏幕
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();
        p.horizontalMargin = 0f;
        p.verticalMargin = 0f;
        // Views are looked up only after setContentView above, because findViewById on the dialog
        // searches that content.
        initView();
    }

    private void initView() {
        descTv = findViewById(R.id.descTv);
        imageLayout = findViewById(R.id.imageLayout);

        descTv.setText(motionEntity.getDesc(getContext()));
        // One rounded image is added per step name, in list order, with a corner radius of 14 on
        // every corner; an empty list leaves imageLayout with no children.
        motionEntity.getImagesStep().forEach(new Consumer<String>() {
            @Override
            public void accept(String s) {
                RoundImageView imageView = new RoundImageView(getContext());
                imageView.setLeftTopCornerRadius(14);
                imageView.setRightTopCornerRadius(14);
                imageView.setRightBottomCornerRadius(14);
                imageView.setLeftBottomCornerRadius(14);
                imageView.setType(1);
                imageView.setImageURI(AssetsManger.getExerciseImageUri(s));
                imageLayout.addView(imageView);
                // Params are read only after addView, because the LinearLayout gives the child
                // default LinearLayout params when it is added, which makes the cast hold. A 4dp
                // margin on each side leaves 8dp between neighbouring images.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                params.leftMargin = DensityUtil.dip2px(4);
                params.rightMargin = DensityUtil.dip2px(4);
                imageView.setLayoutParams(params);
            }
        });
    }

    @Override
    public void show() {
        // Gravity and animation are applied after super.show(), on the window the dialog now
        // shows.
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.drinking_dilog_animation);
    }
}
