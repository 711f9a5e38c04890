/*
 * Phone-based login and registration screen. The send-code button requests an SMS code, the login
 * button sends either the password or the code, and the register button requires both. Login and
 * register share loginListener. On success it stores the returned user through CacheDeful and
 * ACacheIpm, posts a BusEntity carrying 4 on EventBus and closes the screen.
 */
package com.talvelix.smallcoup.business.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.listener.OnHttpResponseCallBack;
import com.talvelix.smallcoup.base.listener.OnHttpResponseListener;
import com.talvelix.smallcoup.base.manager.ACacheIpm;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.contents.HttpContents;
import com.talvelix.smallcoup.business.entity.BusEntity;
import com.talvelix.smallcoup.business.entity.ResultBaseEntity;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.http.business.UserHttpRequest;
import com.talvelix.smallcoup.business.user.PrivacyPolicyActivity;
import com.talvelix.smallcoup.business.user.ProtocolActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册和登录：手机号加密码，或手机号加短信验证码
 */
public class LoginActivity extends BaseActivity {

    private EditText phoneEdit;
    private EditText pwdEdit;
    private EditText codeEdit;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    public void initView() {
        phoneEdit = findViewById(R.id.phoneEdit);
        pwdEdit = findViewById(R.id.pwdEdit);
        codeEdit = findViewById(R.id.codeEdit);
        // The phone field is prefilled with the account that loginListener saved after the last
        // successful login.
        phoneEdit.setText(ACacheIpm.getLoginAccout());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        findViewById(R.id.loginProtocol).setOnClickListener(v -> ProtocolActivity.start(context));
        findViewById(R.id.loginPolicy).setOnClickListener(v -> PrivacyPolicyActivity.start(context));
        findViewById(R.id.sendCodeBtn).setOnClickListener(v -> {
            // An invalid phone stops here with checkPhone's toast. The reply toast shows the
            // server's content for any code other than SUCCESS.
            if (checkPhone())
                UserHttpRequest.sendCode(text(phoneEdit), 1, new OnHttpResponseCallBack() {
                    @Override
                    protected void response(int code, String content, Exception e) {
                        showShortToast(code == HttpContents.SUCCESS ? "发送成功" : content);
                    }
                });
        });
        findViewById(R.id.loginBtn).setOnClickListener(v -> {
            if (!checkPhone())
                return;
            // Login needs at least one of password and code. If both fields are filled, both are
            // sent.
            if (TextUtils.isEmpty(text(pwdEdit)) && TextUtils.isEmpty(text(codeEdit))) {
                showShortToast("请输入密码或验证码");
                return;
            }
            showProgressDialog("登录中··");
            // empty turns each blank field into null, so UserHttpRequest.login leaves that key out
            // of the request.
            UserHttpRequest.login(text(phoneEdit), empty(text(pwdEdit)), empty(text(codeEdit)), loginListener);
        });
        findViewById(R.id.registerBtn).setOnClickListener(v -> {
            if (!checkPhone())
                return;
            // Registration, unlike login, rejects the request when either the password or the code
            // is blank.
            if (TextUtils.isEmpty(text(pwdEdit)) || TextUtils.isEmpty(text(codeEdit))) {
                showShortToast("注册需要密码和验证码");
                return;
            }
            showProgressDialog("注册中··");
            UserHttpRequest.register(text(phoneEdit), text(pwdEdit), text(codeEdit), loginListener);
        });
    }

    /**
     * 注册和登录都返回带 token 的用户：保存后关闭页面，失败时显示服务器的提示
     */
    private final OnHttpResponseListener loginListener = (requestCode, resultJson, e) -> {
        // The progress dialog is closed first on every response, whether it succeeded or failed.
        dismissProgressDialog();
        ResultBaseEntity result = ResulJsonParse.getResultObj(resultJson);
        User user = ResulJsonParse.getObj(resultJson, User.class);
        // A success result without a parsable User is handled like a failure and shows the
        // result's message.
        if (!result.isSuccess() || user == null) {
            showShortToast(result.getMsg());
            return;
        }
        CacheDeful.saveUser(user);
        ACacheIpm.setUser(user);
        // The phone from the returned user, not the typed text, becomes the next prefill in
        // initView.
        ACacheIpm.setLoginAccout(user.getPhone());
        EventBus.getDefault().post(new BusEntity<>(4));
        showShortToast("登录成功");
        finish();
    };

    private boolean checkPhone() {
        // Only the trimmed length is checked; the characters themselves are not, so any 11
        // characters pass this test.
        if (text(phoneEdit).length() != 11) {
            showShortToast("请输入11位手机号");
            return false;
        }
        return true;
    }

    private static String text(EditText editText) {
        // Trimming means surrounding spaces neither count toward the 11 characters nor make a
        // field non-empty.
        return editText.getText().toString().trim();
    }

    private static String empty(String text) {
        return TextUtils.isEmpty(text) ? null : text;
    }
}
