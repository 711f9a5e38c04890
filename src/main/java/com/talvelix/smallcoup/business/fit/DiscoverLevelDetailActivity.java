/*
 * Shows one level category: a header from the CategoryEntity in the "data" extra, then one section
 * per entry of that level's workout map. initData reads the category and the "type" flag into
 * isVip, and initEvent needs categoryType from it. Category ids 1012, 1013 and 1014 choose the
 * beginner, intermediate or advanced map from WorkLevelData. Each map entry becomes a bold heading
 * plus its own RecyclerView, both appended to listContent. Tapping a workout opens
 * WorkDetailsGroupActivity only when a user is cached and isVip is true; otherwise it opens
 * VipPayActivity.
 */
package com.talvelix.smallcoup.business.fit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.glide.GlideImageView;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.utils.DensityUtil;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.STWorkout;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.find.entity.CategoryEntity;
import com.talvelix.smallcoup.business.fit.adapter.AllWorkAdapter;
import com.talvelix.smallcoup.business.login.LoginActivity;
import com.talvelix.smallcoup.business.user.VipPayActivity;
import com.talvelix.smallcoup.business.utils.WorkLevelData;

import java.util.List;
import java.util.Map;

public class DiscoverLevelDetailActivity extends BaseActivity {


    /**
     * Read again in onResume, so a login made on another screen counts on the next tap.
     */
    private User user;

    GlideImageView categoryHeadImage;
    TextView categoryName;

    TextView categoryDesc;

    LinearLayout listContent;


    private CategoryEntity categoryType;

    /**
     * Comes only from the intent's "type" extra, not from the user object; the one-argument start
     * leaves it false.
     */
    boolean isVip;

    public static void start(Context context, CategoryEntity entity) {
        Intent starter = new Intent(context, DiscoverLevelDetailActivity.class);
        starter.putExtra("data", entity);
        context.startActivity(starter);
    }

    /**
     * typeV becomes isVip, which decides whether workouts open or lead to the VIP screen.
     */
    public static void start(Context context, CategoryEntity entity, boolean typeV) {
        Intent starter = new Intent(context, DiscoverLevelDetailActivity.class);
        starter.putExtra("data", entity);
        starter.putExtra("type", typeV);
        context.startActivity(starter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        user = CacheDeful.getUser();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.discover_level_details_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        user = CacheDeful.getUser();
        categoryType = (CategoryEntity) getIntent().getSerializableExtra("data");
        isVip = getIntent().getBooleanExtra("type", false);
        if (categoryType != null) {
            categoryHeadImage.setBackgroundResource(categoryType.getCategoryImageId());
            categoryName.setText(categoryType.getClassifyName());
            categoryDesc.setText(categoryType.getDescStringId());
        }
    }

    @Override
    public void initEvent() {

        // The category id selects the map. Each key becomes a section heading and its list becomes
        // that section's workouts.
        Map<String, List<STWorkout>> categoryLevelData = null;
        if (categoryType.getId() == 1012)  // 初级
            categoryLevelData = WorkLevelData.getListBeginnerLevel();
        else if (categoryType.getId() == 1013) //中级
            categoryLevelData = WorkLevelData.getListIntermediateLevel();
        else if (categoryType.getId() == 1014)  //高级
            categoryLevelData = WorkLevelData.getListAdvancedLevel();

        // Sections appear in the order the chosen map's entrySet returns them.
        for (Map.Entry<String, List<STWorkout>> map : categoryLevelData.entrySet()) {
            AllWorkAdapter allWorkAdapter = new AllWorkAdapter(context);
            TextView textView = new TextView(context);
            // Gives each heading a 15dp margin on every side.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(DensityUtil.dip2px(15), DensityUtil.dip2px(15), DensityUtil.dip2px(15), DensityUtil.dip2px(15));
            textView.setTextColor(getResources().getColor(R.color.c_333333));
            textView.setTextSize(DensityUtil.dip2px(8));
            textView.setTypeface(null, Typeface.BOLD);
            textView.setLayoutParams(lp);

            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setAdapter(allWorkAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            textView.setText(map.getKey());

            // Loads this entry's workouts into the section's own adapter.
            allWorkAdapter.refresh(map.getValue());

            listContent.addView(textView);
            listContent.addView(recyclerView);
            // The listener uses this section's adapter, so position is looked up within the
            // section that was tapped.
            allWorkAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // isLogin runs first. When the user is null it starts LoginActivity and
                    // returns false, and the else branch then also starts VipPayActivity.
                    if (isLogin() && isVip) {
                        WorkDetailsGroupActivity.start(context, allWorkAdapter.getItem(position));
                    } else {
                        VipPayActivity.start(context);
                    }
                }
            });
        }


    }

    // 是否已经登录
    public boolean isLogin() {
        // Besides returning false, this starts the login screen as a side effect.
        if (user == null) {
            LoginActivity.start(context);
            return false;
        }
        return true;
    }

    /**
     * Bound to the back view by the ViewBinder; it just closes the screen.
     */
    public void back() {

        finish();


    }

}
