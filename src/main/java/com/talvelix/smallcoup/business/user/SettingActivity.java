/*
 * Runs the settings screen: version label, logout, account deletion, update check and links to the
 * protocol, privacy and password screens. initData reads the cached user to decide whether the
 * logout entry shows, and the click methods are called through SettingActivity$$ViewBinder. Logout
 * and deletion both pass a confirmation dialog and, once done, clear the cached user, start the
 * launch intent and kill the current process, so nothing after that runs.
 */
package com.talvelix.smallcoup.business.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.utils.toast.CommonUtil;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.AppVersion;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.http.business.InitHttpRequest;
import com.talvelix.smallcoup.business.http.business.UserHttpRequest;
import com.talvelix.smallcoup.business.utils.DeviceUtils;
import com.talvelix.smallcoup.business.view.dialog.CoupDialog;
import com.talvelix.smallcoup.business.view.dialog.VersionDialog;

public class SettingActivity extends BaseActivity {

	/**
	 * Filled in by SettingActivity$$ViewBinder; null before binding and again after unbind.
	 */
	TextView loginOut;
	TextView viersionTv;

	/**
	 * Refreshed in onResume as well as initData, so del() removes the user as last read there.
	 */
	private User user;

	public static void start(Context c) {
		c.startActivity(new Intent(c, SettingActivity.class));
	}


	@Override
	public void initView() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Only the field is reloaded; loginOut visibility is decided in initData, not here.
		user = CacheDeful.getUser();
	}

	@Override
	public void initData() {
		user = CacheDeful.getUser();
		if (user != null) {
			loginOut.setVisibility(View.VISIBLE);
		} else {
			loginOut.setVisibility(View.GONE);
		}
		// A version name of "1.2.0" shows as "v 1.2.0".
		viersionTv.setText("v " + DeviceUtils.getAppVersionName());
	}


	public void checkUpdate() {
		InitHttpRequest.version((requestCode, resultJson, e) -> {
			AppVersion appVersion = ResulJsonParse.getObj(resultJson, AppVersion.class);
			// The update dialog needs isUpdata == 1 and a version string that differs from the
			// installed one. This is an exact string compare, so any difference counts. A failed
			// request says so instead of "latest".
			if (appVersion != null && appVersion.getIsUpdata() == 1 && !appVersion.getVersionNum().equals(DeviceUtils.getAppVersionName())) {
				new VersionDialog(context, appVersion).show();
			} else if (!ResulJsonParse.getResultObj(resultJson).isSuccess()) {
				CommonUtil.showShortToast(context, "检查更新失败");
			} else {
				// Any successful response that fails the update check, such as isUpdata not being
				// 1 or a matching version, ends in this toast.
				CommonUtil.showShortToast(context, "最新版本");
			}
		});
	}

	public void del() {
		// With no cached user the click does nothing, not even a message.
		if (CacheDeful.getUser() != null) {
			new CoupDialog.Builder(context).setTitle("提示").setMessage("注销账号会将您的个人信息记录等从系统上全部删除，你确定注销吗？")
					.setShowConentTv(true).setPositiveButtonListener((dialog, which) -> {
				showProgressDialog("注销中··");
				// Only when the server deleted the account is the local user removed and the app restarted.
				UserHttpRequest.delUser(CacheDeful.getUser().id, CacheDeful.getUser().getPhone(), (requestCode, resultJson, e) -> {
					dismissProgressDialog();
					if (!ResulJsonParse.getResultObj(resultJson).isSuccess()) {
						CommonUtil.showShortToast(context, "注销失败");
						return;
					}
					// Removes the user field set in onResume or initData rather than a fresh read
					// from the cache.
					CacheDeful.rmUser(user);
					Intent intent = context.getPackageManager()
							.getLaunchIntentForPackage(context.getPackageName());
					// The launch intent restarts the app from its launcher entry; killProcess
					// right after ends this process, so the old screens and the open progress
					// dialog are discarded with it.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					context.startActivity(intent);
					android.os.Process.killProcess(android.os.Process.myPid());
				});
			}).build().show();
		}
	}

	public void accont() {
		// The account entry only shows a not-yet-available toast.
		CommonUtil.showShortToast(context, "暂未开放");
	}

	public void protocol() {
		ProtocolActivity.start(context);
	}

	public void policy() {
		PrivacyPolicyActivity.start(context);
	}

	public void updatePwd() {
		UpdatePwdActivity.start(context);
	}

	public void loginOut() {
		new CoupDialog.Builder(context).setTitle("提示").setMessage("你确定退出吗?")
				.setShowConentTv(true).setPositiveButtonListener((dialog, which) -> {
			// Unlike del(), logout needs no server call and reads the cached user afresh instead
			// of using the user field.
			CacheDeful.rmUser(CacheDeful.getUser());
			Intent intent = context.getPackageManager()
					.getLaunchIntentForPackage(context.getPackageName());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(intent);
			android.os.Process.killProcess(android.os.Process.myPid());
		}).build().show();
	}

	@Override
	public void initEvent() {
	}

	@Override
	protected int getLayoutId() {
		return R.layout.setting_activity;
	}


}
