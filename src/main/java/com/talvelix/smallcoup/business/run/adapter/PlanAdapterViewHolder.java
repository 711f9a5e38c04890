/*
 * bindView either wires the add button to the HomeAdapterCall or shows the workout's name and
 * icon, plus a delete button while PlanAdapter is in check mode. A confirmed delete sends
 * onlyIdKey to the server, drops the item from the adapter list and the cache, rebinds the list
 * and posts BusEntity(5) on the default EventBus. The adapter owns the list and the check flag.
 * The holder reads the flag and changes the list only on delete.
 */
package com.talvelix.smallcoup.business.run.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.glide.GlideImageView;
import com.talvelix.smallcoup.base.listener.OnHttpResponseListener;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseView;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.contents.AppContents;
import com.talvelix.smallcoup.business.entity.BusEntity;
import com.talvelix.smallcoup.business.entity.STWorkout;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.fit.WorkoutIconType;
import com.talvelix.smallcoup.business.http.FitHttpRequest;
import com.talvelix.smallcoup.business.view.dialog.CoupDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * Row for one STWorkout in PlanAdapter. A workout with an empty name is shown as an add button.
 */
public class PlanAdapterViewHolder extends BaseView<STWorkout> {

    private TextView runListNameTv;
    private GlideImageView workImage;
    private ImageView delImg;
    /**
     * Owning adapter: isCheck is read on each bind, and getList is edited when a delete is
     * confirmed.
     */
    PlanAdapter runAdapter;
    private User user;
    private LinearLayout itemLayout;
    private ImageView addBtn;
    private LinearLayout itemView;
    private int size;
    /**
     * Receives call(0) from the add button; if it is null, tapping the button does nothing.
     */
    private HomeAdapterCall adapterCall;

    public PlanAdapterViewHolder(Activity context, int layoutResId, ViewGroup parent, PlanAdapter adapter, int size, HomeAdapterCall adapterCall) {
        super(context, layoutResId, parent);
        runAdapter = adapter;
        user = CacheDeful.getUser();
        this.size = size;
        this.adapterCall = adapterCall;
    }

    @Override
    public View createView() {
        // These views are found once per holder and reused for each item bound to it.
        runListNameTv = findView(R.id.runListNameTv);
        workImage = findView(R.id.workImage);
        delImg = findView(R.id.delImg);
        itemLayout = findView(R.id.itemLayout);
        addBtn = findView(R.id.addBtn);
        itemView = findView(R.id.itemView);

        return super.createView();
    }

    @Override
    public void bindView(STWorkout data, int position, int viewType) {
        super.bindView(data, position, viewType);
        // Null and "" both count as empty here, and the early return means a placeholder row never
        // reaches the icon or delete-button code.
        if (TextUtils.isEmpty(data.getNameResName())) {
            addBtn.setVisibility(View.VISIBLE);
            itemView.setVisibility(View.GONE);
            addBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapterCall != null) {
                        adapterCall.call(0);
                    }
                }
            });
            return;
        } else {
            // Visibilities are reset on every bind because this holder may have shown the add
            // button for an earlier item.
            addBtn.setVisibility(View.GONE);
            itemView.setVisibility(View.VISIBLE);

        }

        runListNameTv.setText(data.getNameResName());

        if (user != null) {
            user.getVip();
        }
        // When getIcon returns non-null it is called again to fetch the drawable; otherwise a
        // random image from RunCustomids is used.
        if (data.getIcon(context, WorkoutIconType.ICON_REGULAR) != null) {
            workImage.setImageDrawable(data.getIcon(context, WorkoutIconType.ICON_REGULAR));
        } else {
            // A new index is drawn on each bind, so an icon-less workout can change picture
            // whenever the list is rebound, e.g. after setCheck.
            workImage.setImageResource(AppContents.RunCustomids[new Random().nextInt(AppContents.RunCustomids.length)]);
        }
        // The flag is adapter-wide; when it is false, the branch below hides the delete button,
        // and no delete listener is set in this bind.
        if (runAdapter.isCheck()) {
            delImg.setVisibility(View.VISIBLE);
            delImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> list = new ArrayList<>();
                    // The server request and the local cache are both keyed by onlyIdKey.
                    list.add(data.onlyIdKey);
                    // The removal steps live only in the positive-button listener, so the list,
                    // cache and server stay untouched until that button fires.
                    new CoupDialog.Builder(context)
                            .setTitle("提示")
                            .setMessage("确定删除：" + data.getNameResName() + " 吗？").setShowConentTv(true)
                            .setPositiveButtonListener((dialog, which) -> {
                                // Fire-and-forget: the local removal below does not depend on the
                                // response or on any exception passed back.
                                FitHttpRequest.delWorkInfo(list, new OnHttpResponseListener() {
                                    @Override
                                    public void onHttpResponse(int requestCode, String resultJson, Exception e) {

                                    }
                                });
                                // position comes from this bind. The following
                                // notifyDataSetChanged rebinds every row, so items after the
                                // removed one take their new positions.
                                runAdapter.getList().remove(position);
                                CacheDeful.rmSTWorkout(data.onlyIdKey);
                                runAdapter.notifyDataSetChanged();
                                // Sent after the cache removal, so any subscriber reading the
                                // cache sees the workout gone.
                                EventBus.getDefault().post(new BusEntity(5));
                            })
                            .build().show();
                }
            });
        } else {
            delImg.setVisibility(View.GONE);
        }
    }

}
