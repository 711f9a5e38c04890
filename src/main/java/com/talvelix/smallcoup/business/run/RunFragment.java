/*
 * Runs a fragment screen built from several parts: two lists of saved workouts (list 1 in a
 * three-column grid, list 2 in a vertical list), a water and weight card, a ring of today's
 * training minutes against a target, and an article list fetched through FindHttpRequest. initView
 * builds the adapters and their add-tile callbacks, and initEvent attaches item and floating-menu
 * clicks that depend on those callbacks existing. onResume reloads the user, both lists, the
 * target and the card each time the fragment returns. Clicks on views bound by
 * RunFragment$$ViewBinder land on the public handler methods, and the water and weight handlers go
 * through a RunUtil that onResume creates. A first-run guide over four views is shown from
 * initData until config 1 is saved, and EventBus code 5 re-syncs the empty-state views.
 */
package com.talvelix.smallcoup.business.run;

import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.animation.UseEventBus;
import com.talvelix.smallcoup.base.floatingactionbutton.FloatingActionButton;
import com.talvelix.smallcoup.base.floatingactionbutton.FloatingActionsMenu;
import com.talvelix.smallcoup.base.listener.OnHttpResponseListener;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.base.mvp.ui.fragment.BaseFragment;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.WebActivity;
import com.talvelix.smallcoup.business.contents.AppContents;
import com.talvelix.smallcoup.business.contents.WorkSettingConfig;
import com.talvelix.smallcoup.business.entity.BusEntity;
import com.talvelix.smallcoup.business.entity.ConfigEntity;
import com.talvelix.smallcoup.business.entity.STExercise;
import com.talvelix.smallcoup.business.entity.STWorkout;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.entity.WorkVideoEntity;
import com.talvelix.smallcoup.business.fit.AllWorkActivity;
import com.talvelix.smallcoup.business.fit.CustomWorkActivity;
import com.talvelix.smallcoup.business.fit.WorkDetailsGroupActivity;
import com.talvelix.smallcoup.business.http.business.FindHttpRequest;
import com.talvelix.smallcoup.business.login.LoginActivity;
import com.talvelix.smallcoup.business.run.adapter.ArticleAdapter;
import com.talvelix.smallcoup.business.run.adapter.HomeAdapterCall;
import com.talvelix.smallcoup.business.run.adapter.PlanAdapter;
import com.talvelix.smallcoup.business.run.adapter.RunAdapter;
import com.talvelix.smallcoup.business.tutorial.TutorialActivity;
import com.talvelix.smallcoup.business.user.NoticeActivity;
import com.talvelix.smallcoup.business.user.VipPayActivity;
import com.talvelix.smallcoup.business.utils.AntiShakeUtils;
import com.talvelix.smallcoup.business.utils.HideAnimationUtils;
import com.talvelix.smallcoup.business.utils.WorkData;
import com.talvelix.smallcoup.business.view.ObservableScrollView;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@UseEventBus
public class RunFragment extends BaseFragment {

    /**
     * Serves as both the threshold and the divisor for switching water figures from millilitres to
     * litres: 999 stays in ml, while 1000 becomes 1.0 L.
     */
    private static final int MILL = 1000;

    RecyclerView myRunList;
    RecyclerView myPlanList;
    RecyclerView recordList;
    LinearLayout runListEmpy;
    LinearLayout planListEmpty;
    LinearLayout recordEmpty;
    TextView titleTv, tishi5, title1, title2, title3, waterIngTv, currentWeightTv, titleHeadTv, todyWorkTimeTv;
    FloatingActionsMenu floatingActionsMenu;
    FloatingActionButton myFit, customFit;
    LinearLayout addBg;
    TextView titleMJ,workTimeTotle;
    ImageView noticeTv,ediMyFit;
    LinearLayout weightLayout, drinkLayout;
    ObservableScrollView scroll;
    FrameLayout runDataLayout;
    TextView drinkOrg;
    RecyclerView fitArticleList;
    /**
     * Created on the first onResume and kept afterwards. showWaterAndWeight, weightUpdate and
     * drinkingBtn all dereference it, so none of them may run before that.
     */
    RunUtil runUtil;
    CircularProgressBar circularProgressBar;

    public static RunFragment getInstance() {
        return new RunFragment();
    }

    private RunAdapter runAdapter;
    /**
     * Kept after initView so the floating menu's two buttons in initEvent can run the same
     * add-tile logic as the adapters.
     */
    private HomeAdapterCall addWork, addPlan;
    private PlanAdapter planAdapter;
    /**
     * Reloaded from the cache on each onResume. A null user sends the add callbacks and ediMyFit
     * to the login page.
     */
    private User user;
    private List<String> stringList;
    private int sayingIndex = 0;
    private HideAnimationUtils showAnimationUtils, hideAnimationUtils;
    /**
     * Default target, used when config 14 is absent or not positive. It is both the suffix shown
     * after today's minutes and the ring's maximum.
     */
    private int workTargetTime = 7;//单位 分钟
    private boolean isShowing = true;


    @Override
    protected int getLayoutId() {
        return R.layout.run_fragment;
    }


    @Override
    public void initView() {
        // The inline assignment also stores this callback in addWork, so the grid's add tile and
        // the myFit button share it. The index argument is ignored.
        runAdapter = new RunAdapter(context, addWork = new HomeAdapterCall() {
            @Override
            public void call(int index) {
                List<STWorkout> list = CacheDeful.getMyWorkList(1);
                if (user == null) {
                    LoginActivity.start(context);
                    return;
                }
                // A non-VIP may add while list 1 holds fewer than two workouts: with one saved the
                // add page opens, with two or more the pay page opens. A vip value above 0 always
                // opens the add page.
                if (user.getVip() <= 0) {
                    if (list != null && list.size() >= 2) {
                        VipPayActivity.start(context);
                        return;
                    }
                    AllWorkActivity.start(context, true);
                } else if (user.getVip() > 0) {
                    AllWorkActivity.start(context, true);
                }
            }
        });
        myRunList.setAdapter(runAdapter);
        myRunList.setLayoutManager(new GridLayoutManager(context, 3));

        planAdapter = new PlanAdapter(context, addPlan = new HomeAdapterCall() {
            @Override
            public void call(int index) {
                if (user == null) {
                    LoginActivity.start(context);
                    return;
                }
                List<STWorkout> planList = CacheDeful.getMyWorkList(2);

                // A non-VIP can open the custom page only while list 2 exists and is empty, and a
                // VIP always can. Every other case lands on the pay page, so a non-VIP with one
                // saved plan is sent to pay.
                if (user.getVip() <= 0 && planList != null && planList.size() < 1) {
                    CustomWorkActivity.start(context);
                } else if (user.getVip() > 0) {
                    CustomWorkActivity.start(context);
                } else {
                    VipPayActivity.start(context);
                }
            }
        });
        myPlanList.setAdapter(planAdapter);
        myPlanList.setLayoutManager(new LinearLayoutManager(context));

        //修改字体
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "barlowsemicondensed_black.ttf");
        // The font asset is loaded once and applied to these eight views only; titleTv, titleMJ,
        // workTimeTotle and drinkOrg keep the layout's font.
        tishi5.setTypeface(typeface);
        title1.setTypeface(typeface);
        title2.setTypeface(typeface);
        title3.setTypeface(typeface);
        waterIngTv.setTypeface(typeface);
        currentWeightTv.setTypeface(typeface);
        titleHeadTv.setTypeface(typeface);
        todyWorkTimeTv.setTypeface(typeface);
        // Articles are requested once per view creation, not on every resume.
        getArticleList();
    }

    @Override
    public void onResume() {
        super.onResume();
        user = CacheDeful.getUser();
        if (CacheDeful.getConfigId(14) != null) {
            // The config content must parse as an int. A value of 0 or below falls back to 7, so
            // "0" gives 7 and "10" gives 10. When config 14 is absent, the previous value is kept.
            workTargetTime = Integer.parseInt(CacheDeful.getConfigId(14).getContent());
            workTargetTime = workTargetTime <= 0 ? 7 : workTargetTime;
        }
        List<STWorkout> runList = CacheDeful.getMyWorkList(1);
        List<STWorkout> stWorkoutList = WorkData.getStWorkoutList();
        // The saved list is shown only when the full workout catalogue is also available, because
        // its entries take their exercises from that catalogue. With a null catalogue the empty
        // view appears even if workouts are saved.
        if (runList != null && runList.size() > 0 && stWorkoutList != null) {
            //用完整运动列表补全动作数据
            copyExercises(runList, stWorkoutList);
            runAdapter.refresh(runList);
            runListEmpy.setVisibility(View.GONE);
            myRunList.setVisibility(View.VISIBLE);
            // A long press puts the grid into edit mode.
            runAdapter.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    runAdapter.setCheck(true);
                    return false;
                }
            });
        } else {
            runListEmpy.setVisibility(View.VISIBLE);
            myRunList.setVisibility(View.GONE);
        }

        // Only the value 1 shows the weight or water card; any other value hides it.
        if (WorkSettingConfig.showWeight == 1) {
            weightLayout.setVisibility(View.VISIBLE);
        } else {
            weightLayout.setVisibility(View.GONE);
        }
        drinkLayout.setVisibility(WorkSettingConfig.showWater == 1 ? View.VISIBLE : View.GONE);
        List<STWorkout> planList = CacheDeful.getMyWorkList(2);
        if (planList != null && planList.size() > 0) {
            planAdapter.refresh(planList);
            planListEmpty.setVisibility(View.GONE);
            myPlanList.setVisibility(View.VISIBLE);

            planAdapter.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    planAdapter.setCheck(true);
                    return false;
                }
            });
        } else {
            planListEmpty.setVisibility(View.VISIBLE);
            myPlanList.setVisibility(View.GONE);
        }

        // showWaterAndWeight parses the minutes text written here back into an int, so it must be
        // set first and must stay a plain integer.
        WorkInfoUtil workInfoUtil = new WorkInfoUtil();
        todyWorkTimeTv.setText(workInfoUtil.getTodyTotleTime() + "");
        planAdapter.notifyDataSetChanged();

        if (runUtil == null) {
            runUtil = new RunUtil(context);
        }
        showWaterAndWeight();
        // Each resume takes both lists out of edit mode, whatever state they were in when the
        // fragment was left.
        runAdapter.setCheck(false);
        planAdapter.setCheck(false);
    }


    @Override
    public void initData() {
        // Config 1 acts as the guide's done flag. setFirstView saves it, so the guide keeps
        // appearing until that happens.
        if (CacheDeful.getConfigId(1) == null) {
            setFirstView();
        }
        stringList = AppContents.ListData.getListMJ();
        if (stringList != null && stringList.size() > 0) {
            // sayingIndex is never changed from 0, so the first saying is always the one shown.
            titleTv.setText(stringList.get(sayingIndex));
        }

    }


    /**
     * refresh reloads the data before any getter is read. The ring's progress is today's minutes
     * parsed from todyWorkTimeTv, and its max is the target; 3 of 7 fills about 43%.
     */
    public void showWaterAndWeight() {
        runUtil.refresh();
        currentWeightTv.setText(runUtil.getCurrentWeight() + "");
        setWaterData(runUtil.getDrinkingCup(), runUtil.getTotleWater());
        workTimeTotle.setText(" /" + workTargetTime + "分钟");
        int nowDWorkTime = Integer.parseInt(todyWorkTimeTv.getText().toString());
        circularProgressBar.setProgress(nowDWorkTime);
        circularProgressBar.setProgressMax(workTargetTime);
    }

    /**
     * Example: 1500 drunk of 2000 shows "1.5" and "L/2.0L", and 500 of 2000 shows "500" and
     * "ml/2.0L". The unit before the slash follows the amount drunk, while the total carries its
     * own unit after it.
     */
    public void setWaterData(int drinkingCup, int totleWater) {
        String unit = "";
        if (drinkingCup >= MILL) {
            waterIngTv.setText(division(drinkingCup, MILL));
            unit = "L/";
        } else {
            waterIngTv.setText(drinkingCup + "");
            unit = "ml/";
        }
        if (totleWater >= MILL) {
            drinkOrg.setText(unit + division(totleWater, MILL) + "L");
        } else {
            drinkOrg.setText(unit + totleWater + "ml");
        }
    }

    /**
     * Formats with exactly one decimal place, using the default locale's separator; for example,
     * 2340 and 1000 give "2.3". The float cast keeps the fraction that integer division would
     * drop.
     */
    public String division(int num1, int num2) {
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format((float) num1 / num2);

    }

    /**
     * RunUtil performs the update and then calls back. The card and the ring are redrawn through
     * runUiThread.
     */
    public void weightUpdate() {
        runUtil.updateWeight(new RunUtil.DataCallback() {
            @Override
            public void call() {
                runUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showWaterAndWeight();
                    }
                });
            }
        });
    }

    //饮用水按钮
    public void drinkingBtn() {
        // Same flow as weightUpdate, except RunUtil adds water before the card is redrawn.
        runUtil.addWater(new RunUtil.DataCallback() {
            @Override
            public void call() {
                runUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showWaterAndWeight();
                    }
                });
            }
        });

    }


    /**
     * Subscriber for BusEntity posts, run on the main thread. Only code 5 is handled; every other
     * code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callExercise(BusEntity busEntity) {
        switch (busEntity.code) {
            case 5:
                // Only visibility changes here. The adapters keep their current data until the
                // next onResume refreshes them.
                List<STWorkout> runList = CacheDeful.getMyWorkList(1);
                if (runList != null && runList.size() > 0) {
                    runListEmpy.setVisibility(View.GONE);
                    myRunList.setVisibility(View.VISIBLE);
                } else {
                    runListEmpy.setVisibility(View.VISIBLE);
                    myRunList.setVisibility(View.GONE);
                    // When a list has become empty, the adapter's edit flag is flipped rather than
                    // set, so its new value depends on its state when the event arrives.
                    runAdapter.setCheck(!runAdapter.isCheck());
                }
                List<STWorkout> planList = CacheDeful.getMyWorkList(2);
                if (planList != null && planList.size() > 0) {
                    planListEmpty.setVisibility(View.GONE);
                    myPlanList.setVisibility(View.VISIBLE);
                } else {
                    planListEmpty.setVisibility(View.VISIBLE);
                    myPlanList.setVisibility(View.GONE);
                    planAdapter.setCheck(!planAdapter.isCheck());
                }

                break;
        }
    }

    /**
     * Changes list1's elements in place. Each entry whose nameResName matches one in list2 takes
     * that entry's exercises, and unmatched entries keep theirs. Example: if list2 holds A and B
     * and list1 holds A and C, only A is updated.
     */
    public void copyExercises(List<STWorkout> list1, List<STWorkout> list2) {
        //并集更新
        Map<String, STWorkout> map = new HashMap<>();
        //将list2遍历到一个map中
        for (STWorkout workout : list2) {
            // If list2 has duplicate names, the later entry wins, since put replaces the earlier
            // one.
            map.put(workout.nameResName, workout);
        }

        for (STWorkout workout : list1) {
            if (map.containsKey(workout.nameResName)) {
                workout.setExercises(map.get(workout.nameResName).getExercises());
            }
        }
    }


    public void runDataLayout(){
        RunDataCalenderActivity.start(context);
    }


    /**
     * Toggles edit mode on the grid. With saved workouts, entering edit mode appends a blank
     * STWorkout as a placeholder tile, and leaving it removes the last entry only if its
     * nameResName is empty; for example, two saved items become three while editing and two again
     * afterwards. With no saved workouts it opens the add page (or login when there is no user),
     * and it still flips the flag.
     */
    public void ediMyFit(){
             boolean check = !runAdapter.isCheck();
         if (CacheDeful.getMyWorkList(1).size()>0){
             if (check) {
            runAdapter.getList().add( new STWorkout());
            }else {
                 // The emptiness check keeps a real workout from being removed when the last entry
                 // is not the placeholder.
                 if (TextUtils.isEmpty( runAdapter.getList().get(runAdapter.getList().size()-1).getNameResName())){
                     runAdapter.getList().remove(runAdapter.getList().size()-1 );
                 }
             }
              runAdapter.notifyDataSetChanged();
            } else {
             if (user != null) {
                 AllWorkActivity.start(context, true);
             }else {
                 LoginActivity.start(context);

             }
        }
         runAdapter.setCheck(check);

    }

    /**
     * Same toggle as ediMyFit, applied to list 2. With no saved plans it opens the custom page
     * without checking for a user.
     */
    public void ediCustom(){
        boolean check = !planAdapter.isCheck();
        if (CacheDeful.getMyWorkList(2).size()>0){
            if (check) {
                planAdapter.getList().add( new STWorkout());
            }else {
                if (TextUtils.isEmpty( planAdapter.getList().get(planAdapter.getList().size()-1).getNameResName())){
                    planAdapter.getList().remove(planAdapter.getList().size()-1 );
                }
            }
            planAdapter.notifyDataSetChanged();
        } else {
            CustomWorkActivity.start(context);
        }
        planAdapter.setCheck(check);

    }


    @Override
    public void initEvent() {
        //运动点击事件监听
        runAdapter.setOnItemClickListener((parent, view, position, id) -> {
            // Run items are opened as stored, since onResume has already filled in their exercises
            // from the catalogue.
            WorkDetailsGroupActivity.start(context, runAdapter.getItem(position));
        });
        //操课点击事件监听
        planAdapter.setOnItemClickListener((parent, view, position, id) -> {
            STWorkout workout = planAdapter.getItem(position);
            // Plan items carry their exercises as JSON, so each click parses them with Gson and
            // sets them on the item before opening it.
            List<STExercise> stExercises = new Gson().fromJson(workout.getExercisesJson(), new TypeToken<List<STExercise>>() {
            }.getType());
            workout.setExercises(stExercises);
            // Any user with a vip value above 0 can open every plan.
            if (user != null && user.getVip() > 0) {
                if (user != null || user.getVip() > 1) {
                    WorkDetailsGroupActivity.start(context, workout);
                }
            } else {
                //非VIP 只能操课从上往下1--3
                if (position <= 2) {
                    // position is zero-based, so a non-VIP can open positions 0, 1 and 2 without
                    // logging in. At position 3, a logged-out user is sent to login and a
                    // logged-in one to the pay page.
                    WorkDetailsGroupActivity.start(context, workout);
                } else {
                        if (user == null){
                            LoginActivity.start(context);
                        }else if (user.getVip() <= 0) {
                            VipPayActivity.start(context);
                        } else {
                            WorkDetailsGroupActivity.start(context, workout);
                        }
                }
            }

        });


        // Tapping an empty list opens the floating menu so the user can pick what to add. A menu
        // that is already expanded is left alone.
        runListEmpy.setOnClickListener(v -> {
            if (!floatingActionsMenu.isExpanded()) {
                floatingActionsMenu.expand();
            }
        });
        planListEmpty.setOnClickListener(v -> {
            //展示悬浮球
            if (!floatingActionsMenu.isExpanded()) {
                floatingActionsMenu.expand();
            }
        });
        // Collapses the menu before running the shared add logic, which may open another page.
        myFit.setOnClickListener(v -> {
            floatingActionsMenu.collapse();
            addWork.call(0);
        });
        customFit.setOnClickListener(v -> {
            floatingActionsMenu.collapse();
            addPlan.call(0);
        });


    }

    public void moreArti(){

        TutorialActivity.start(getActivity());
    }

    /**
     * The adapter is attached before the request, so the list stays empty until a successful
     * response fills it. A failed or unsuccessful response leaves it empty.
     */
    private void getArticleList() {
        ArticleAdapter articleAdapter = new ArticleAdapter(getActivity());
        fitArticleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        fitArticleList.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps that AntiShakeUtils judges too quick are dropped before the web page opens.
                if (AntiShakeUtils.isInvalidClick(view)) return;
                WebActivity.start(context,articleAdapter.getItem(position).getVideoPath());
            }
        });
        FindHttpRequest.getVideoList(0, 5, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception exception) {
                // Only a response marked successful is read, and the exception argument is not
                // consulted. A null parsed list leaves the adapter unchanged.
                if (ResulJsonParse.getResultObj(resultJson).isSuccess()) {
                    List<WorkVideoEntity> adapterList = ResulJsonParse.getObjs(resultJson, WorkVideoEntity.class);
                    if (adapterList != null) {
                        articleAdapter.refresh(adapterList);
                    }
                }
            }
        });
    }


    /**
     * Shows a four-page guide, with each page highlighting one of the views bound by the binder.
     * Taps elsewhere are disabled, so each page advances only through the view with the R.id.konwe
     * id.
     */
    public void setFirstView() {
        // Posting to a Handler with zero delay runs the guide after the work now running on this
        // thread's looper, so initData returns before the guide is built.
        new Handler().postDelayed(() -> {
            // The two animations are shared by all four pages. fillAfter keeps each one at its
            // final alpha when it ends.
            Animation enterAnimation = new AlphaAnimation(0f, 1f);
            enterAnimation.setDuration(600);
            enterAnimation.setFillAfter(true);

            Animation exitAnimation = new AlphaAnimation(1f, 0f);
            exitAnimation.setDuration(600);
            exitAnimation.setFillAfter(true);

            // alwaysShow(true) makes the library show the guide every time this runs, so whether
            // it appears depends only on the config 1 check in initData.
            NewbieGuide.with(getActivity())
                    .setLabel("grid_view_guide")
                    .alwaysShow(true)
                    .setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {

                        }

                        @Override
                        public void onRemoved(Controller controller) {
                            // Saving config 1 when the guide is removed stops initData from
                            // showing it again.
                            CacheDeful.saveConfig(new ConfigEntity(1, "首页新手引导", "is_home_first"));
                        }
                    })
                    //第一个引导页
                    .addGuidePage(GuidePage.newInstance()
                            .setLayoutRes(R.layout.view_guide_rv1, R.id.konwe)
                            .addHighLight(noticeTv, HighLight.Shape.CIRCLE, 20)
                            .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                @Override
                                public void onLayoutInflated(View view, Controller controller) {
                                    TextView tv = view.findViewById(R.id.tv);
                                    tv.setText("了解运动小知识");
                                }
                            })
                            .setEverywhereCancelable(false)
                            .setEnterAnimation(enterAnimation)
                            .setExitAnimation(exitAnimation)
                    )
                    //第二个引导页
                    .addGuidePage(GuidePage.newInstance()
                            .setLayoutRes(R.layout.view_guide_rv1, R.id.konwe)
                            .addHighLight(runDataLayout, HighLight.Shape.RECTANGLE, 20)
                            .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                @Override
                                public void onLayoutInflated(View view, Controller controller) {
                                    TextView tv = view.findViewById(R.id.tv);
                                    tv.setText("进入运动数据中心");
                                }
                            })
                            .setEverywhereCancelable(false)
                            .setEnterAnimation(enterAnimation)
                            .setExitAnimation(exitAnimation)
                    )
                    //第三个引导页
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(ediMyFit, HighLight.Shape.CIRCLE, 5)
                            .setLayoutRes(R.layout.view_guide_rv1, R.id.konwe)
                            .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                @Override
                                public void onLayoutInflated(View view, Controller controller) {
                                    // The flag is also saved as soon as the third page is
                                    // inflated, before the guide is removed.
                                    CacheDeful.saveConfig(new ConfigEntity(1, "首页新手引导", "is_home_first"));
                                    TextView tv = view.findViewById(R.id.tv);
                                    tv.setText("添加运动和自定义运动");
                                    // The listener does nothing; it only makes the text clickable
                                    // so that taps on it are consumed.
                                    tv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    });
                                }
                            })
                            .setEverywhereCancelable(false)
                            .setEnterAnimation(enterAnimation)
                            .setExitAnimation(exitAnimation)
                    )



                    //第四个引导页
                    .addGuidePage(GuidePage.newInstance()
                            .setLayoutRes(R.layout.view_guide_rv1, R.id.konwe)
                            .addHighLight(weightLayout, HighLight.Shape.RECTANGLE, 20)
                            .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                @Override
                                public void onLayoutInflated(View view, Controller controller) {
                                    TextView tv = view.findViewById(R.id.tv);
                                    tv.setText("实时跟进记录你的体重。如果不需要此功能可在”我的“锻炼设置中隐藏");
                                }
                            })
                            .setEverywhereCancelable(false)
                            .setEnterAnimation(enterAnimation)
                            .setExitAnimation(exitAnimation)
                    )
                    .show();
        }, 0);

    }



    public void noticeTv() {
        NoticeActivity.start(context);
    }



    /**
     * Bound to taps on addBg. It hides that backdrop and closes the floating menu together.
     */
    public void hideBg() {
        addBg.setVisibility(View.GONE);
        floatingActionsMenu.collapse();
    }


    /**
     * Opens the drinking details page from a tap on drinkLayout; startWeight below does the same
     * for the weight card.
     */
    public void startDrink(){
        DrinkingDetailsActivity.start(context);
    }


    public void startWeight() {
        WeightDetailsActivity.start(context);
    }



}
