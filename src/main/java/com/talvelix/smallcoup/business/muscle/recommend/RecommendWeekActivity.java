/*
 * Shows a weekly training plan: a vertical tab list picks how many training days per week, and the
 * list beside it shows one row per training day, labelled with a weekday and its motion group.
 * initData reads the type and title from the intent, hands the type to MotionDataUtil through
 * guid, and loads tab 0. Each later tab selection stores the tab label in tabName and calls
 * getData, which asks grouping for position + 2 groups and wraps them in GroupGuideWorksEntity
 * rows. A row click checks the cached user and opens login, VIP payment or the detail screen,
 * whose title includes tabName. getData uses the adapter built in initView, so initView must run
 * before initData.
 */
package com.talvelix.smallcoup.business.muscle.recommend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.utils.log.L;
import com.talvelix.smallcoup.base.view.TitleBar;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.contents.AppContents;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.login.LoginActivity;
import com.talvelix.smallcoup.business.muscle.MotionTipDialog;
import com.talvelix.smallcoup.business.muscle.entity.MsGuideWorksEntity;
import com.talvelix.smallcoup.business.muscle.entity.MsMotionEntity;
import com.talvelix.smallcoup.business.muscle.entity.STMotionEntity;
import com.talvelix.smallcoup.business.muscle.motion.GuideWorksListDetailsActivity;
import com.talvelix.smallcoup.business.muscle.recommend.adapter.RecommendWeekDetailsAdapter;
import com.talvelix.smallcoup.business.user.VipPayActivity;
import com.talvelix.smallcoup.business.utils.MotionDataUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.TabView;

public class RecommendWeekActivity extends BaseActivity {
    VerticalTabLayout tabLayout;
    SwipeRecyclerView recyclerView;
    TitleBar titleBar;
    private RecommendWeekDetailsAdapter recommendWeekDetailsAdapter;
    private MyTabAdapter myTabAdapter;
    private int type;
    private HashMap<Integer, List<MsGuideWorksEntity>> weekHash;
    private HashMap<Integer, ArrayList<MsGuideWorksEntity>> weekDeatilsHash;
    private String tabName = "每周练两天";
    private String title;
    private User user;

    /**
     * The type goes under "type" and the title under "data"; initData reads them back and falls
     * back to type 1 when "type" is absent.
     */
    public static void start(Context context, String title, int type) {
        Intent intent = new Intent(context, RecommendWeekActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recommend_week_activity;
    }


    @Override
    public void initView() {
        recommendWeekDetailsAdapter = new RecommendWeekDetailsAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        myTabAdapter = new MyTabAdapter();
        tabLayout.setTabAdapter(myTabAdapter);
        // Tab positions 0 to 3 match the indexes of MyTabAdapter.menus, so the label read here is
        // the one the tab shows. Reselecting the current tab does nothing and does not reload.
        tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                tabName = myTabAdapter.menus.get(position);
                getData(position);
            }

            @Override
            public void onTabReselected(TabView tab, int position) {

            }
        });
        recyclerView.setAdapter(recommendWeekDetailsAdapter);
        recommendWeekDetailsAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The user is read on each click. Without a user the click opens login, with
                // getVip() <= 0 it opens payment, and only VIP users reach the details.
                user = CacheDeful.getUser();
                if (user != null) {
                    if (user.getVip() > 0) {
                        // The detail title joins the title bar text, the selected tab label and
                        // the row's weekday name with colons, in the form "<title>计划:<tab
                        // label>:<weekday>".
                        GuideWorksListDetailsActivity.start(context, titleBar.getTitleStr() + ":" + tabName + ":" + recommendWeekDetailsAdapter.getItem(position).name, recommendWeekDetailsAdapter.getItem(position).stMotionEntity);
                    } else {
                        VipPayActivity.start(getActivity());
                    }
                } else {
                    LoginActivity.start(getActivity());
                }
            }
        });

        // The right-hand "help" button only opens a MotionTipDialog with fixed text and does not
        // touch the list.
        titleBar.setRightText("帮助").setRightBtnOnClickListen(new TitleBar.RightBtnOnClickListener() {
            @Override
            public void rightBtnOnClick() {
                new MotionTipDialog(context, "该健身计划是多位非常专业的健身教练，科学，合理的为大众化用户定制的健身计划，基本满足所有人的日常健身,不需大家在自己去复杂的制定各种专属的计划，只需根据你自己喜欢选择就可以了。如果有其他疑问请联系客服\n" +
                        "----要记住锻炼在于持之以恒").show();
            }
        });
    }

    @Override
    public void initData() {
        // This read of the user is not the one the click handler relies on, since each click reads
        // the cache again.
        user = CacheDeful.getUser();
        weekHash = new HashMap<>();
        type = getIntent().getIntExtra("type", 1);
        title = getIntent().getStringExtra("data");
        titleBar.setTitle(title + "计划");
        // The type is passed to the MotionDataUtil singleton before the first grouping call made
        // by getData(0).
        MotionDataUtil.getSingleton().guid(type);
        // Loads the first tab, which asks grouping for two groups, without waiting for a tab
        // selection.
        getData(0);
    }

    /**
     * One list instance is reused: getData clears and refills it on each call and passes the same
     * object to the adapter.
     */
    List<GroupGuideWorksEntity> groupGuideWorksEntityList = new ArrayList<>();

    public void getData(int position) {
        groupGuideWorksEntityList.clear();
        // Adding 2 turns tab positions 0 to 3 into 2 to 5 groups; for example, tab 1 asks for 3
        // groups.
        List<STMotionEntity> stMotionEntityList = MotionDataUtil.getSingleton().grouping(position + 2);
        L.e("===================size:" + stMotionEntityList.size());
        // The weekday labels depend on the size actually returned, not the size requested. For
        // example, 3 groups get 周一, 周三, 周五 in that order. Any size outside 2 to 5, including 0,
        // adds no rows, so the list is shown empty.
        switch (stMotionEntityList.size()) {
            case 2:
                groupGuideWorksEntityList.add(new GroupGuideWorksEntity("周天", stMotionEntityList.get(0)));
                groupGuideWorksEntityList.add(new GroupGuideWorksEntity("周三", stMotionEntityList.get(1)));
                break;
            case 3:
                groupGuideWorksEntityList.add(new GroupGuideWorksEntity("周一", stMotionEntityList.get(0)));
                groupGuideWorksEntityList.add(new GroupGuideWorksEntity("周三", stMotionEntityList.get(1)));
                groupGuideWorksEntityList.add(new GroupGuideWorksEntity("周五", stMotionEntityList.get(2)));
                break;
            case 4:
                groupGuideWorksEntityList.add(new GroupGuideWorksEntity("周天", stMotionEntityList.get(0)));
                groupGuideWorksEntityList.add(new GroupGuideWorksEntity("周二", stMotionEntityList.get(1)));
                groupGuideWorksEntityList.add(new GroupGuideWorksEntity("周四", stMotionEntityList.get(2)));
                groupGuideWorksEntityList.add(new GroupGuideWorksEntity("周六", stMotionEntityList.get(3)));
                break;
            case 5:
                groupGuideWorksEntityList.add(new GroupGuideWorksEntity("周天", stMotionEntityList.get(0)));
                groupGuideWorksEntityList.add(new GroupGuideWorksEntity("周二", stMotionEntityList.get(1)));
                groupGuideWorksEntityList.add(new GroupGuideWorksEntity("周三", stMotionEntityList.get(2)));
                groupGuideWorksEntityList.add(new GroupGuideWorksEntity("周四", stMotionEntityList.get(3)));
                groupGuideWorksEntityList.add(new GroupGuideWorksEntity("周六", stMotionEntityList.get(4)));
                break;
        }
        // refresh receives the freshly filled list, then notifyDataSetChanged makes the recycler
        // view redraw all rows.
        recommendWeekDetailsAdapter.refresh(groupGuideWorksEntityList);
        recommendWeekDetailsAdapter.notifyDataSetChanged();
    }

    @Override
    public void initEvent() {

    }

    /**
     * One list row: a weekday label, its motion group, and the distinct muscle types of that group
     * as text. isExpanded starts true and can be changed through setExpanded.
     */
    public class GroupGuideWorksEntity {
        private String name;
        private STMotionEntity stMotionEntity;
        private String muscleType;
        private boolean isExpanded = true;

        public GroupGuideWorksEntity(String name, STMotionEntity stMotionEntity) {
            this.name = name;
            this.stMotionEntity = stMotionEntity;
            StringBuilder sb = new StringBuilder();
            // Each motion's muscle type is appended with a trailing space unless the text built so
            // far already contains it. Because the check is a substring test, types A, B, A
            // produce "A B ". A type that appears inside an earlier type's text is also skipped.
            for (MsMotionEntity msMotionEntity : stMotionEntity.getMotions()) {
                if (!sb.toString().contains(AppContents.MOTION_MUSCLE.getMuscleType(msMotionEntity.getType()))) {
                    sb.append(AppContents.MOTION_MUSCLE.getMuscleType(msMotionEntity.getType())).append(" ");
                }
            }
            this.muscleType = sb.toString();
        }

        public String getMuscleType() {
            return muscleType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public STMotionEntity getStMotionEntity() {
            return stMotionEntity;
        }

        public void setStMotionEntity(STMotionEntity stMotionEntity) {
            this.stMotionEntity = stMotionEntity;
        }

        public boolean isExpanded() {
            return isExpanded;
        }

        public void setExpanded(boolean expanded) {
            isExpanded = expanded;
        }
    }

    /**
     * Supplies four fixed labels for the vertical tabs. The list index equals the tab position,
     * and the selection listener reads the same list to set tabName.
     */
    private class MyTabAdapter implements TabAdapter {
        List<String> menus;

        public MyTabAdapter() {
            menus = new ArrayList<>();
            Collections.addAll(menus, new String[]{
                    "每周练两天",
                    "每周练三天",
                    "每周练四天",
                    "每周练五天"
            });
        }

        @Override
        public int getCount() {
            return menus.size();
        }

        @Override
        public ITabView.TabBadge getBadge(int position) {
            // Every tab gets a badge with number 0 on the same blue background, regardless of
            // position.
            return new ITabView.TabBadge.Builder()
                    .setBadgeNumber(0)
                    .setBackgroundColor(0xFF2FAAE5)
                    .build();
        }

        /**
         * No tab has an icon, so only the title is shown.
         */
        @Override
        public ITabView.TabIcon getIcon(int position) {
            return null;
        }

        @Override
        public ITabView.TabTitle getTitle(int position) {
            String menu = menus.get(position);
            // Each title is the label at that position in menus, drawn at text size 16 with a
            // black and a grey color.
            return new ITabView.TabTitle.Builder()
                    .setContent(menu)
                    .setTextSize(16)
                    .setTextColor(Color.BLACK, 0xFF909090)
                    .build();
        }

        @Override
        public int getBackground(int position) {
            return Color.WHITE;
        }
    }
}
