/*
 * Lists every workout from STWorkoutManager in a RecyclerView, with a text filter for users whose
 * vip level is above 1. Launched with the "type" extra true, it becomes a picker: workouts already
 * in the cached own-workout list are shown checked and locked, new checks collect in
 * stWorkoutList, and the title-bar button saves them through CacheDeful and FitHttpRequest before
 * closing. initData creates allWorkAdapter, so it must run before initEvent, which attaches the
 * item-click and search listeners to it. The user's login state and vip level gate saving, opening
 * details and searching.
 */
package com.talvelix.smallcoup.business.fit;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.utils.http.BeanRes;
import com.talvelix.smallcoup.base.utils.http.callback.OkHttpCallback;
import com.talvelix.smallcoup.base.utils.log.L;
import com.talvelix.smallcoup.base.utils.toast.CommonUtil;
import com.talvelix.smallcoup.base.view.TitleBar;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.STWorkout;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.fit.adapter.AllWorkAdapter;
import com.talvelix.smallcoup.business.http.FitHttpRequest;
import com.talvelix.smallcoup.business.login.LoginActivity;
import com.talvelix.smallcoup.business.user.VipPayActivity;
import com.talvelix.smallcoup.business.utils.AntiShakeUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

public class AllWorkActivity extends BaseActivity {

    RecyclerView listView;
    TitleBar titleBar;
    EditText searchEdi;
    LinearLayout searchLayout;

    private AllWorkAdapter allWorkAdapter;
    /**
     * Workouts newly checked in this session, each given a fresh onlyIdKey; this is the list the
     * save button writes.
     */
    private List<STWorkout> stWorkoutList = new ArrayList<>();
    List<STWorkout> allWorkouts;
    /**
     * Reused buffer for search hits; cleared on every text change and handed to the adapter as is.
     */
    List<STWorkout> searchList = new ArrayList<>();
    private User user;

    public static void start(Context context) {
        Intent intent = new Intent(context, AllWorkActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        User user = CacheDeful.getUser();
        this.user = user;
        // Search shows only for vip above 1, so levels 0 and 1 and logged-out users get no filter;
        // rechecked on each resume so a login or upgrade made elsewhere takes effect on return.
        if (user != null && user.getVip() > 1) {
            searchLayout.setVisibility(View.VISIBLE);
        } else {
            searchLayout.setVisibility(View.GONE);
        }
    }

    /**
     * @param isCheckEnble 是否支持选择
     */
    public static void start(Context context, boolean isCheckEnble) {
        Intent intent = new Intent(context, AllWorkActivity.class);
        intent.putExtra("type", isCheckEnble);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.all_work_activity;
    }

    @Override
    public void initView() {

    }

    /**
     * Maps each nameResName to the id of the first workout with that name; a later workout with
     * the same name keeps the first id and is only passed to L.e.
     */
    HashMap<String, Integer> idss = new HashMap<>();

    @Override
    public void initData() {
        user = CacheDeful.getUser();

        List<STWorkout> myWorkList = CacheDeful.getMyWorkList(1);
        boolean isLong = getIntent().getBooleanExtra("type", false);

        allWorkouts = STWorkoutManager.getAllWorkouts(getResources());

        for (STWorkout workout : allWorkouts) {
            if (!idss.containsKey(workout.nameResName)) {
                idss.put(workout.nameResName, workout.id);
            } else {
                L.e("---------------------:" + workout.nameResName);
            }
        }

        // Picker mode: every workout starts unchecked and selectable, then those whose nameResName
        // matches a saved workout are checked and marked not selectable.
        if (isLong) {
            for (int i = 0; i < allWorkouts.size(); i++) {
                allWorkouts.get(i).check = false;
                allWorkouts.get(i).isCheckEnbel = true;
            }
            if (myWorkList != null) {
                //判断是否选择过的
                for (int i = 0; i < myWorkList.size(); i++) {
                    for (int j = 0; j < allWorkouts.size(); j++) {
                        if (myWorkList.get(i).nameResName.equals(
                                allWorkouts.get(j).nameResName)) {
                            allWorkouts.get(j).isCheckEnbel = false;
                            allWorkouts.get(j).check = true;
                        }
                    }
                }

            }
            titleBar.setRightText("完成").setRightBtnOnClickListen(() -> {
                if (user == null) {
                    LoginActivity.start(context);
                    return;
                }
                showProgressDialog("保存中···");
                List<STWorkout> myWorkLists = CacheDeful.getMyWorkList(1);
                // Saving rules: vip 0 or below may save only while no saved workouts exist; vip
                // above 0 may always save; a vip 0 user who already has saved workouts is sent to
                // VipPayActivity instead. Example: vip 0 with two saved workouts goes to the pay
                // screen.
                if (user.getVip() <= 0 && (myWorkLists == null || myWorkLists.size() < 1)) {
                    CacheDeful.saveMyWorks(stWorkoutList);
                    // The callbacks are empty, so the upload result does not affect closing; the
                    // local copy from saveMyWorks is written first either way.
                    FitHttpRequest.saveWorkInfo(user.id, stWorkoutList, new OkHttpCallback<BeanRes>() {
                        @Override
                        public void onSuccess(Call call, Response response, BeanRes data) {

                        }

                        @Override
                        public void onFail(Call call, IOException e) {

                        }
                    });
                    // Closes the screen 3000 ms later whatever the network result; the isFinishing
                    // check skips dismiss and finish if the activity is already closing.
                    titleBar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) return;
                            dismissProgressDialog();
                            finish();
                        }
                    }, 3000);
                } else if (user.getVip() > 0) {
                    CacheDeful.saveMyWorks(stWorkoutList);
                    FitHttpRequest.saveWorkInfo(user.id, stWorkoutList, new OkHttpCallback<BeanRes>() {
                        @Override
                        public void onSuccess(Call call, Response response, BeanRes data) {
                        }

                        @Override
                        public void onFail(Call call, IOException e) {

                        }
                    });
                    titleBar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) return;
                            dismissProgressDialog();
                            finish();
                        }
                    }, 3000);
                } else {
                    VipPayActivity.start(context);
                    finish();
                }
            });
        }


        // Runs when a row's check changes. A checked workout whose id is not in myWorkList, read
        // once above, joins stWorkoutList as a new type 1 record; an unchecked one is removed from
        // stWorkoutList by id. Matching here is by id, while the preselection above matches by
        // nameResName.
        allWorkAdapter = new AllWorkAdapter(context, isLong, user, stWorkout -> {
            if (stWorkout.check) {
                boolean isSave = false;
                if (null != myWorkList) {
                    //判断是否选择过的
                    for (int i = 0; i < myWorkList.size(); i++) {
                        if (stWorkout.id == myWorkList.get(i).id) {
                            isSave = true;
                        }
                    }
                }
                if (!isSave) {
                    //说明没选过
                    stWorkout.onlyIdKey = UUID.randomUUID().toString();
                    stWorkout.type = 1;
                    if (user != null) {
                        stWorkout.setUserId(user.id);
                    } else {
                        // Without a user the record gets no user id but is still added, after a
                        // toast warning that it will not sync.
                        CommonUtil.showShortToast(context, "未登录情况下，创建数据无法同步到运动！");
                    }
                    stWorkoutList.add(stWorkout);
                }
            } else {
                //去掉
                for (int i = 0; i < stWorkoutList.size(); i++) {
                    if (stWorkout.id == stWorkoutList.get(i).id) {
                        stWorkoutList.remove(i);
                    }
                }
            }

        });
        listView.setAdapter(allWorkAdapter);
        listView.setLayoutManager(new LinearLayoutManager(context));
        // Starts with the full list; the search listener later swaps between allWorkouts and
        // searchList.
        allWorkAdapter.refresh(allWorkouts);
    }

    /**
     * Returns true only for a logged-in user with vip above 0; otherwise opens LoginActivity (no
     * user) or VipPayActivity (vip 0 or below) and returns false.
     */
    public boolean isLogin() {
        if (user == null) {
            LoginActivity.start(context);
            return false;
        }
        if (user != null && user.getVip() <= 0) {
            VipPayActivity.start(context);
            return false;
        }
        return true;
    }

    @Override
    public void initEvent() {
        allWorkAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps rejected by AntiShakeUtils.isInvalidClick are dropped before any login
                // check.
                if (AntiShakeUtils.isInvalidClick(view)) return;
                if (isLogin()) {
                    // vip above 1 may open any workout; vip exactly 1 only positions 0 to 20 of
                    // whatever list is shown, filtered or not, so position 21 with vip 1 gets the
                    // toast.
                    if (user.getVip() > 1) {
                        WorkDetailsGroupActivity.start(context, allWorkAdapter.getItem(position));
                    } else if (user.getVip() == 1 && position <= 20) {
                        WorkDetailsGroupActivity.start(context, allWorkAdapter.getItem(position));
                    } else {
                        CommonUtil.showShortToast(context, "该运动仅对购买年会员及终身会员开放");
                    }

                }
            }
        });
        searchEdi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                searchList.clear();
                // Matches by substring of getNameResName with String.contains, so the filter is
                // case-sensitive; empty text restores the full list.
                if (!TextUtils.isEmpty(s)) {
                    for (STWorkout stWorkout : allWorkouts) {
                        if (stWorkout.getNameResName().contains(s.toString())) {
                            searchList.add(stWorkout);
                        }
                    }
                    allWorkAdapter.refresh(searchList);
                } else {
                    allWorkAdapter.refresh(allWorkouts);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
