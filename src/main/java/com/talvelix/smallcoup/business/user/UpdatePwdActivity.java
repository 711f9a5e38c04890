/*
 * Password-reset screen: the user enters a phone number, requests a verification code, then types
 * the code and a new password twice and submits. getCode validates the number and asks the server
 * for a code; on success it starts a one-second countdown that disables the code button. confirm
 * validates every input and the cached user before sending the update, and it closes the screen on
 * success. The countdown subscription is cancelled by getCode before each new request and by
 * onDestroy on exit.
 */
package com.talvelix.smallcoup.business.user;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.listener.OnHttpResponseCallBack;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.utils.toast.CommonUtil;
import com.talvelix.smallcoup.base.view.TitleBar;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.contents.HttpContents;
import com.talvelix.smallcoup.business.entity.ResultBaseEntity;
import com.talvelix.smallcoup.business.http.business.UserHttpRequest;
import com.talvelix.smallcoup.business.login.LoginActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdatePwdActivity extends BaseActivity {

    EditText mPhonedzEdit;
    EditText mPwdEdit;
    EditText mSuerPwd;
    EditText code;
    TextView getCode;
    TextView login;
    TitleBar titleBar;
    private Subscription  subscription;
    private final Long time = 120L;  //    倒计时为120s

    public static void start(Context context) {
        Intent intent = new Intent(context, UpdatePwdActivity.class);
        context.startActivity(intent);
    }

    public void getCode() {
        // Only emptiness and a minimum of 11 characters are checked, so a longer number passes and
        // is sent trimmed.
        if (mPhonedzEdit.getText().toString().trim().length() == 0) {
            showShortToast("手机号码不能为空");
            return;
        }
        if (mPhonedzEdit.getText().toString().trim().length() < 11) {
            showShortToast("请输入11位手机号码");
            return;
        }
        // Cancelling the old countdown first keeps at most one timer writing to the button.
        if (subscription != null) {
            if ( !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }

        // The trimmed number is sent. The countdown starts only when the response code is 0.
        UserHttpRequest.sendCode(mPhonedzEdit.getText().toString().trim(), 2, new OnHttpResponseCallBack() {
            @Override
            protected void response(int code, String content, Exception e) {
                if (code == HttpContents.SUCCESS) {
                    CommonUtil.showShortToast(context, "发送成功");
                    rxjavaInterval();
                } else {
                    showShortToast(content);

                }
            }
        });

    }

    public void login() {
        LoginActivity.start(context);
    }

    /**
     * The checks run in order and stop at the first failure: empty phone, phone under 11
     * characters, empty password, password not matching the confirmation, code under 6 characters,
     * then no cached user.
     */
    public void confirm() {
        if (mPhonedzEdit.getText().toString().trim().length() == 0) {
            showShortToast("手机号码不能为空");
            return;
        }
        if (mPhonedzEdit.getText().toString().trim().length() < 11) {
            showShortToast("请输入11位手机号码");
            return;
        }
        if (mPwdEdit.getText().toString().trim().length() == 0) {
            showShortToast("密码不能为空");
            return;
        }
        if (!mPwdEdit.getText().toString().trim().equals(mSuerPwd.getText().toString().trim())) {
            showShortToast("两次输入的密码不一致");
            return;
        }

        // Unlike the other checks, this one uses the untrimmed text, so surrounding spaces count
        // toward the six characters.
        if (code.getText().length() < 6) {
            showShortToast("请输入正确的验证码");
            return;
        }
        if (CacheDeful.getUser() == null) {
            showShortToast("请登录");
            return;
        }
        // Sends the cached user's id with the trimmed phone, password and code. On success the
        // screen finishes before the toast shows; otherwise the server's message is shown.
        UserHttpRequest.updatePhoneOrPwd(CacheDeful.getUser().getId(),mPhonedzEdit.getText().toString().trim(), mPwdEdit.getText().toString().trim(), code.getText().toString().trim(), 2, (resultCode, resultJson, e) -> {
            ResultBaseEntity result = ResulJsonParse.getResultObj(resultJson);
            if (result.isSuccess()) {
                finish();
                showShortToast("修改成功");
            }else

                showShortToast(result.getMsg());
        });
    }

    /**
     * interval emits 0, 1, 2, … once per second, starting after one second. With time = 120, tick
     * 0 shows "倒计时120 S" and tick 120 shows "倒计时0 S". From tick 121 on, the button is re-enabled
     * with its original label on every tick. The stream never completes by itself.
     */
    private void rxjavaInterval() {
        subscription = Observable.interval(1, TimeUnit.SECONDS)  //    间隔1s
                .subscribeOn(Schedulers.io())  // 分配子线程
                .observeOn(AndroidSchedulers.mainThread())  // 发射结果主线程处理
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {

                    }

                    //  接收到的参数
                    @Override
                    public void onNext(Long l) {
                        if (l <=time) {
                            getCode.setEnabled(false);
                            getCode.setText("倒计时" + (time-l) + " S");
                        } else {
                            getCode.setEnabled(true);
                            getCode.setText("获取验证码");
                        }

                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Unsubscribing here stops ticks from reaching getCode after the activity is destroyed.
        if (subscription!=null)
        subscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.update_pwd_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
