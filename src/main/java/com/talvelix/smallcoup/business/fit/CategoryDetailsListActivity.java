/*
 * Shows the workouts of one category passed in as a CategoryEntity extra: a header with the
 * category's image, name and description, a workout count, and a list backed by AllWorkAdapter.
 * Opening a workout's details needs a logged-in user and a true "type" extra, set only by the
 * three-argument start; any other tap goes to VipPayActivity.
 */
package com.talvelix.smallcoup.business.fit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.glide.GlideImageView;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.STWorkout;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.find.entity.CategoryEntity;
import com.talvelix.smallcoup.business.fit.adapter.AllWorkAdapter;
import com.talvelix.smallcoup.business.login.LoginActivity;
import com.talvelix.smallcoup.business.user.VipPayActivity;
import com.talvelix.smallcoup.business.utils.WorkData;

import java.util.List;

/**
 * 选择列表，进去详情
 */
public class CategoryDetailsListActivity extends BaseActivity {

    RecyclerView workListView;
    GlideImageView categoryHeadImage;
    TextView categoryName;
    TextView categoryDesc;
    TextView workSize;

    private AllWorkAdapter allWorkAdapter;
    private User user;

    private List<STWorkout> list;

    private CategoryEntity categoryType;

    private boolean isVip;

    /**
     * Without the isVip flag the "type" extra is absent and reads as false, so every row tap leads
     * to VipPayActivity.
     */
    public static void start(Context context, CategoryEntity type) {
        Intent intent = new Intent(context, CategoryDetailsListActivity.class);
        intent.putExtra("data", type);
        context.startActivity(intent);
    }

    public static void start(Context context, CategoryEntity type, boolean isVip) {
        Intent intent = new Intent(context, CategoryDetailsListActivity.class);
        intent.putExtra("data", type);
        intent.putExtra("type", isVip);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the cached user on return, so a login made from this screen counts on the next
        // tap.
        user = CacheDeful.getUser();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.category_details_list_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        user = CacheDeful.getUser();
        categoryType = (CategoryEntity) getIntent().getSerializableExtra("data");
        isVip = getIntent().getBooleanExtra("type", false);
        // With no "data" extra nothing is set up: the views keep their layout defaults and no
        // adapter or click listener is attached.
        if (categoryType != null) {
            // Workouts are looked up by category id in WorkData's map. The list.size() call below
            // needs an entry for every id passed in.
            list = WorkData.getCategoryHash().get(categoryType.getId());
            allWorkAdapter = new AllWorkAdapter(context);
            workListView.setLayoutManager(new LinearLayoutManager(context));
            allWorkAdapter.refresh(list);
            workListView.setAdapter(allWorkAdapter);

            categoryHeadImage.setBackgroundResource(categoryType.getCategoryImageId());
            categoryName.setText(categoryType.getClassifyName());
            // getDescStringId is a string resource id, so the int overload of setText loads the
            // text.
            categoryDesc.setText(categoryType.getDescStringId());
            // Shows the count with a fixed suffix, e.g. 8 workouts give "8个练习".
            workSize.setText(list.size() + "个练习");

            allWorkAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // isLogin runs first; with no user it starts LoginActivity and returns false,
                    // and the else branch then starts VipPayActivity as well.
                    if (isLogin() && isVip) {
                        WorkDetailsGroupActivity.start(context, allWorkAdapter.getItem(position));
                    } else {
                        VipPayActivity.start(context);
                    }
                }
            });
        }

    }

    public boolean isLogin() {
        if (user == null) {
            LoginActivity.start(context);
            return false;
        }
        return true;
    }

    @Override
    public void initEvent() {

    }

    public void back() {
        finish();
    }
}
