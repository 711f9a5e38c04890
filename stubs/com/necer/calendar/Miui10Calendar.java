// Stand-in for NCalendar (com.necer), written for this app.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The calendar the app's layouts use: month view, switchable to a single week.
 */
public class Miui10Calendar extends BaseCalendar {

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
