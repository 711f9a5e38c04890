/*
 * Builds a discovery screen with four lists of workout categories (general, focus area, type and
 * level) and gates each item by the cached user's vip level. initView sets the header fonts and
 * creates the four adapters with their layout managers. initData fills the four CategoryEntity
 * lists with fixed entries, each carrying a lock flag derived from the vip level. initEvent
 * attaches click handlers that choose between login, a toast, the payment screen and a detail
 * activity opened with a canOper flag. The user field is refreshed on resume and in initData, and
 * a bus event with code 4 clears and rebuilds all four lists.
 */
package com.talvelix.smallcoup.business.find;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.animation.UseEventBus;
import com.talvelix.smallcoup.base.mvp.ui.fragment.BaseFragment;
import com.talvelix.smallcoup.base.utils.toast.CommonUtil;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.BusEntity;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.find.adapter.ClassifyListAdapter;
import com.talvelix.smallcoup.business.find.adapter.ConcenAdapter;
import com.talvelix.smallcoup.business.find.adapter.GreadeAdapter;
import com.talvelix.smallcoup.business.find.adapter.TypeAdapter;
import com.talvelix.smallcoup.business.find.entity.CategoryEntity;
import com.talvelix.smallcoup.business.fit.AllWorkActivity;
import com.talvelix.smallcoup.business.fit.CategoryDetailsListActivity;
import com.talvelix.smallcoup.business.fit.CategoryFocusBodyActivity;
import com.talvelix.smallcoup.business.fit.DiscoverLevelDetailActivity;
import com.talvelix.smallcoup.business.login.LoginActivity;
import com.talvelix.smallcoup.business.user.VipPayActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@UseEventBus
public class OppoFindFragment extends BaseFragment {


    RecyclerView classifyList;

    RecyclerView concentrationList;

    RecyclerView typeList;

    RecyclerView gradeList;

    TextView findHeadTv;
    TextView findHeadTv1;
    TextView findHeadTv2;
    TextView findHeadTv3;
    TextView findHeadTv4;

    private ClassifyListAdapter classifyListAdapter;

    private ConcenAdapter concenAdapter;

    private TypeAdapter typeAdapter;

    private GreadeAdapter greadeAdapter;

    /**
     * initData appends to these lists and never replaces them, so every rebuild must clear them
     * first; the click handlers index them by adapter position.
     */
    List<CategoryEntity> classifyEntities = new ArrayList<CategoryEntity>();

    List<CategoryEntity> discoverList = new ArrayList<>();

    List<CategoryEntity> typeListEntity = new ArrayList<>();

    List<CategoryEntity> greadeListEntity = new ArrayList<>();

    private User user;

    public static OppoFindFragment getInstance() {
        return new OppoFindFragment();
    }


    /**
     * initData and initEvent dereference the adapters created here, so this must run before them.
     */
    @Override
    public void initView() {

        // One typeface loaded from assets is shared by all five header labels.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "barlowsemicondensed_black.ttf");
        findHeadTv.setTypeface(typeface);
        findHeadTv1.setTypeface(typeface);
        findHeadTv2.setTypeface(typeface);
        findHeadTv3.setTypeface(typeface);
        findHeadTv4.setTypeface(typeface);

        classifyListAdapter = new ClassifyListAdapter(context);
        classifyList.setLayoutManager(new LinearLayoutManager(context));
        classifyList.setAdapter(classifyListAdapter);

        concenAdapter = new ConcenAdapter(context);
        // Focus areas show two per row; the type and level grids below show three.
        concentrationList.setLayoutManager(new GridLayoutManager(context, 2));
        concentrationList.setAdapter(concenAdapter);

        typeAdapter = new TypeAdapter(context);
        typeList.setLayoutManager(new GridLayoutManager(context, 3));
        typeList.setAdapter(typeAdapter);

        greadeAdapter = new GreadeAdapter(context);
        gradeList.setLayoutManager(new GridLayoutManager(context, 3));
        gradeList.setAdapter(greadeAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so the click handlers see a login or upgrade made since the
        // last resume; the lock flags built in initData are not recomputed here.
        user = CacheDeful.getUser();
    }

    /**
     * Delivered on the main thread because it touches the adapters. Only code 4 is handled, and
     * the four lists are cleared before initData, which would otherwise append a second copy of
     * every entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callExercise(BusEntity entity) {
        if (entity.code == 4) {

            classifyListAdapter.notifyDataSetInvalidated();
            concenAdapter.notifyDataSetInvalidated();
            typeAdapter.notifyDataSetInvalidated();
            greadeAdapter.notifyDataSetInvalidated();

            classifyEntities.clear();
            discoverList.clear();
            typeListEntity.clear();
            greadeListEntity.clear();

            initData();

        }
    }

    @Override
    public void initData() {
        user = CacheDeful.getUser();

        // The last argument is the lock flag: true when no user is cached or when the vip level is
        // at or below the entry's threshold. Entries tested with <= 1 unlock at vip 2, entries
        // tested with <= 0 unlock at vip 1, and false is never locked. Example: a vip-1 user sees
        // the second entry (id 2) locked and the fourth (id 4) open.
        classifyEntities.add(new CategoryEntity(1, "简单健身锻炼", R.mipmap.find_class_35, "开始你的健身之旅", R.drawable
                .discover_category_getstarted_detail, R.string.workout_category_get_started_description, false));
        classifyEntities.add(new CategoryEntity(2,  "瘦身锻炼",R.mipmap.find_class_25, "燃烧你的卡路里", R.drawable.discover_category_loseweight_detail,
                R.string.workout_category_lose_weight_description, user == null || user.getVip() <= 1));
        classifyEntities.add(new CategoryEntity(3, "塑形减肥锻炼", R.mipmap.find_class_14,"运动减肥健身塑形", R.drawable.discover_category_beachready,
                R.string.workout_category_beach_ready_description, user == null || user.getVip() <= 1));
        classifyEntities.add(new CategoryEntity(4, "提升你的体能", R.mipmap.find_class_21,"提高健身水平和体能", R.drawable.discover_category_getfit_detail,
                R.string.workout_category_get_fit_description, user == null || user.getVip() <= 0));
        classifyEntities.add(new CategoryEntity(5, "专注每个部位", R.mipmap.find_class_26,"专注锻炼身体的每个部位",R.drawable.discover_category_focus_detail,
                R.string.workout_category_focus_description, user == null || user.getVip() <= 0));
        // Ids 8, 6 and 7 are added in that order, so list position and id differ from here on, and
        // the click handler works by position.
        classifyEntities.add(new CategoryEntity(8, "提高灵活度", R.mipmap.find_class_34,"提高身体和肌肉的灵活度", R.drawable.discover_category_mobility_detail,
                R.string.workout_category_mobility_description, user == null || user.getVip() <= 1));
        classifyEntities.add(new CategoryEntity(6, "万能锻炼", R.mipmap.find_class_30,"适合各种场所的锻炼", R.drawable.discover_category_special_detail,
                R.string.workout_category_special_description, user == null || user.getVip() <= 1));
        classifyEntities.add(new CategoryEntity(7, "挑战自我", R.mipmap.find_class_32,"挑战我们的极限", R.drawable.discover_category_bechallenged_detail,
                R.string.workout_category_be_challenged_description, user == null || user.getVip() <= 1));
        classifyListAdapter.refresh(classifyEntities);


        discoverList.add(new CategoryEntity(1008, "全身", R.mipmap.concen_item_icon1, "锻炼你全身的每个部位", R.drawable
                .discover_focus_fullbody_detail, R.string.full_body_description, user == null || user.getVip() <= 1));
        discoverList.add(new CategoryEntity(1009, "上半身", R.mipmap.concen_item_icon2, "专注锻炼上半身的部位", R.drawable
                .discover_focus_upperbody_detail, R.string.upper_body_description, user == null || user.getVip() <= 0));
        discoverList.add(new CategoryEntity(1010, "中部位置", R.mipmap.concen_item_icon3, "专注锻炼身体中部位置", R.drawable.discover_focus_core_detail,
                R.string.core_description, user == null || user.getVip() <= 1));
        discoverList.add(new CategoryEntity(1011, "下半身", R.mipmap.concen_item_icon4, "专注锻炼下半身的部位", R.drawable
                .discover_focus_lowerbody_detail, R.string.lower_body_description, false));
        concenAdapter.refresh(discoverList);


        typeListEntity.add(new CategoryEntity(1005, "有氧运动", R.mipmap.find_type_icon1, "提升脉搏及检验耐力", R.drawable
                .discover_type_cardio_detail, R.string.cardio_description, user == null || user.getVip() <= 1));
        typeListEntity.add(new CategoryEntity(1006, "力量练习", R.mipmap.find_type_icon2, "增强功能力量及健身", R.drawable
                .discover_type_strength_detail, R.string.strength_description, user == null || user.getVip() <= 0));
        typeListEntity.add(new CategoryEntity(1007, "灵活训练", R.mipmap.find_type_icon3, "提高身体灵活性，有助于肌肉生长",
                R.drawable.discover_type_mobility_detail, R.string.mobility_description, false));

        typeAdapter.refresh(typeListEntity);


        // Level entries use mipmap resources for both images, whereas the other lists use a
        // drawable for the detail image.
        greadeListEntity.add(new CategoryEntity(1012, "新手", R.mipmap.greade_item_bg1, "新手从这里开始你的健身", R.mipmap
                .discover_level_beginner_detail, R.string.beginner_description, user == null || user.getVip() <= 0));
        greadeListEntity.add(new CategoryEntity(1013, "中等", R.mipmap.greade_item_bg2, "有过健身经验的中等水平", R.mipmap
                .discover_level_intermediate_detail, R.string.intermediate_description, user == null || user.getVip() <= 1));
        greadeListEntity.add(new CategoryEntity(1014, "高级", R.mipmap.greade_item_bg3, "这里动作有点难度，需要一定的力量", R.mipmap
                .discover_level_advanced_detail, R.string.advanced_description, false));

        greadeAdapter.refresh(greadeListEntity);
    }



    /**
     * Opens the all-workouts screen with no login or vip check, unlike searchBtn, which leads to
     * the same screen.
     */
    public void getAllWork(){
        AllWorkActivity.start(context);
    }


    /**
     * Needs vip 3 or higher; lower levels get a toast, and a null user is sent to login.
     */
    public void searchBtn(){
        if(user != null){
            if(user.getVip() >= 3)
                AllWorkActivity.start(context);
            else
                CommonUtil.showShortToast(context, "该搜索仅对购买年会员及终身会员开放");
        }else{
            LoginActivity.start(context);
        }

    }
    /**
     * Returns true only for a cached user with a vip level above 0; otherwise it opens login or
     * the payment screen and returns false.
     */
    public boolean isLogin(){
        if(user == null){
            LoginActivity.start(context);
            return false;
        }else if(user != null && user.getVip() <= 0){
            VipPayActivity.start(context);
            return false;
        }
        return true;

    }

    @Override
    public void initEvent() {
        classifyListAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // canOper defaults to false, so any path that does not set it still opens the
                // detail screen, just without permission. The test below is false for vip 0 at
                // position 0 and for any vip of 2 or more, and both of those set canOper true. For
                // vip 0 at other positions the test is true but the vip == 1 check fails, so
                // canOper stays false.
                boolean canOper = false;
                if(user == null){
                    LoginActivity.start(context);
                    return;
                }

                // Non-members may only open the first entry; vip 1 has some entries locked
                if((user.getVip() > 0 || position > 0) && user.getVip() <= 1){

                    // Positions 1, 2, 5, 6 and 7 are exactly the entries that initData locks with
                    // <= 1.
                    if(user.getVip() == 1){
                        if(position == 1 || position == 2 || position == 6 || position == 5 || position == 7){
                            CommonUtil.showShortToast(context, "该运动类仅对购买年会员及终身会员开放!");
                        }else{
                            canOper = true;
                        }
                    }
                }else{
                    canOper = true;
                }
                // Position indexes classifyEntities directly, so the adapter must show the list in
                // the same order.
                CategoryDetailsListActivity.start(context, classifyEntities.get(position), canOper);
            }
        });

        concenAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                boolean canOper = false;
                if(user == null){
                    LoginActivity.start(context);
                    return;
                }
                // Vip 1 is blocked at positions 0 and 2 with a toast. Vip 0 or below may open only
                // position 3, the entry that is never locked; at any other position the payment
                // screen opens, and the detail screen below is then started too, with canOper
                // false.
                if(user.getVip() <= 1){

                    if(user.getVip() == 1){
                        if(position == 0 || position == 2){
                            CommonUtil.showShortToast(context, "该运动类仅对购买年会员及终身会员开放");
                        }else{
                            canOper = true;
                        }
                    }else if(user.getVip() <= 0){
                        if(position == 3){
                            canOper = true;
                        }else{
                            VipPayActivity.start(context);
                        }
                    }
                }else{
                    canOper = true;
                }





                CategoryFocusBodyActivity.start(context, discoverList.get(position), canOper);
            }
        });

        typeAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                boolean canOper = false;
                if(user == null){
                    LoginActivity.start(context);
                    return;
                }

                // Same scheme as focus areas: vip 1 is blocked at positions 0 and 2, vip 0 or
                // below may open only position 2, and vip 2 or more opens any entry.
                if(user.getVip() <= 1){
                    if(user.getVip() == 1){
                        if(position == 0 || position == 2){
                            CommonUtil.showShortToast(context, "该运动类仅对购买年会员及终身会员开放");
                        }else{
                            canOper = true;
                        }
                    }else if(user.getVip() <= 0) {
                        if (position == 2) {
                            canOper = true;
                        } else {
                            VipPayActivity.start(context);
                        }
                    }
                }else{
                    canOper = true;
                }


                CategoryFocusBodyActivity.start(context, typeListEntity.get(position), canOper);
            }
        });

        greadeAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                boolean canOper = false;
                if(user == null){
                    LoginActivity.start(context);
                    return;
                }

                if(user.getVip() <= 1){
                    if(user.getVip() == 1){
                        // Vip 1 is blocked at positions 1 and 2, vip 0 or below may open only
                        // position 2, and vip 2 or more opens any entry.
                        if(position == 1 || position == 2){
                            CommonUtil.showShortToast(context, "该运动类仅对购买年会员及终身会员开放");
                        }else{
                            canOper = true;
                        }
                    }else if(user.getVip() <= 0) {
                        if (position == 2) {
                            canOper = true;
                        } else {
                            VipPayActivity.start(context);
                        }
                    }
                }else{
                    canOper = true;
                }
                // Reads the entry back through the adapter's getItem, cast to CategoryEntity,
                // rather than from greadeListEntity.
                DiscoverLevelDetailActivity.start(context, (CategoryEntity) greadeAdapter.getItem(position), canOper);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id that the view binder looks up.
        return R.layout.oppo_find_fragment;
    }
}
