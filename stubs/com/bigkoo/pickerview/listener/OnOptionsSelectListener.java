// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this app.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /**
     * Positions chosen in the three levels (0 for a level not shown); v is the confirm button.
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
