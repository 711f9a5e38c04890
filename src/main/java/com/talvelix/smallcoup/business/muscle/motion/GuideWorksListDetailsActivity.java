/*
 * Shows one workout list passed in as an STMotionEntity: a header with the motion count, the total
 * set count and the muscle groups, and the list of motions below it. start packs the entity and a
 * title into the Intent, and initView unpacks them and sets up the list. initData then fills the
 * list and header, relying on the adapter that initView created. Tapping a row opens that motion's
 * details, and the start button hands the same entity and title to StartWorkActivity.
 */
package com.talvelix.smallcoup.business.muscle.motion;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.business.contents.AppContents;
import com.talvelix.smallcoup.business.muscle.entity.MsMotionEntity;
import com.talvelix.smallcoup.business.muscle.entity.STMotionEntity;

public class GuideWorksListDetailsActivity extends BaseActivity {
    RecyclerView listView;
    TextView worksNumTv;
    TextView setpNumTv;
    TextView muscleTv;
    TextView titleTv;

    private GuideWorksListAdapter guideWorksListAdapter;
    private STMotionEntity stMotionEntity;

    private String title;

    /**
     * The title travels under the key "type", and initView reads it back under the same key.
     */
    public static void start(Context context,String title ,STMotionEntity stMotionEntity) {
        Intent intent = new Intent(context, GuideWorksListDetailsActivity.class);
        intent.putExtra("data", stMotionEntity);
        intent.putExtra("type", title);

        context.startActivity(intent);
    }

    @Override
    public void initView() {
        stMotionEntity = (STMotionEntity) getIntent().getSerializableExtra("data");
        title = getIntent().getStringExtra("type");

        guideWorksListAdapter = new GuideWorksListAdapter(context);
        listView.setAdapter(guideWorksListAdapter);

        listView.setLayoutManager(new LinearLayoutManager(context));
        guideWorksListAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MotionDetailsActivity.start(context, guideWorksListAdapter.getItem(position));
            }
        });
        // Stops the list from taking part in nested scrolling with an outer scrolling container.
        listView.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        // Assumes getMotions() is non-null. An entity that came without a motions list fails here.
        guideWorksListAdapter.refresh(stMotionEntity.getMotions());
        worksNumTv.setText("" + stMotionEntity.getMotions().size());
        StringBuilder stringBuilder = new StringBuilder();
        // setsNum counts one set per MsRepEntity. Motions with 3 and 4 rep entries plus one with
        // no list give 7.
        int setsNum = 0;
        for (MsMotionEntity msMotionEntity : stMotionEntity.getMotions()) {
            if (msMotionEntity.getRepEntityList() != null) {
                setsNum += msMotionEntity.getRepEntityList().size();
            }
            // Muscle names are deduplicated by a substring test on the text built so far, and each
            // is followed by a space. If two motions map to A and one to B, the result is "A B ".
            if (!stringBuilder.toString().contains(AppContents.MOTION_MUSCLE.getMuscleType(msMotionEntity.getType())))
                stringBuilder.append(AppContents.MOTION_MUSCLE.getMuscleType(msMotionEntity.getType())).append(" ");
        }
        if (!TextUtils.isEmpty(title)){
            titleTv.setText(title);
        }
        muscleTv.setText(stringBuilder.toString());
        setpNumTv.setText(""+setsNum);
    }

    @Override
    public void initEvent() {

    }

    public void backBtn() {
        finish();
    }

    public void startWork() {
        // When no title was passed in, the text currently shown in titleTv is used instead.
        if (TextUtils.isEmpty(title)){
            title = titleTv.getText().toString();
        }
        StartWorkActivity.start(context,title,stMotionEntity);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.motion_list_details_activity;
    }
}
