/*
 * Row of a user list showing a name, a round photo, recommendation text and a follow button.
 * bindView sets the button's starting look from isShowFocus. It also installs a click handler that
 * sends a follow request for the logged-in user and, on success, flips the button between its two
 * labels. The isFocus flag blocks a second request while one is in flight.
 */
package com.talvelix.smallcoup.business.user.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.glide.GlideImageView;
import com.talvelix.smallcoup.base.listener.OnHttpResponseListener;
import com.talvelix.smallcoup.base.manager.ACacheIpm;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseView;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.http.business.UserHttpRequest;

/**
 * 粉丝
 */

public class FansView extends BaseView<User> {

    private TextView userName;
    private GlideImageView photo;
    TextView focusBtn;
    private TextView userRecommend;
    /**
     * Cleared while a follow request runs and set back when its reply arrives, so taps in between
     * are ignored.
     */
    boolean isFocus = true;//防重复提交
    private boolean isShowFocus;

    public FansView(Activity context, ViewGroup viewGroup, boolean isShowFocus) {
        super(context, R.layout.fans_item, viewGroup);
        this.isShowFocus=isShowFocus;
    }

    @Override
    public View createView() {
        userName = findView(R.id.userName);
        photo = findView(R.id.photo);
        focusBtn = findView(R.id.focusBtn);
        userRecommend = findView(R.id.userRecommend);
        return super.createView();
    }

    @Override
    public void bindView(final User data) {
        userName.setText(data.getName());
        photo.loadCircleImage(data.getHttpPhoto());
        // When isShowFocus is true, the button is hidden and given the red '+关注' look; when false,
        // it is shown in the grey already-followed style.
        if(isShowFocus){
            focusBtn.setVisibility(View.GONE);
            focusBtn.setText("+关注");
            focusBtn.setBackgroundResource(R.drawable.focus_btn_red_round_bg);
            focusBtn.setTextColor(focusBtn.getResources().getColor(R.color.main_color));
        }else {
            focusBtn.setVisibility(View.VISIBLE);
            focusBtn.setBackgroundResource(R.drawable.focus_btn_grey_round_bg);
            focusBtn.setTextColor(focusBtn.getResources().getColor(R.color.c_d9d9d9));
            focusBtn.setText("已关注");
        }
        userRecommend.setText(data.getRecommend());
        focusBtn.setOnClickListener(v -> {
            // Taps do nothing when no user is cached or a request is still pending.
            if (ACacheIpm.getUser() != null && isFocus) {
                isFocus = false;
                UserHttpRequest.focus(ACacheIpm.getUser().id, data.getId(), new OnHttpResponseListener() {
                    @Override
                    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                        // The guard is released as soon as any reply arrives, success or not, so
                        // the user can tap again.
                        isFocus = true;
                        if (ResulJsonParse.getResultObj(resultJson).isSuccess()) {
                            // The next state is taken from the button's current label rather than
                            // from the data, so each success toggles between the followed and
                            // unfollowed looks.
                            if (focusBtn.getText().toString().equals("已关注")) {
                                focusBtn.setText("+关注");
                                focusBtn.setBackgroundResource(R.drawable.focus_btn_red_round_bg);
                                focusBtn.setTextColor(focusBtn.getResources().getColor(R.color.main_color));
                            } else {
                                focusBtn.setBackgroundResource(R.drawable.focus_btn_grey_round_bg);
                                focusBtn.setTextColor(focusBtn.getResources().getColor(R.color.c_d9d9d9));
                                focusBtn.setText("已关注");
                            }
                        }
                    }
                });
            }

        });
        // The base bindView runs last, after the child views and the click handler are set.
        super.bindView(data);
    }
}
