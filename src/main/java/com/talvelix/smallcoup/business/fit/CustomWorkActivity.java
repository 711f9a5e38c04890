/*
 * Screen for creating a custom workout, or editing one passed in the "data" extra. initData fills
 * the form when editing and sets up swipe-to-delete and long-press drag on the list. Exercises are
 * added when callExercise receives a code-1 EventBus event; a non-VIP user is capped at ADD_INDEX
 * of them. The adapter's list is the shared state: adding, deleting and dragging all change it,
 * and save serialises it into an STWorkout. save then uploads the workout when a user is cached
 * and always writes it to the CacheDeful store. initData must run before any event arrives,
 * because callExercise uses fitDetailsAdapter.
 */
package com.talvelix.smallcoup.business.fit;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.google.gson.Gson;
import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.animation.UseEventBus;
import com.talvelix.smallcoup.base.listener.OnHttpResponseListener;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.utils.toast.CommonUtil;
import com.talvelix.smallcoup.base.view.TitleBar;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.BusEntity;
import com.talvelix.smallcoup.business.entity.ConfigEntity;
import com.talvelix.smallcoup.business.entity.STWorkout;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.fit.adapter.FitDetailsAdapter;
import com.talvelix.smallcoup.business.http.FitHttpRequest;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@UseEventBus
public class CustomWorkActivity extends BaseActivity {

    /**
     * Created in initData. Its list is the workout's ordered exercises, changed by the add, delete
     * and drag handlers and written out by save.
     */
    private FitDetailsAdapter fitDetailsAdapter;

    EditText titleEdi;
    EditText decsEdi;
    TextView sizeTv;

    SwipeRecyclerView listView;

    /**
     * stWorkout is the object save fills in; oldStWorkout is the workout from the intent and stays
     * null when creating a new one.
     */
    STWorkout stWorkout;
    STWorkout oldStWorkout;
    User user;

    TitleBar titleBar;

    /**
     * Base for new workout ids: adding nextInt(1000000), which gives 0..999999, yields ids from
     * 1001 to 1001000.
     */
    private static final int ID_PRE = 1001;

    /**
     * Starts with no "data" extra, so initData leaves oldStWorkout null and the form empty.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CustomWorkActivity.class);
        context.startActivity(starter);
    }

    // 传入已经有的
    public static void start(Context context, STWorkout customworkout) {
        // initData reads this back with getSerializableExtra("data").
        Intent starter = new Intent(context, CustomWorkActivity.class);
        starter.putExtra("data", customworkout);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_work_activity;
    }

    /**
     * Cap on the exercise count for a non-VIP user. It is compared with the current count plus the
     * size of the incoming batch.
     */
    private static int ADD_INDEX = 5;

    @Override
    public void initView() {
        // Opens AllStExerciseActivity. Exercises reach this list only through callExercise when a
        // code-1 event arrives.
        titleBar.setRightText("添加").setRightBtnOnClickListen(() -> AllStExerciseActivity.start(context));

        listView.setLongPressDragEnabled(true); // 长按拖拽，默认关闭。
    }

    /**
     * Shows a one-page guide that highlights the title bar's add button. alwaysShow(true) keeps
     * the library from hiding it by label, so repeat showings are prevented only by the config
     * record saved in onRemoved, which initData checks.
     */
    public void setFirstView() {
        // Posting with a delay of 0 runs the guide on a later pass of the main looper, not inside
        // initData itself.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation  enterAnimation = new AlphaAnimation(0f, 1f);
                enterAnimation.setDuration(600);
                enterAnimation.setFillAfter(true);

                Animation exitAnimation = new AlphaAnimation(1f, 0f);
                exitAnimation.setDuration(600);
                exitAnimation.setFillAfter(true);

                NewbieGuide.with(getActivity())
                        .setLabel("grid_view_guide")
                        .alwaysShow(true)
                        .setOnGuideChangedListener(new OnGuideChangedListener() {
                            @Override
                            public void onShowed(Controller controller) {

                            }

                            @Override
                            public void onRemoved(Controller controller) {
                                // Saves config id 5, which is the record initData's getConfigId(5)
                                // check looks for.
                                CacheDeful.saveConfig(new ConfigEntity(5, "第一次创建运动", "is_custom_work_first"));
                            }
                        })
                        .addGuidePage(GuidePage.newInstance()
                                .setLayoutRes(R.layout.view_guide_rv1, R.id.konwe)
                                .addHighLight(titleBar.getRightView(), HighLight.Shape.RECTANGLE, 20)
                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                    @Override
                                    public void onLayoutInflated(View view, Controller controller) {
                                        TextView textView = view.findViewById(R.id.tv);
                                        textView.setText("点击 ‘添加’ 进行添加动作组");
                                        // Tapping the guide text also opens the exercise picker,
                                        // just like the add button.
                                        textView.setOnClickListener(v -> AllStExerciseActivity.start(context));
                                    }
                                })
                                .setEverywhereCancelable(false)
                                .setEnterAnimation(enterAnimation)
                                .setExitAnimation(exitAnimation))
                        .show();

            }
        }, 0);
    }

    /**
     * Runs on the main thread and handles only code 1. For that code, event.data is cast to a raw
     * List of exercises.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callExercise(BusEntity event) {
        if (event.code == 1) {

            // With a user whose getVip() is 0 or less, the batch is checked in full. For example,
            // 3 existing plus 3 new is 6, which is over 5, so nothing is added and a toast is
            // shown. A null user skips the limit.
            if (user != null && user.getVip() <= 0 && fitDetailsAdapter.getCount() + ((List) event.data).size() > ADD_INDEX) {
                CommonUtil.showShortToast(context, "非Vip，最多只能加" + ADD_INDEX + "个动作");
                return;
            }
            fitDetailsAdapter.addAll((List) event.data);
            sizeTv.setText(fitDetailsAdapter.getCount() + "个练习");
            fitDetailsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user is read again on every resume, so a login or VIP change made on another screen
        // affects both the limit and save.
        user = CacheDeful.getUser();
    }

    @Override
    public void initData() {
        user = CacheDeful.getUser();
        // A non-null value means the screen is in edit mode; start(Context) leaves it null.
        oldStWorkout = (STWorkout) getIntent().getSerializableExtra("data");

        // Width, in pixels, of the swipe-out delete button.
        int height = getResources().getDimensionPixelSize(R.dimen.dp_70);

        listView.setSwipeMenuCreator((leftMenu, rightMenu, position) -> {
            SwipeMenuItem getMsgItem = new SwipeMenuItem(context);
            getMsgItem.setBackgroundColorResource(R.color.red);
            getMsgItem.setText("删除");
            getMsgItem.setTextColorResource(R.color.white);
            // 删除按钮的宽度。
            getMsgItem.setWidth(height);                    // 宽度。
            // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the button is as tall as the item.
            getMsgItem.setHeight(-1);
            rightMenu.addMenuItem(getMsgItem);
        });

        listView.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            // 任何操作必须要先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();
            int menuPosition = menuBridge.getPosition();

            if (menuPosition == 0) { // 删除按犍被点击。
                // Removes the item at adapterPosition, then redraws the whole list and updates the
                // count label.
                if (fitDetailsAdapter.getList().size() > 0) {
                    fitDetailsAdapter.getList().remove(adapterPosition);
                    sizeTv.setText(fitDetailsAdapter.getCount() + "个练习");
                    fitDetailsAdapter.notifyDataSetChanged();
                }
            }
        });

        //listener
        listView.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // Both positions come from the holders' current adapter positions, so the swap
                // follows what is on screen.
                int start = srcHolder.getAdapterPosition();
                int target = targetHolder.getAdapterPosition();

                // 2. 第一步，先交换当前数据在List集合中的位置。
                Collections.swap(fitDetailsAdapter.getList(), start, target);
                // 3. 第二步，源Item和目标Item交换位置。
                fitDetailsAdapter.notifyItemMoved(start, target);
                // 4. 第三步，通知目标移动完成。
                return true;

            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

            }
        });

        // The listeners above read fitDetailsAdapter only when they fire, so creating it after
        // them is fine as long as no touch happens first.
        fitDetailsAdapter = new FitDetailsAdapter(context);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(fitDetailsAdapter);

        // Edit mode: fills in the title, the description and the exercises from the passed
        // workout.
        if (oldStWorkout != null) { // 已经有的
            titleEdi.setText(oldStWorkout.getNameResName());
            if (oldStWorkout.getDescriptionLongResName() != null)
                decsEdi.setText(oldStWorkout.getDescriptionLongResName());
            fitDetailsAdapter.addAll(oldStWorkout.getExercises());
            sizeTv.setText(fitDetailsAdapter.getCount() + "个练习");
            fitDetailsAdapter.notifyDataSetChanged();
        }

        if (CacheDeful.getConfigId(5) == null) { // 第一次进入 自定义发界面
            setFirstView();
        }
    }


    /**
     * Called from the bound save view. Saving needs a non-empty title and at least one exercise.
     * Editing reuses the passed object and its id and key, so the cache update and the upload
     * refer to the same record.
     */
    public void save() {

        String name = titleEdi.getText().toString();
        if (TextUtils.isEmpty(name)) {
            CommonUtil.showShortToast(context, "标题不能为空");
            return;
        }

        if (fitDetailsAdapter.getCount() <= 0) {
            CommonUtil.showShortToast(context, "请添加动作");
            return;
        }

        // When editing, the intent's object itself is changed instead of a copy.
        if (oldStWorkout == null) {
            stWorkout = new STWorkout();
        } else {
            stWorkout = oldStWorkout;
        }

        if (titleEdi.getText().toString() != null) {
            stWorkout.setNameResName(titleEdi.getText().toString());
        }

        if (decsEdi.getText().toString() != null) {
            stWorkout.setDescriptionLongResName(decsEdi.getText().toString());
        }
        // A new workout gets a random id from 1001 to 1001000 and a fresh UUID key. An edited one
        // keeps both of its old values.
        stWorkout.id = oldStWorkout == null ? ID_PRE + new Random().nextInt(1000000) : oldStWorkout.id;
        stWorkout.onlyIdKey = oldStWorkout == null ? UUID.randomUUID().toString() : oldStWorkout.onlyIdKey;
        stWorkout.type = 2;

        // The exercises are stored twice: as a Gson JSON string and as the live adapter list.
        stWorkout.setExercisesJson(new Gson().toJson(fitDetailsAdapter.getList()));
        stWorkout.setExercises(fitDetailsAdapter.getList());

        if (user != null) {
            List list = new ArrayList();
            list.add(stWorkout);
            stWorkout.setUserId(user.id);
            // The callback ignores both the result and the exception: the progress dialog is
            // dismissed and the screen closes either way.
            FitHttpRequest.saveWorkInfo(user.id, list, new OnHttpResponseListener() {
                @Override
                public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                    dismissProgressDialog();
                    finish();
                }
            });
            // 如果3秒没响应，自动消失
            titleBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checking isFinishing stops a second finish when the response has already
                    // closed the screen within the 3000 ms.
                    if (!isFinishing()) {
                        finish();
                    }
                }
            }, 1000 * 3);
        } else {
            // Without a user nothing is uploaded, but the local cache write below still happens.
            CommonUtil.showShortToast(context, "未登录情况下，创建数据无法同步到运动！");
            dismissProgressDialog();
            finish();
        }

        showProgressDialog("保存中···");
        // This runs whether or not a user is cached. saveOrUpdate handles an edited workout and
        // saveMyWork a new one.
        if (oldStWorkout != null) {
            CacheDeful.saveOrUpdate(stWorkout);
        } else {
            CacheDeful.saveMyWork(stWorkout);
        }


    }

    @Override
    public void initEvent() {

    }
}
