/*
 * Shows a message in an AlertDialog whose only button is a positive one with a null listener, so
 * tapping it just closes the dialog.
 */
package com.talvelix.smallcoup.business.muscle;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * 文字提示对话框（计划说明、重量选择提示）
 */
public class MotionTipDialog extends AlertDialog {

    public MotionTipDialog(Context context, String message) {
        super(context);
        setMessage(message);
        setButton(DialogInterface.BUTTON_POSITIVE, "知道了", (DialogInterface.OnClickListener) null);
    }
}
