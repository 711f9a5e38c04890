/*
 * Binds one workout row: its name, its regular icon, and a check button. The button's look and
 * click behaviour depend on the workout's own flags and on the checkable flag, user and callback
 * given at construction. A click flips the workout's check field in place, redraws the button and
 * reports the workout to the callback, unless the user's VIP level blocks that row.
 */
package com.talvelix.smallcoup.business.fit.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.glide.GlideImageView;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseView;
import com.talvelix.smallcoup.base.utils.log.L;
import com.talvelix.smallcoup.base.utils.toast.CommonUtil;
import com.talvelix.smallcoup.business.entity.STWorkout;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.fit.WorkoutIconType;

public class AllWorkHolderView extends BaseView<STWorkout> {

    private TextView workNameTv;
    private GlideImageView icon;
    private Button checkTv;
    private boolean check;
    private AllWorkAdapter.CheckWork checkWork;
    private User user;


    /**
     * check is the adapter's checkable flag and is fixed for the holder's life. user and checkWork
     * may be null.
     */
    public AllWorkHolderView(Activity context, int resouce, ViewGroup parent, boolean check, AllWorkAdapter.CheckWork checkWork, User user) {
        super(context, resouce, parent);
        this.check = check;
        this.checkWork = checkWork;
        this.user = user;
    }

    @Override
    public View createView() {
        workNameTv = findView(R.id.workName);
        icon = findView(com.necer.R.id.icon);
        checkTv = findView(R.id.checkTv);
        return super.createView();
    }

    @Override
    public void bindView(STWorkout data, int position, int viewType) {
        super.bindView(data, position, viewType);
        workNameTv.setText(data.getNameResName());
        icon.setBackgroundDrawable(data.getIcon(context, WorkoutIconType.ICON_REGULAR));
        checkTv.setVisibility(check ? View.VISIBLE : View.GONE);

        // A workout with isCheckEnbel false always shows the disabled icon, whatever its check
        // value. The button is also disabled below, so taps do not reach the listener.
        if (!data.isCheckEnbel) {
            checkTv.setBackgroundResource(R.mipmap.select_enabeld_icon);
        } else {
            checkTv.setBackgroundResource(data.check ? R.mipmap.tableview_checkmark_selected : R.mipmap.tableview_unselected);
        }

        checkTv.setEnabled(data.isCheckEnbel);
        checkTv.setOnClickListener(v -> {
            // Position is zero-based: with vip <= 0 only indexes 0 and 1 pass. A null user
            // skips both limits.
            if (user != null && user.getVip() <= 0 && position >= 2) {
                CommonUtil.showShortToast(context, "非vip，只能选择前2个");
                return;
            }
            // Only vip == 1 is capped here (indexes 0 to 19); higher vip values have no limit.
            if (user != null && user.getVip() == 1 && position >= 20) {
                CommonUtil.showShortToast(context, "月vip，只能选择前20个");
                return;
            }
            // The workout object itself is changed, so the selection survives rebinding and the
            // callback receives the same instance it can read check from.
            data.check = !data.check;
            L.e("------------------:" + data.check);
            checkTv.setBackgroundResource(data.check ? R.mipmap.tableview_checkmark_selected : R.mipmap.tableview_unselected);
            // checkWork is null when the adapter was built with the one-argument constructor.
            if (checkWork != null)
                checkWork.check(data);

        });
    }
}
