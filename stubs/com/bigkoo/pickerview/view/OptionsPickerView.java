// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this app.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Collections;
import java.util.List;

/**
 * Picks from one to three linked levels: options2.get(i) lists the second level under item i of
 * the first, options3.get(i).get(j) the third level under item j of that.
 */
public class OptionsPickerView extends BasePickerView {
    private final NumberPicker[] pickers = new NumberPicker[3];
    private List<?> options2;
    private List<?> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<?> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<?> options1, List<?> options2, List<?> options3) {
        this.options2 = options2;
        this.options3 = options3;
        int levels = options3 != null ? 3 : options2 != null ? 2 : 1;
        columns.removeAllViews();
        for (int i = 0; i < 3; i++) {
            pickers[i] = null;
        }
        for (int i = 0; i < levels; i++) {
            pickers[i] = addColumn(options.labels != null ? options.labels[i] : null);
            int next = i + 1;
            pickers[i].setOnValueChangedListener((picker, oldValue, newValue) -> refresh(next));
        }
        setItems(pickers[0], options1);
        refresh(1);
    }

    /**
     * Refills the levels from the given one down with the lists under the current positions.
     */
    private void refresh(int from) {
        for (int i = from; i < 3 && pickers[i] != null; i++) {
            Object items = i == 1 ? item(options2, position(0)) : item(item(options3, position(0)), position(1));
            setItems(pickers[i], items instanceof List ? (List<?>) items : Collections.emptyList());
        }
    }

    private static Object item(Object list, int position) {
        return list instanceof List && position < ((List<?>) list).size() ? ((List<?>) list).get(position) : null;
    }

    private int position(int level) {
        return pickers[level] != null ? pickers[level].getValue() : 0;
    }

    @Override
    protected void onSubmit(View v) {
        options.optionsSelectListener.onOptionsSelect(position(0), position(1), position(2), v);
    }
}
