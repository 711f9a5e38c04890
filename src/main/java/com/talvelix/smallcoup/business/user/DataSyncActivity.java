/*
 * Lets a logged-in user sync workout modes and workout times with the server, each button press
 * running a download followed by an upload through FitHttpRequest. Both flows first check the
 * cached user and open the login screen when there is none. They also stop once a cached per-flow
 * counter reaches its limit. The user is read from CacheDeful in initData and again in onResume,
 * so a login made on another screen is seen on return.
 */
package com.talvelix.smallcoup.business.user;

import android.view.View;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.manager.ACacheIpm;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.utils.toast.CommonUtil;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.STWorkout;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.entity.WorkTimeEntity;
import com.talvelix.smallcoup.business.http.FitHttpRequest;
import com.talvelix.smallcoup.business.login.LoginActivity;
import com.talvelix.smallcoup.business.utils.AntiShakeUtils;

import java.util.List;

/**
 * 描    述：数据同步
 */
public class DataSyncActivity extends BaseActivity {

    /**
     * Null means nobody is logged in; both sync methods test this before doing anything else.
     */
    private User user;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        user = CacheDeful.getUser();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the user after returning, for example from LoginActivity started below, so the
        // next click sees the new login.
        user = CacheDeful.getUser();
    }

    @Override
    public void initEvent() {

    }

    public void syncWorkInfo(View view) {
        // A click that AntiShakeUtils judges invalid returns here with no effect.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (user != null) {
            final int dataUploadIndex = ACacheIpm.getDataUploadIndex();
            // The counter is read once before the request; a value of 1000 or more stops the sync
            // with a toast.
            if (dataUploadIndex < 1000) {
                if (CommonUtil.isNetWorkConnected(context)) {
                    showProgressDialog("同步中···");
                    // The download runs first. Its callback raises the counter and then starts the
                    // upload, whose callback closes the progress dialog.
                    FitHttpRequest.getWorkInfo(user.id, (requestCode, resultJson, errorMsg) -> {
                        // The counter is raised from the value read before the request, whatever
                        // the download result, so a count of 5 becomes 6.
                        ACacheIpm.setDataUploadIndex(dataUploadIndex + 1);
                        // The upload is started before the downloaded modes are saved below, so it
                        // sends the list as cached before this sync.
                        FitHttpRequest.saveWorkInfo(user.id, CacheDeful.getMyWorkList(), (requestCode1, resultJson1, errorMsg1) -> {
                            if (ResulJsonParse.getResultObj(resultJson1).isSuccess()) {
                                CommonUtil.showShortToast(context, "运动模式上传出成功");
                            }
                            // Only this callback closes the dialog, so it stays up until the
                            // upload answers, whether or not it succeeds.
                            dismissProgressDialog();
                        });
                        if (ResulJsonParse.getResultObj(resultJson).isSuccess()) {
                            // On success the downloaded workouts are parsed as STWorkout objects
                            // and stored through saveMyWorks.
                            CacheDeful.saveMyWorks(ResulJsonParse.getObjs(resultJson, STWorkout.class));
                            CommonUtil.showShortToast(context, "运动模式更新成功");
                        }
                    });
                } else {
                    CommonUtil.showShortToast(context, "请检查网络是否连接");
                }
            } else {
                CommonUtil.showShortToast(context, "每天只能同步两次");
            }

        } else {
            LoginActivity.start(context);
        }
    }

    public void syncTime(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (user != null) {
            final int dataTimeUploadIndex = ACacheIpm.getDataTimeUploadIndex();
            // Times use a separate counter with a limit of 22, so counts 0 through 21 are allowed.
            if (dataTimeUploadIndex < 22) {
                if (CommonUtil.isNetWorkConnected(context)) {
                    showProgressDialog("同步中···");
                    FitHttpRequest.getWorkTime(user.id, (requestCode, resultJson, errorMsg) -> {
                        // As with the modes, the counter is raised regardless of the download
                        // result.
                        ACacheIpm.setDataTimeUploadIndex(dataTimeUploadIndex + 1);
                        // The local times are read before the downloaded ones are saved, so the
                        // upload below sends what was cached before this sync.
                        List<WorkTimeEntity> workTimeEntityList = CacheDeful.getWorkTimeEntity();
                        if (ResulJsonParse.getResultObj(resultJson).isSuccess()) {
                            List<WorkTimeEntity> workTimeEntities = ResulJsonParse.getObjs(resultJson, WorkTimeEntity.class);
                            // A null or empty download skips the save and leaves closing the
                            // dialog to the branches below.
                            if (workTimeEntities != null && workTimeEntities.size() > 0) {
                                CacheDeful.saveWorkTimes(workTimeEntities);
                                dismissProgressDialog();
                            }
                            CommonUtil.showShortToast(context, "时间同步成功");
                        }
                        // Each local entry is stamped with the current user's id before upload;
                        // with no local entries the dialog is closed at once.
                        if (workTimeEntityList != null && workTimeEntityList.size() > 0) {
                            for (WorkTimeEntity workTimes : workTimeEntityList) {
                                workTimes.setUserId(user.id);
                            }
                            FitHttpRequest.saveWorkTime(workTimeEntityList, (requestCode1, resultJson1, errorMsg1) -> {
                                if (ResulJsonParse.getResultObj(resultJson1).isSuccess()) {
                                    CommonUtil.showShortToast(context, "时间上传成功");
                                }
                                dismissProgressDialog();
                            });
                        } else {
                            dismissProgressDialog();
                        }
                    });
                } else {
                    CommonUtil.showShortToast(context, "请检查网络是否连接");
                }
            } else {
                CommonUtil.showShortToast(context, "每天只能同步两次");
            }
        } else {
            LoginActivity.start(context);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.data_sync_activity;
    }
}
