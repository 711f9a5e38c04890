/*
 * Shows a share dialog anchored to the bottom of the screen with two entries that report the
 * tapped one through a ShareCall callback. onCreate inflates the layout, sets the window width to
 * the display width and wires the clicks. show then sets the window's gravity and animation each
 * time it is shown.
 */
package com.talvelix.smallcoup.business.user;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.talvelix.fitness.R;

public class ShareDialog extends Dialog {


    /**
     * May be null; each click checks first, so with no callback both entries do nothing.
     */
    private ShareCall shareCall;

    public ShareDialog(Context context, ShareCall shareCall) {
        super(context, R.style.collectDialog);
        this.shareCall = shareCall;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.share_dialog, null);
        //将布局设置给Dialog
        setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        //获取当前Activity所在的窗体
        Window dialogWindow = getWindow();
        //获取屏幕的高、宽
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        //获取对话框当前的参数值
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The width is taken from the display and both margins are zeroed, so the dialog can span
        // the screen.
        p.width = d.getWidth();
        p.horizontalMargin = 0f;
        p.verticalMargin = 0f;
        // Must run after setContentView, because findViewById searches the content just set.
        initView();
    }

    private void initView() {
        findViewById(R.id.circleLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shareCall != null) {
                    // circleLayout reports 1 and friendLayout reports 0, matching the values
                    // ShareCall documents.
                    shareCall.call(1);
                }
            }
        });

        findViewById(R.id.friendLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shareCall != null) {
                    shareCall.call(0);
                }
            }
        });

    }

    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        // Set after super.show(), so the gravity and animation are applied to the window on every
        // show.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.drinking_dilog_animation);//动画
    }

    public interface ShareCall {
        /**
         * @param type 1 type朋友圈分享 0 好友分享
         */
        void call(int type);
    }
}
