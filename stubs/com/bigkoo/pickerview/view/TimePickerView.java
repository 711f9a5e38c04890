// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this app.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Picks a date and time, one column per field enabled by setType, starting at now.
 */
public class TimePickerView extends BasePickerView {
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final Calendar calendar = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < options.type.length && options.type[i]) {
                pickers[i] = addColumn(LABELS[i]);
                pickers[i].setMinValue(MIN[i]);
                pickers[i].setMaxValue(MAX[i]);
                pickers[i].setValue(get(i));
                pickers[i].setOnValueChangedListener((picker, oldValue, newValue) -> update());
            }
        }
        update();
    }

    /**
     * The field as shown: months count from 1.
     */
    private int get(int i) {
        return calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0);
    }

    /**
     * Copies the columns into the calendar; the day is kept within the chosen month.
     */
    private void update() {
        int day = pickers[2] != null ? pickers[2].getValue() : get(2);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i != 2 && pickers[i] != null) {
                calendar.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, days));
        if (pickers[2] != null) {
            pickers[2].setMaxValue(days);
        }
    }

    @Override
    protected void onSubmit(View v) {
        update();
        options.timeSelectListener.onTimeSelect(calendar.getTime(), v);
    }
}
