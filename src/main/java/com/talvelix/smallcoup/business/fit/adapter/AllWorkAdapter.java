package com.talvelix.smallcoup.business.fit.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseAdapter;
import com.talvelix.smallcoup.business.entity.STWorkout;
import com.talvelix.smallcoup.business.entity.User;

public class AllWorkAdapter extends BaseAdapter<STWorkout, AllWorkHolderView> {

    private boolean checkable;
    private CheckWork checkWork;
    private User user;

    /**
     * Leaves checkable false, so rows hide the check button and nothing is told of toggles.
     */
    public AllWorkAdapter(Activity context) {
        super(context);
    }

    /**
     * checkable controls whether each row shows its check button, user sets the VIP selection limits
     * (null means no limit), and checkWork is told of each toggle.
     */
    public AllWorkAdapter(Activity context, boolean checkable, User user, CheckWork checkWork) {
        super(context);
        this.checkable = checkable;
        this.checkWork = checkWork;
        this.user = user;
    }

    @Override
    public AllWorkHolderView createView(int viewType, ViewGroup parent) {
        return new AllWorkHolderView(context, R.layout.all_work_item_view, parent, checkable, checkWork, user);
    }

    /**
     * Called after a row has flipped the item's check flag, with that item.
     */
    public interface CheckWork {
        void check(STWorkout stWorkout);
    }

}
