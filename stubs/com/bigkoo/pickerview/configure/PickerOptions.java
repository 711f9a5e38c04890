// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this app.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * Settings collected by the builders and read by the picker views.
 */
public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    /** Year, month, day, hour, minute, second columns of the time picker. */
    public boolean[] type = {true, true, true, true, true, true};
    public String[] labels;
    public boolean isDialog;
    public int cancelColor = 0xFF057DFF;
    public int submitColor = 0xFF057DFF;
    public int titleBgColor = 0xFFF5F5F5;
    public int textColorCenter = Color.BLACK;
    /** Item text size in sp; 0 keeps the NumberPicker's own size. */
    public int contentTextSize;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
