package com.talvelix.smallcoup.business.fit.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseAdapter;
import com.talvelix.smallcoup.business.entity.STWorkout;
import com.talvelix.smallcoup.business.entity.User;

public class AllWorkAdapter extends BaseAdapter<STWorkout, AllWorkHolderView> {

    private boolean chekc;
    private ChekcWork chekcWork;
    private User user;

    /**
     * Leaves chekc false, so rows hide the check button and nothing is told of toggles.
     */
    public AllWorkAdapter(Activity context) {
        super(context);
    }

    /**
     * chekc controls whether each row shows its check button, user sets the VIP selection limits
     * (null means no limit), and chekcWork is told of each toggle.
     */
    public AllWorkAdapter(Activity context, boolean chekc, User user, ChekcWork chekcWork) {
        super(context);
        this.chekc = chekc;
        this.chekcWork = chekcWork;
        this.user = user;
    }

    @Override
    public AllWorkHolderView createView(int viewType, ViewGroup parent) {
        return new AllWorkHolderView(context, R.layout.all_work_item_view, parent, chekc, chekcWork, user);
    }

    /**
     * Called after a row has flipped the item's check flag, with that item.
     */
    public interface ChekcWork {
        void check(STWorkout stWorkout);
    }

}
