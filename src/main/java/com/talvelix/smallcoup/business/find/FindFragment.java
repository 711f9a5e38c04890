/*
 * Builds a screen of four category lists, where a tap opens a detail screen with an isfree flag
 * worked out from the cached user's VIP level and the tapped position. initView styles the
 * headings and attaches one adapter per RecyclerView. initData fills four CategoryEntity lists and
 * pushes them to those adapters, and initEvent installs the click rules; both dereference the
 * adapters, so initView must have run first. The user field is shared by every handler and is
 * re-read from CacheDeful in onResume and initData. A BusEntity event with code 4 clears the lists
 * and rebuilds them.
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
public class FindFragment extends BaseFragment {


    /**
     * Package-private so FindFragment$$ViewBinder can assign them from the layout; they are null
     * again after its unbind.
     */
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
     * Backing lists for the four adapters, filled in initData. Click handlers map adapter
     * positions back into these lists, so the order of the add calls decides what each position
     * check in initEvent refers to.
     */
    List<CategoryEntity> classifyEntities = new ArrayList<>();
    List<CategoryEntity> discoverList = new ArrayList<>();
    List<CategoryEntity> typeListEntity = new ArrayList<>();
    List<CategoryEntity> greadeListEntity = new ArrayList<>();
    /**
     * null means no logged-in user; every click handler branches on this before reading getVip.
     */
    private User user;

    public static FindFragment getInstance() {
        return new FindFragment();
    }

    @Override
    public void initView() {
        // One typeface, loaded from assets each time initView runs, is shared by all five heading
        // TextViews.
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
        // Two columns here and three for the type and grade lists; the classify list is a single
        // vertical column.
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
        // Re-read on each resume so the click rules see a login or VIP change made on another
        // screen while this fragment was paused.
        user = CacheDeful.getUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callExercise(BusEntity busEntity) {
        // Only code 4 triggers a rebuild; every other code is ignored.
        if (busEntity.code == 4) {
            classifyListAdapter.notifyDataSetInvalidated();
            concenAdapter.notifyDataSetInvalidated();
            typeAdapter.notifyDataSetInvalidated();
            greadeAdapter.notifyDataSetInvalidated();
            // The lists must be emptied first because initData only appends; without this each
            // event would duplicate every entry.
            classifyEntities.clear();
            discoverList.clear();
            typeListEntity.clear();
            greadeListEntity.clear();
            initData();

        }
    }

    @Override
    public void initData() {

        // The boolean flags below are computed from this snapshot, so they stay as they are until
        // the next rebuild even if user changes on resume.
        user = CacheDeful.getUser();

        // The last argument is true when there is no user or the VIP level is at or below the
        // entry's threshold. For example, with VIP 1 the second entry gets true (1 <= 1) and the
        // fourth gets false (1 <= 0 fails). Id 8 is added before ids 6 and 7, so it sits at
        // position 5; the click rule checks positions, not ids.
        classifyEntities.add(new CategoryEntity(1, "简单健身锻炼", R.mipmap.find_class_35, "开始你的健身之旅", R.drawable.discover_category_getstarted_detail, R.string.workout_category_get_started_description, false));
        classifyEntities.add(new CategoryEntity(2, "瘦身锻炼", R.mipmap.find_class_25, "燃烧你的卡路里", R.drawable.discover_category_loseweight_detail, R.string.workout_category_lose_weight_description, user == null || user.getVip() <= 1));
        classifyEntities.add(new CategoryEntity(3, "塑形减肥锻炼", R.mipmap.find_class_14, "运动减肥健身塑形", R.drawable.discover_category_beachready, R.string.workout_category_beach_ready_description, user == null || user.getVip() <= 1));
        classifyEntities.add(new CategoryEntity(4, "提升你的体能", R.mipmap.find_class_21, "提高健身水平和体能", R.drawable.discover_category_getfit_detail, R.string.workout_category_get_fit_description, user == null || user.getVip() <= 0));
        classifyEntities.add(new CategoryEntity(5, "专注每个部位", R.mipmap.find_class_26, "专注锻炼身体的每个部位", R.drawable.discover_category_focus_detail, R.string.workout_category_focus_description, user == null || user.getVip() <= 0));
        classifyEntities.add(new CategoryEntity(8, "提高肌肉灵活度", R.mipmap.find_class_34, "提高身体和肌肉的灵活度", R.drawable.discover_category_mobility_detail, R.string.workout_category_mobility_description, user == null || user.getVip() <= 1));
        classifyEntities.add(new CategoryEntity(6, "万能锻炼", R.mipmap.find_class_30, "适合各种场所的锻炼", R.drawable.discover_category_special_detail, R.string.workout_category_special_description, user == null || user.getVip() <= 1));
        classifyEntities.add(new CategoryEntity(7, "极限锻炼挑战自我", R.mipmap.find_class_32, "挑战我们的极限", R.drawable.discover_category_bechallenged_detail, R.string.workout_category_be_challenged_description, user == null || user.getVip() <= 1));
        classifyListAdapter.refresh(classifyEntities);

        // Thresholds differ per position: 0 and 2 use <= 1, 1 uses <= 0, and 3 is always false.
        discoverList.add(new CategoryEntity(1008, "全身", R.mipmap.concen_item_icon1, "锻炼你全身的每个部位", R.drawable.discover_focus_fullbody_detail, R.string.full_body_description, user == null || user.getVip() <= 1));
        discoverList.add(new CategoryEntity(1009, "上半身", R.mipmap.concen_item_icon2, "专注锻炼上半身的部位", R.drawable.discover_focus_upperbody_detail, R.string.upper_body_description, user == null || user.getVip() <= 0));
        discoverList.add(new CategoryEntity(1010, "中部位置", R.mipmap.concen_item_icon3, "专注锻炼身体中部位置", R.drawable.discover_focus_core_detail, R.string.core_description, user == null || user.getVip() <= 1));
        discoverList.add(new CategoryEntity(1011, "下半身", R.mipmap.concen_item_icon4, "专注锻炼下半身的部位", R.drawable.discover_focus_lowerbody_detail, R.string.lower_body_description, false));
        concenAdapter.refresh(discoverList);

        // Positions 0 and 1 use thresholds 1 and 0; position 2 is always false.
        typeListEntity.add(new CategoryEntity(1005, "有氧运动", R.mipmap.find_type_icon1, "提升脉搏及检验耐力", R.drawable.discover_type_cardio_detail, R.string.cardio_description, user == null || user.getVip() <= 1));
        typeListEntity.add(new CategoryEntity(1006, "力量练习", R.mipmap.find_type_icon2, "增强功能力量及健身", R.drawable.discover_type_strength_detail, R.string.strength_description, user == null || user.getVip() <= 0));
        typeListEntity.add(new CategoryEntity(1007, "灵活训练", R.mipmap.find_type_icon3, "提高身体灵活性，有助于肌肉生长", R.drawable.discover_type_mobility_detail, R.string.mobility_description, false));
        typeAdapter.refresh(typeListEntity);

        // Detail images here come from mipmap rather than drawable; position 2 is always false,
        // position 0 uses <= 0 and position 1 uses <= 1.
        greadeListEntity.add(new CategoryEntity(1012, "新手", R.mipmap.greade_item_bg1, "新手从这里开始你的健身", R.mipmap.discover_level_beginner_detail, R.string.beginner_description, user == null || user.getVip() <= 0));
        greadeListEntity.add(new CategoryEntity(1013, "中等", R.mipmap.greade_item_bg2, "有过健身经验的中等水平", R.mipmap.discover_level_intermediate_detail, R.string.intermediate_description, user == null || user.getVip() <= 1));
        greadeListEntity.add(new CategoryEntity(1014, "高级", R.mipmap.greade_item_bg3, "这里动作有点难度，需要一定的力量", R.mipmap.discover_level_advanced_detail, R.string.advanced_description, false));
        greadeAdapter.refresh(greadeListEntity);

    }

    /**
     * Opens the full list with no login or VIP check, unlike searchBtn.
     */
    public void getAllWork() {
        AllWorkActivity.start(context);
    }

    public void searchBtn() {
        // Search needs a logged-in user with VIP 3 or higher. For example, VIP 2 gets a toast and
        // stays on this screen, while no user is sent to login.
        if (user!=null){
            if (user.getVip()>=3){
                AllWorkActivity.start(context);
            }else {
                CommonUtil.showShortToast(context,"该搜索仅对购买年会员及终身会员开放");
            }
        }else {
            LoginActivity.start(context);
        }
    }

    /**
     * Returns true only for a logged-in user with VIP above 0. Otherwise it opens the login screen
     * or the VIP payment screen and returns false.
     */
    public boolean isLogin() {

        if (user == null) {
            LoginActivity.start(context);
            return false;
        } else {
            if (user != null && user.getVip() <= 0) {
                VipPayActivity.start(context);//跳转到vip界面
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.find_fragment;
    }

    @Override
    public void initEvent() {

        // Every tap with a user reaches CategoryDetailsListActivity; the VIP rule only decides
        // isfree and whether a toast appears first.
        classifyListAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (user == null) {
                    LoginActivity.start(context);
                } else {
                    boolean isfree = false;//不免费
                    // VIP above 1 makes every position free. VIP 0 or below makes only position 0
                    // free; for other positions it leaves isfree false, with no toast.
                    if ((user.getVip() <= 0 && position <= 0) ||user.getVip()>1) {
                        isfree = true;//是免费的
                    } else if (user.getVip() == 1) {
                        // VIP 1 is refused positions 1, 2, 5, 6 and 7 with a toast, and positions
                        // 0, 3 and 4 are free. For example, tapping position 5 (id 8) shows the
                        // toast, then still opens the details with isfree false.
                        if (position == 1 || position == 2 || position == 6 || position == 5|| position == 7) {
                            CommonUtil.showShortToast(context, "该运动类仅对购买年会员及终身会员开放!");
                        } else {
                            isfree = true;
                        }
                    }
                    // Indexes classifyEntities directly, which relies on the adapter showing
                    // exactly this list in this order.
                    CategoryDetailsListActivity.start(context, classifyEntities.get(position), isfree);
                }
            }
        });

        concenAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (user == null) {
                    LoginActivity.start(context);
                } else {
                    boolean isfree = false;//不免费
                    // VIP above 1 makes every position free.
                    if (user.getVip() > 1) {
                        isfree = true;
                    } else {
                        if (user.getVip() == 1) {
                            // VIP 1 gets a toast for positions 0 and 2 and free access to
                            // positions 1 and 3.
                            if (position == 0 || position == 2) {
                                CommonUtil.showShortToast(context, "该运动类仅对购买年会员及终身会员开放");
                            } else {
                                isfree = true;
                            }

                        } else if (user.getVip() <= 0) {
                            // VIP 0 or below gets only position 3 free. Any other position opens
                            // the VIP payment screen, and the next line still starts the detail
                            // screen with isfree false.
                            if (position == 3) {
                                isfree = true;
                            } else {
                                VipPayActivity.start(context);
                            }
                        }
                    }
                    CategoryFocusBodyActivity.start(context, discoverList.get(position), isfree);
                }

            }
        });


        typeAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (user == null) {
                    LoginActivity.start(context);
                } else {
                    boolean isfree = false;//不免费
                    // The same three-tier rule as the body-focus list, with different positions.
                    if (user.getVip() > 1) {
                        isfree = true;
                    } else {
                        if (user.getVip() == 1) {
                            // VIP 1 gets a toast only at position 0; positions 1 and 2 are free.
                            if (position == 0) {
                                CommonUtil.showShortToast(context, "该运动类仅对购买年会员及终身会员开放");
                            } else {
                                isfree = true;
                            }
                        } else if (user.getVip() <= 0) {
                            // VIP 0 or below gets only position 2 free; positions 0 and 1 open the
                            // payment screen before the detail screen starts with isfree false.
                            if (position == 2) {
                                isfree = true;
                            }else {
                                VipPayActivity.start(context);
                            }
                        }
                    }
                    CategoryFocusBodyActivity.start(context, typeListEntity.get(position), isfree);
                }

            }
        });

        greadeAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (user == null) {
                    LoginActivity.start(context);
                } else {
                    boolean isfree = false;//不免费
                    // VIP above 1 makes every level free.
                    if (user.getVip() > 1) {
                        isfree = true;
                    } else {
                        if (user.getVip() == 1) {
                            // VIP 1 gets a toast only at position 1; positions 0 and 2 are free.
                            if (position == 1) {
                                CommonUtil.showShortToast(context, "该运动类仅对购买年会员及终身会员开放");
                            } else {
                                isfree = true;
                            }
                        } else if (user.getVip() <= 0) {
                            // VIP 0 or below gets only position 2 free; positions 0 and 1 open the
                            // payment screen first.
                            if (position == 2) {
                                isfree = true;
                            }else {
                                VipPayActivity.start(context);
                            }
                        }
                    }
                    // The entity comes from the adapter's getItem with a cast, not from
                    // greadeListEntity, so it relies on that adapter returning CategoryEntity
                    // objects.
                    DiscoverLevelDetailActivity.start(context, (CategoryEntity) greadeAdapter.getItem(position), isfree);
                }

            }
        });


    }

}
