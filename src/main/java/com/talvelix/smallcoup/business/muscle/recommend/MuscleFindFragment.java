/*
 * Shows a discover screen of four two-column grids, each filled with a fixed list of
 * CategoryEntity items and each opening a detail activity for the tapped item, plus two buttons
 * that both open AllWorkActivity. initView creates the adapters, initData fills the backing lists
 * and hands them to the adapters, and initEvent maps a clicked position back to an entity, so
 * initView must run before the other two. The cached user is read when data loads and on every
 * resume, and isLogin checks it to route to a login or payment screen.
 */
package com.talvelix.smallcoup.business.muscle.recommend;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.fragment.BaseFragment;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.find.entity.CategoryEntity;
import com.talvelix.smallcoup.business.fit.AllWorkActivity;
import com.talvelix.smallcoup.business.fit.CategoryDetailsListActivity;
import com.talvelix.smallcoup.business.fit.CategoryFocusBodyActivity;
import com.talvelix.smallcoup.business.fit.DiscoverLevelDetailActivity;
import com.talvelix.smallcoup.business.login.LoginActivity;
import com.talvelix.smallcoup.business.muscle.recommend.adapter.ClassifyListAdapter;
import com.talvelix.smallcoup.business.user.VipPayActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class MuscleFindFragment extends BaseFragment {

    @BindView(R.id.classifyList)
    RecyclerView classifyList;
    @BindView(R.id.concentrationList)
    RecyclerView concentrationList;
    @BindView(R.id.typeList)
    RecyclerView typeList;
    @BindView(R.id.gradeList)
    RecyclerView gradeList;

    /**
     * One adapter per grid, each paired with the list field below it in the same order and with
     * the RecyclerView it is set on in initView.
     */
    private ClassifyListAdapter classifyListAdapter;
    private ClassifyListAdapter concenAdapter;
    private ClassifyListAdapter typeAdapter;
    private ClassifyListAdapter greadeAdapter;

    /**
     * Backing lists are kept as fields so the click handlers can look up an entity by adapter
     * position; they start empty and are only appended to in initData.
     */
    List<CategoryEntity> classifyEntities = new ArrayList<>();
    List<CategoryEntity> discoverList = new ArrayList<>();
    List<CategoryEntity> typeListEntity = new ArrayList<>();
    List<CategoryEntity> greadeListEntity = new ArrayList<>();


    private User user;

    public static MuscleFindFragment getInstance() {
        return new MuscleFindFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.find_fragment;
    }

    @Override
    public void initView() {
        classifyListAdapter = new ClassifyListAdapter(context);
        // Two columns, so the eight top categories lay out as four rows, and the three types as
        // one full row plus a single item.
        classifyList.setLayoutManager(new GridLayoutManager(context, 2));
        classifyList.setAdapter(classifyListAdapter);

        concenAdapter = new ClassifyListAdapter(context);
        concentrationList.setLayoutManager(new GridLayoutManager(context, 2));
        concentrationList.setAdapter(concenAdapter);


        typeAdapter = new ClassifyListAdapter(context);
        typeList.setLayoutManager(new GridLayoutManager(context, 2));
        typeList.setAdapter(typeAdapter);

        greadeAdapter = new ClassifyListAdapter(context);
        gradeList.setLayoutManager(new GridLayoutManager(context, 2));
        gradeList.setAdapter(greadeAdapter);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the cached user each time the fragment returns to the foreground, so isLogin
        // checks the current value rather than the one read at data load.
        user = CacheDeful.getUser();
    }

    @Override
    public void initData() {
       user = CacheDeful.getUser();
        // Entries are appended, so a second call would add a second copy of every item. The ids
        // are not in list order (1 to 5, then 8, 6, 7), and the click handlers index by position,
        // so position 5 yields the entity with id 8.
        classifyEntities.add(new CategoryEntity(1,"开始",R.mipmap.discover_category_getstarted,"开始你的健身之旅",R.drawable.discover_category_getstarted_detail,R.string.workout_category_get_started_description));
        classifyEntities.add(new CategoryEntity(2,"瘦身锻炼",R.mipmap.discover_category_loseweight,"燃烧你的卡路里",R.drawable.discover_category_loseweight_detail,R.string.workout_category_lose_weight_description));
        classifyEntities.add(new CategoryEntity(3,"塑形减肥锻炼",R.mipmap.discover_category_beachready,"运动减肥健身塑形",R.drawable.discover_category_beachready,R.string.workout_category_beach_ready_description));
        classifyEntities.add(new CategoryEntity(4,"健身",R.mipmap.discover_category_getfit,"提高你的健身水平",R.drawable.discover_category_getfit_detail,R.string.workout_category_get_fit_description));
        classifyEntities.add(new CategoryEntity(5,"专注",R.mipmap.discover_category_focus,"专注锻炼身体的每个部位",R.drawable.discover_category_focus_detail,R.string.workout_category_focus_description));
        classifyEntities.add(new CategoryEntity(8,"活动性",R.mipmap.discover_category_mobility,"获得健康身体灵活的肌肉",R.drawable.discover_category_mobility_detail,R.string.workout_category_mobility_description));
        classifyEntities.add(new CategoryEntity(6,"万能锻炼",R.mipmap.discover_category_special,"适合各种场所的锻炼",R.drawable.discover_category_special_detail,R.string.workout_category_special_description));
        classifyEntities.add(new CategoryEntity(7,"挑战自我",R.mipmap.discover_category_bechallenged,"挑战我们的极限",R.drawable.discover_category_bechallenged_detail,R.string.workout_category_be_challenged_description));
        // Each adapter is refreshed only once its list is complete; calling refresh before
        // initView has created the adapters would throw a NullPointerException.
        classifyListAdapter.refresh(classifyEntities);



        discoverList.add(new CategoryEntity(1008, "全身", R.drawable.discover_focus_fullbody, "锻炼你全身的每个部位", R.drawable.discover_focus_fullbody_detail,R.string.full_body_description));
        discoverList.add(new CategoryEntity(1009, "上半身", R.drawable.discover_focus_upperbody, "专注锻炼上半身的部位", R.drawable.discover_focus_upperbody_detail,R.string.upper_body_description));
        discoverList.add(new CategoryEntity(1010, "中部位置", R.drawable.discover_focus_core, "专注锻炼身体中部位置", R.drawable.discover_focus_core_detail,R.string.core_description));
        discoverList.add(new CategoryEntity(1011, "下半身", R.drawable.discover_focus_lowerbody, "专注锻炼下半身的部位", R.drawable.discover_focus_lowerbody_detail,R.string.lower_body_description));
        concenAdapter.refresh(discoverList);

        typeListEntity.add(new CategoryEntity(1005, "有氧运动", R.mipmap.discover_type_cardio_detail, "提升脉搏及检验耐力", R.drawable.discover_type_cardio_detail,R.string.cardio_description));
        typeListEntity.add(new CategoryEntity(1006, "力量练习", R.mipmap.discover_type_strength_detail, "增强功能力量及健身", R.drawable.discover_type_strength_detail,R.string.strength_description));
        typeListEntity.add(new CategoryEntity(1007, "活动性", R.mipmap.discover_type_mobility_detail, "提高灵活性，有助于肌肉生长", R.drawable.discover_type_mobility_detail,R.string.mobility_description));
        typeAdapter.refresh(typeListEntity);

        // Level entries pass the same mipmap resource as both image arguments.
        greadeListEntity.add(new CategoryEntity(1012, "新手", R.mipmap.discover_level_beginner_detail,"新手从这里开始你的健身", R.mipmap.discover_level_beginner_detail,R.string.beginner_description));
        greadeListEntity.add(new CategoryEntity(1013, "中等", R.mipmap.discover_level_intermediate_detail,"有过健身经验的中等水平", R.mipmap.discover_level_intermediate_detail,R.string.intermediate_description));
        greadeListEntity.add(new CategoryEntity(1014, "高级", R.mipmap.discover_level_advanced_detail,"这里动作有点难度，需要一定的力量", R.mipmap.discover_level_advanced_detail,R.string.advanced_description));
        greadeAdapter.refresh(greadeListEntity);
    }

    @OnClick(R.id.getAllWork)
    public void getAllWork(){
        AllWorkActivity.start(context);
    }

    @OnClick(R.id.searchBtn)
    public void searchBtn(){
        AllWorkActivity.start(context);
    }

    /**
     * Returns true only for a cached user whose vip value is positive; otherwise it opens a screen
     * and returns false. With no user it opens LoginActivity, and with a user whose getVip() is 0
     * or negative, for example 0, it opens VipPayActivity.
     */
    public boolean isLogin() {
        if (user == null) {
            LoginActivity.start(context);
            return false;
        } else {
            if (user != null && user.getVip() <= 0) {
                VipPayActivity.start(context);
                return false;
            }
        }
        return true;
    }


    @Override
    public void initEvent() {
        // Each listener assumes the adapter shows its list in the same order it was built, so
        // position n maps to the n-th entity added in initData.
        classifyListAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CategoryDetailsListActivity.start(context,classifyEntities.get(position));
            }
        });

        concenAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Focus and type items both open CategoryFocusBodyActivity; only the entity passed
                // differs.
                CategoryFocusBodyActivity.start(context,discoverList.get(position));
            }
        });

        typeAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CategoryFocusBodyActivity.start(context,typeListEntity.get(position));
            }
        });


        greadeAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This handler takes the entity from the adapter's getItem rather than from
                // greadeListEntity.
                DiscoverLevelDetailActivity.start(context,greadeAdapter.getItem(position));
            }
        });
    }
}
