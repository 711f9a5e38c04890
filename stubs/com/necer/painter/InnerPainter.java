// Stand-in for NCalendar (com.necer), written for this app.
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import org.joda.time.LocalDate;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The calendar's own painter: day numbers, a red disc on the checked day, red text for today and
 * a dot under the days of the point list.
 */
public class InnerPainter implements CalendarPainter {
    private static final int RED = 0xFFE53935;
    private static final int GREY = 0xFFBDBDBD;
    private final View calendar;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Set<String> points = new HashSet<>();

    public InnerPainter(View calendar) {
        this.calendar = calendar;
        density = calendar.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(15 * density);
    }

    /**
     * Marks the given days ("yyyy-MM-dd") with a dot, in place of those marked before.
     */
    public void setPointList(List<String> pointList) {
        points.clear();
        points.addAll(pointList);
        calendar.invalidate();
    }

    @Override
    public void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean inPage, boolean checked) {
        float radius = Math.min(rect.width(), rect.height()) / 2 - 4 * density;
        if (checked) {
            paint.setColor(RED);
            canvas.drawCircle(rect.centerX(), rect.centerY(), radius, paint);
        }
        paint.setColor(checked ? Color.WHITE : !inPage ? GREY : date.equals(LocalDate.now()) ? RED : Color.BLACK);
        canvas.drawText(String.valueOf(date.getDayOfMonth()), rect.centerX(),
                rect.centerY() + paint.getTextSize() / 3, paint);
        if (points.contains(date.toString())) {
            paint.setColor(checked ? Color.WHITE : RED);
            canvas.drawCircle(rect.centerX(), rect.centerY() + radius * 0.65f, 2.5f * density, paint);
        }
    }
}
