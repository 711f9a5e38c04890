/*
 * Builds a styled confirmation dialog. A Builder collects texts, visibility flags and listeners,
 * and build creates the dialog, inflates coup_dialog and applies them. The constructor is private,
 * so the Builder is the only way to get one. build does not show the dialog; the caller must call
 * show. Every button dismisses the dialog before anything else.
 */
package com.talvelix.smallcoup.business.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.talvelix.fitness.R;

/**
 * 提示对话框：标题、内容、取消、确定，以及可选的第二个确定按钮
 */
public class CoupDialog extends Dialog {

    private CoupDialog(Context context) {
        super(context, R.style.collectDialog);
    }

    public static class Builder {

        private final Context context;
        private String title;
        private String message;
        /**
         * Off by default, so the message stays hidden unless setShowConentTv(true) is also called.
         */
        private boolean showConentTv;
        /**
         * The cancel button shows by default; the second confirm button stays hidden unless
         * enabled.
         */
        private boolean showCancelBtn = true;
        private boolean showConfirm2Btn;
        private DialogInterface.OnClickListener positiveButtonListener;
        private DialogInterface.OnClickListener positive2ButtonListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowConentTv(boolean showConentTv) {
            this.showConentTv = showConentTv;
            return this;
        }

        public Builder setShowCancelBtn(boolean showCancelBtn) {
            this.showCancelBtn = showCancelBtn;
            return this;
        }

        public Builder setShowConfirm2Btn(boolean showConfirm2Btn) {
            this.showConfirm2Btn = showConfirm2Btn;
            return this;
        }

        public Builder setPositiveButtonListener(DialogInterface.OnClickListener listener) {
            this.positiveButtonListener = listener;
            return this;
        }

        public Builder setPositive2ButtonListener(DialogInterface.OnClickListener listener) {
            this.positive2ButtonListener = listener;
            return this;
        }

        public CoupDialog build() {
            CoupDialog dialog = new CoupDialog(context);
            dialog.setContentView(R.layout.coup_dialog);
            ((TextView) dialog.findViewById(R.id.titleTv)).setText(title);
            TextView contentTv = dialog.findViewById(R.id.contentTv);
            contentTv.setText(message);
            contentTv.setVisibility(showConentTv ? View.VISIBLE : View.GONE);
            View cancelBtn = dialog.findViewById(R.id.cancelBtn);
            cancelBtn.setVisibility(showCancelBtn ? View.VISIBLE : View.GONE);
            // Cancel only dismisses; it reports no button to any listener.
            cancelBtn.setOnClickListener(v -> dialog.dismiss());
            bindButton(dialog, dialog.findViewById(R.id.confirmBtn), positiveButtonListener, DialogInterface.BUTTON_POSITIVE);
            View confirm2Btn = dialog.findViewById(R.id.confirm2Btn);
            confirm2Btn.setVisibility(showConfirm2Btn ? View.VISIBLE : View.GONE);
            // The second confirm reports BUTTON_NEUTRAL, so a listener can tell it from the first,
            // which reports BUTTON_POSITIVE.
            bindButton(dialog, confirm2Btn, positive2ButtonListener, DialogInterface.BUTTON_NEUTRAL);
            return dialog;
        }

        /**
         * Dismisses first, then calls the listener, if one is set, with the dialog and the given
         * button code; without a listener the button just closes the dialog.
         */
        private void bindButton(CoupDialog dialog, View button, DialogInterface.OnClickListener listener, int which) {
            button.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null)
                    listener.onClick(dialog, which);
            });
        }
    }
}
