// Stand-in for NCalendar (com.necer), written for this app.
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.RectF;

import org.joda.time.LocalDate;

/**
 * Draws the day cells of a calendar.
 */
public interface CalendarPainter {
    /**
     * @param inPage whether the day belongs to the month (or week) on show
     */
    void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean inPage, boolean checked);
}
