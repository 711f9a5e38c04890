/*
 * Shows one workout category's header and up to three graded lists of workouts, and routes taps on
 * those workouts to details, login or payment. The category comes from the launching Intent, and
 * its id decides which lists are filled. Callers launch it through start(), which puts the
 * CategoryEntity under "data" and, optionally, a flag under "type". initView creates the three
 * adapters, so it must run before initData, which fills them, and before initEvent, which attaches
 * their click listeners. A tap opens WorkDetailsGroupActivity only when a cached user exists and
 * the flag is true; otherwise it opens VipPayActivity.
 */
package com.talvelix.smallcoup.business.fit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.glide.GlideImageView;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.find.entity.CategoryEntity;
import com.talvelix.smallcoup.business.fit.adapter.AllWorkAdapter;
import com.talvelix.smallcoup.business.login.LoginActivity;
import com.talvelix.smallcoup.business.user.VipPayActivity;
import com.talvelix.smallcoup.business.utils.WorkData;

/**
 * Description: 查看全身 .进阶.等详细课程s
 */
public class CategoryFocusBodyActivity extends BaseActivity {
    @BindView(R.id.workListView1)
    RecyclerView workListView1;
    @BindView(R.id.workListView2)
    RecyclerView workListView2;
    @BindView(R.id.workListView3)
    RecyclerView workListView3;
    @BindView(R.id.categoryHeadImage)
    GlideImageView categoryHeadImage;
    @BindView(R.id.categoryName)
    TextView categoryName;
    @BindView(R.id.categoryDesc)
    TextView categoryDesc;
    @BindView(R.id.workGrade1)
    TextView workGrade1;
    @BindView(R.id.workGrade2)
    TextView workGrade2;
    @BindView(R.id.workGrade3)
    TextView workGrade3;
    /**
     * One adapter per list, all created in initView; the numbers 1 to 3 match the workListView and
     * workGrade fields with the same number.
     */
    private AllWorkAdapter allWorkAdapter1;
    private AllWorkAdapter allWorkAdapter2;
    private AllWorkAdapter allWorkAdapter3;
    private CategoryEntity categoryType;
    /**
     * Cached user, reloaded in initData and on every onResume, so a login completed elsewhere
     * counts when the user returns here.
     */
    private User user;
    /**
     * Read from the "type" extra and false when it is absent.
     */
    private boolean isVip;

    /**
     * Omits the "type" extra, so isVip stays false and every workout tap leads to VipPayActivity.
     */
    public static void start(Context context, CategoryEntity categoryType) {
        Intent intent = new Intent(context, CategoryFocusBodyActivity.class);
        intent.putExtra("data", categoryType);
        context.startActivity(intent);
    }

    public static void start(Context context, CategoryEntity categoryType, boolean type) {
        Intent intent = new Intent(context, CategoryFocusBodyActivity.class);
        intent.putExtra("data", categoryType);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    /**
     * Each RecyclerView gets its own adapter and its own LinearLayoutManager, because one layout
     * manager cannot be attached to two RecyclerViews.
     */
    @Override
    public void initView() {
        allWorkAdapter1 = new AllWorkAdapter(context);
        allWorkAdapter2 = new AllWorkAdapter(context);
        allWorkAdapter3 = new AllWorkAdapter(context);
        workListView1.setAdapter(allWorkAdapter1);
        workListView2.setAdapter(allWorkAdapter2);
        workListView3.setAdapter(allWorkAdapter3);
        workListView1.setLayoutManager(new LinearLayoutManager(context));
        workListView2.setLayoutManager(new LinearLayoutManager(context));
        workListView3.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void onResume() {
        super.onResume();
        user= CacheDeful.getUser();
    }

    @Override
    public void initData() {
        user= CacheDeful.getUser();
        // With no "data" extra, categoryType is null and the whole block is skipped, leaving the
        // header views and lists as the layout defines them.
        categoryType = (CategoryEntity) getIntent().getSerializableExtra("data");
        isVip = getIntent().getBooleanExtra("type",false);
        if (categoryType != null) {
            categoryHeadImage.setBackgroundResource(categoryType.getCategoryImageId());
            categoryName.setText(categoryType.getClassifyName());
            categoryDesc.setText(categoryType.getDescStringId());
            // The id checks are separate ifs on distinct values, so at most one branch runs, and
            // an id not listed refreshes no adapter. For example, id 1009 loads the three
            // getUpperbodyGread lists into lists 1, 2 and 3.
            if (1008 == categoryType.getId()) {

                allWorkAdapter1.refresh(WorkData.getFullBodyGread1());
                allWorkAdapter2.refresh(WorkData.getFullBodyGread2());
                allWorkAdapter3.refresh(WorkData.getFullBodyGread3());
            }
            if (1009 == categoryType.getId()) {

                allWorkAdapter1.refresh(WorkData.getUpperbodyGread1());
                allWorkAdapter2.refresh(WorkData.getUpperbodyGread2());
                allWorkAdapter3.refresh(WorkData.getUpperbodyGread3());
            }
            if (1010 == categoryType.getId()) {

                allWorkAdapter1.refresh(WorkData.getCorebodyGread1());
                allWorkAdapter2.refresh(WorkData.getCorebodyGread2());
                allWorkAdapter3.refresh(WorkData.getCorebodyGread3());
            }
            if (1011 == categoryType.getId()) {

                allWorkAdapter1.refresh(WorkData.getLowerbodyGread1());
                allWorkAdapter2.refresh(WorkData.getLowerbodyGread2());
                allWorkAdapter3.refresh(WorkData.getLowerbodyGread3());
            }
            if (1005 == categoryType.getId()) {
                allWorkAdapter1.refresh(WorkData.getDiscoverTypeCardio1());
                allWorkAdapter2.refresh(WorkData.getDiscoverTypeCardio2());
                allWorkAdapter3.refresh(WorkData.getDiscoverTypeCardio3());
            }

            // Category 1006 has no first grade: its title and list are hidden, and allWorkAdapter1
            // is never refreshed.
            if (1006 == categoryType.getId()) {
                workGrade1.setVisibility(View.GONE);
                workListView1.setVisibility(View.GONE);

                allWorkAdapter2.refresh(WorkData.getDiscoverTypeStrength2());
                allWorkAdapter3.refresh(WorkData.getDiscoverTypeStrength3());
            }
            // Category 1007 fills only the first two grades and hides the third title and list.
            if (1007 == categoryType.getId()) {
                allWorkAdapter1.refresh(WorkData.getDiscoverTypeMobility1());
                allWorkAdapter2.refresh(WorkData.getDiscoverTypeMobility2());
                workGrade3.setVisibility(View.GONE);
                workListView3.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initEvent() {
        allWorkAdapter1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // isLogin() is evaluated first; with no cached user it opens LoginActivity itself
                // before returning false, and isVip is checked only once a user exists.
                if (isLogin() && isVip) {
                    // position indexes this adapter's own items.
                    WorkDetailsGroupActivity.start(context, allWorkAdapter1.getItem(position));
                } else {
                    VipPayActivity.start(context);
                }
            }
        });

        allWorkAdapter2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isLogin() && isVip) {
                    WorkDetailsGroupActivity.start(context, allWorkAdapter2.getItem(position));
                } else {
                    VipPayActivity.start(context);
                }
            }
        });

        allWorkAdapter3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isLogin() && isVip) {
                    WorkDetailsGroupActivity.start(context, allWorkAdapter3.getItem(position));
                } else {
                    VipPayActivity.start(context);
                }
            }
        });

    }

    /**
     * Returns whether a cached user is present, and starts LoginActivity as a side effect when
     * none is, so callers need not open it themselves.
     */
    public boolean isLogin() {
        if (user == null) {
            LoginActivity.start(context);
            return false;
        }
        return true;
    }


    @OnClick(R.id.back)
    public void back() {
        // Reached through the debounced listener the ViewBinder attaches to the back view.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.category_focus_body_activity;
    }
}
