/*
 * Reuses ProtocolActivity's screen and only swaps in the privacy policy's title and body strings
 * by calling show from initView.
 */
package com.talvelix.smallcoup.business.user;

import android.content.Context;
import android.content.Intent;

import com.talvelix.fitness.R;

/**
 * 隐私政策：和用户协议同一个页面，只是标题和正文不同
 */
public class PrivacyPolicyActivity extends ProtocolActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PrivacyPolicyActivity.class));
    }

    @Override
    public void initView() {
        show(R.string.policy_title, R.string.policy_text);
    }
}
