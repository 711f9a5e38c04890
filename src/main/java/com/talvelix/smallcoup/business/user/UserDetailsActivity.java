/*
 * Shows another user's profile: the name and photo come from the User passed in, while the
 * description and the two counters are fetched from the server, and a follow button is offered.
 * start packs the User into the intent. initView reads it back and sets up the tabs. initData
 * fills the header and asks the server whether the logged-in user already follows this one.
 * focusUser sends a follow request, flips the button style and refetches the counters, and the
 * isFocus field stops a second request from starting while one is pending.
 */
package com.talvelix.smallcoup.business.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.glide.GlideImageView;
import com.talvelix.smallcoup.base.manager.ACacheIpm;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.utils.log.L;
import com.talvelix.smallcoup.base.view.MyViewPagerAdapter;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.ResultBaseEntity;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.http.business.UserHttpRequest;
import com.talvelix.smallcoup.business.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class UserDetailsActivity extends BaseActivity {
    @BindView(R.id.photo)
    GlideImageView photo;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.focusBtn)
    TextView focusBtn;
    @BindView(R.id.focusNumTv)
    TextView focusNumTv;
    @BindView(R.id.fensNumTv)
    TextView fensNumTv;
    @BindView(R.id.desc)
    TextView desc;


    private User user;//要查看的用户信息
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * True while a follow request is pending. focusUser sends a request only when this is false,
     * and the request callback clears it whatever the outcome.
     */
    private boolean isFocus;


    /**
     * The User travels as a Serializable extra under "data", the same key initView reads.
     */
    public static void start(Context context, User user) {
        Intent intent = new Intent(context, UserDetailsActivity.class);
        intent.putExtra("data", user);
        context.startActivity(intent);
    }

    @OnClick(R.id.backBtn)
    public void back() {
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.user_details_activity;
    }

    @Override
    public void initView() {
        // If the extra is missing, user stays null and the tab pager is left without an adapter.
        user = (User) getIntent().getSerializableExtra("data");
        getUserDetails();
        List<String> titleList = new ArrayList<>();
        titleList.add("妙招");
        titleList.add("心情");
        if (user != null) {
            // The tab titles and mFragments are handed to the adapter together, and the tab strip
            // then takes its tabs from the pager.
            MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager(), titleList, mFragments);
            viewpager.setAdapter(adapter);
            tabLayout.setViewPager(viewpager);
        }
    }

    public void getUserDetails() {
        // The reply refreshes the description and counters. It is also handed on to
        // CacheDeful.update, carrying the token of the user passed in, when it is the logged-in user.
        UserHttpRequest.getUserDetails(user.getId(), (requestCode, resultJson, e) -> {
            L.e("------------user:" + resultJson);
            User u = ResulJsonParse.getObj(resultJson, User.class);
            if (u != null) {
                desc.setText(u.getRecommend());
                u.setToken(user.getToken());
                // The counts are turned into strings first, because TextView.setText with a bare
                // int would treat it as a string resource id.
                fensNumTv.setText(u.getFensNum() + "");
                focusNumTv.setText(u.getFocusNum() + "");
                User me = CacheDeful.getUser();
                if (me != null && me.id == u.id)
                    CacheDeful.update(u);
            }
        });
    }

    @OnClick(R.id.focusBtn)
    public void focusUser() {
        // With no logged-in user, the else branch opens the login screen and closes this one.
        if (ACacheIpm.getUser() != null) {
            // Following oneself is refused before any request is sent.
            if (ACacheIpm.getUser().id == user.getId()) {
                showShortToast("不能自己关注自己");
                return;
            }

            if (!isFocus) {
                isFocus = true;
                showProgressDialog("加载中···");
                UserHttpRequest.focus(ACacheIpm.getUser().id, user.getId(), (requestCode, resultJson, e) -> {

                    if (ResulJsonParse.getResultObj(resultJson).isSuccess()) {
                        getUserDetails();
                        // The button flips by reading its own current label, not the server reply.
                        // If it shows the followed label, it reverts to the orange follow style.
                        // Otherwise it turns gray with the followed label.
                        if (focusBtn.getText().toString().equals("已关注")) {
                            focusBtn.setText("+关注");
                            focusBtn.setBackgroundResource(R.drawable.round_orange);
                            focusBtn.setTextColor(focusBtn.getResources().getColor(R.color.white));
                        } else {
                            focusBtn.setBackgroundResource(R.drawable.round_gray_d8d8d8);
                            focusBtn.setTextColor(focusBtn.getResources().getColor(R.color.white));
                            focusBtn.setText("已关注");
                        }
                    }
                    // The dialog and the guard are reset on failure too, so the button works again
                    // after an error.
                    dismissProgressDialog();
                    isFocus = false;
                });
            }

        } else {
            LoginActivity.start(context);
            finish();
        }
    }

    @Override
    public void initData() {
        if (user != null) {
            userName.setText(user.getName());
            photo.loadCircleImage(user.getHttpPhoto());
            // The button has three cases. For another user while logged in, the follow state is
            // queried. When users view themselves, it is hidden. With no login it stays visible,
            // so a tap leads to login.
            if (ACacheIpm.getUser() != null) {
                if (ACacheIpm.getUser().id != user.getId()) {
                    isFocus(ACacheIpm.getUser().getId(), user.getId());
                } else {
                    focusBtn.setVisibility(View.INVISIBLE);
                }
            } else {
                focusBtn.setVisibility(View.VISIBLE);
            }

            getUserDetails();

        }
    }


    /**
     * Asks the server whether id follows focusId. A data value of "0" gives the orange follow
     * style, any other value gives the gray followed style, and an unsuccessful reply just makes
     * the button visible.
     */
    public void isFocus(int id, int focusId) {
        UserHttpRequest.isFocus(id, focusId, (requestCode, resultJson, e) -> {
            ResultBaseEntity resultBaseEntity = ResulJsonParse.getResultObj(resultJson);
            if (resultBaseEntity.isSuccess()) {
                if (resultBaseEntity.getData().equals("0")) {
                    focusBtn.setText("+关注");
                    focusBtn.setBackgroundResource(R.drawable.round_orange);
                    focusBtn.setTextColor(focusBtn.getResources().getColor(R.color.white));
                } else {
                    focusBtn.setBackgroundResource(R.drawable.round_gray_d8d8d8);
                    focusBtn.setTextColor(focusBtn.getResources().getColor(R.color.white));
                    focusBtn.setText("已关注");
                }
            } else {
                focusBtn.setVisibility(View.VISIBLE);
            }


        });
    }


    /**
     * No listeners are added here; the follow and back clicks are wired through the OnClick
     * bindings.
     */
    @Override
    public void initEvent() {

    }
}
