// Stand-in for NCalendar (com.necer), written for this app.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

/**
 * A calendar page: a header with the month and arrows, the weekday names and the days of a month
 * (six weeks from Sunday) or of one week. Tapping a day checks it; the arrows or a horizontal
 * swipe turn the page.
 */
public class BaseCalendar extends View {
    private static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final InnerPainter painter = new InnerPainter(this);
    private final RectF cell = new RectF();
    /** a day of the page on show */
    private LocalDate page = LocalDate.now();
    private LocalDate checked;
    private boolean weekMode;
    private CheckModel checkModel;
    private OnCalendarChangedListener listener;
    private float downX;
    private float downY;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED && checked == null) {
            select(LocalDate.now(), DateChangeBehavior.INITIALIZE);
        }
    }

    /**
     * Also reports the day already checked, if any, as INITIALIZE.
     */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        if (checked != null) {
            notifyChanged(DateChangeBehavior.INITIALIZE);
        }
    }

    public CalendarPainter getCalendarPainter() {
        return painter;
    }

    /**
     * In this stub the month and week layouts share this one view; in NCalendar, month and week
     * are separate calendars that the enclosing NCalendar layout switches between.
     */
    public void toMonth() {
        weekMode = false;
        requestLayout();
        invalidate();
    }

    public void toWeek() {
        weekMode = true;
        if (checked != null) {
            page = checked;
        }
        requestLayout();
        invalidate();
    }

    public void toToday() {
        select(LocalDate.now(), DateChangeBehavior.API);
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        checked = date;
        page = date;
        invalidate();
        notifyChanged(behavior);
    }

    private void notifyChanged(DateChangeBehavior behavior) {
        if (listener != null) {
            listener.onCalendarChange(this, page.getYear(), page.getMonthOfYear(), checked, behavior);
        }
    }

    private void turnPage(int step) {
        // Page turns here jump straight to the new month or week and redraw; NCalendar's calendars
        // are ViewPagers that scroll between pages.
        LocalDate date = weekMode ? page.plusWeeks(step) : page.plusMonths(step);
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            select(date, DateChangeBehavior.PAGE);
        } else {
            page = date;
            invalidate();
            notifyChanged(DateChangeBehavior.PAGE);
        }
    }

    private int rows() {
        return weekMode ? 1 : 6;
    }

    /** The Sunday the page starts with. */
    private LocalDate firstDay() {
        LocalDate start = weekMode ? page : page.withDayOfMonth(1);
        return start.minusDays(start.getDayOfWeek() % 7);
    }

    private float header() {
        return 44 * density;
    }

    private float weekdays() {
        return 28 * density;
    }

    private float rowHeight() {
        return 48 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (header() + weekdays() + rows() * rowHeight());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() / 7f;
        float y = header() / 2 + 6 * density;
        paint.setColor(Color.BLACK);
        paint.setTextSize(16 * density);
        canvas.drawText("‹", width / 2, y, paint);
        canvas.drawText(page.toString("yyyy年MM月"), getWidth() / 2f, y, paint);
        canvas.drawText("›", getWidth() - width / 2, y, paint);
        paint.setColor(Color.GRAY);
        paint.setTextSize(12 * density);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEKDAYS[i], width * (i + 0.5f), header() + weekdays() / 2 + 4 * density, paint);
        }
        LocalDate day = firstDay();
        for (int i = 0; i < rows() * 7; i++, day = day.plusDays(1)) {
            float top = header() + weekdays() + i / 7 * rowHeight();
            cell.set(i % 7 * width, top, (i % 7 + 1) * width, top + rowHeight());
            painter.onDrawDay(canvas, cell, day,
                    weekMode || day.getMonthOfYear() == page.getMonthOfYear(), day.equals(checked));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            float width = getWidth() / 7f;
            float top = header() + weekdays();
            if (Math.abs(dx) > width && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                turnPage(dx < 0 ? 1 : -1);
            } else if (downY < header()) {
                if (downX < width) {
                    turnPage(-1);
                } else if (downX > getWidth() - width) {
                    turnPage(1);
                }
            } else if (downY >= top) {
                int row = (int) ((downY - top) / rowHeight());
                int column = Math.min((int) (downX / width), 6);
                if (row < rows()) {
                    select(firstDay().plusDays(row * 7 + column), DateChangeBehavior.CLICK);
                }
                performClick();
            }
        }
        return true;
    }
}
