/*
 * Dialog that asks for a phone number and passes it to a Call callback when confirm is pressed
 * with exactly 11 characters entered. onCreate inflates the layout at full width and wrapped
 * height, sizes the window to the display width less 46 dp, centers it, and only then runs init to
 * wire the button. The dialog does not dismiss itself on confirm; what happens next is left to the
 * callback.
 */
package com.talvelix.smallcoup.business.affection;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.utils.DensityUtil;
import com.talvelix.smallcoup.base.utils.toast.CommonUtil;

public class AddKinsfolkDialog extends Dialog {

    private EditText phonedEdit;

    private Call call;

    public interface Call {
        void call(String phone);
    }

    public AddKinsfolkDialog(Context context, Call call) {
        super(context, R.style.collectDialog);
        this.call=call;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.add_kinsfon_dialog, null);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(dialogView, ll);
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();

        // The width is the display width in pixels minus 46 dp converted to pixels, which leaves
        // that margin split around the centered dialog.
        p.width = (d.getWidth()) - DensityUtil.dip2px(46);/*这里直接写固定值也可以*/

        p.horizontalMargin = 0;
        p.verticalMargin = 0;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(p);
        // init must follow setContentView, because findViewById only finds views once the content
        // view is set.
        init();
    }

    private void init() {
        phonedEdit=findViewById(R.id.phonedEdit);
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the length is checked here. Exactly 11 characters go to the callback. Any
                // other length, including empty, shows a toast and leaves the dialog open.
                if (phonedEdit.getText().length()==11){
                    call.call(phonedEdit.getText().toString());
                }else{
                    CommonUtil.showShortToast(getContext(),"你输入的手机号有误！");
                }
            }
        });
    }
}
