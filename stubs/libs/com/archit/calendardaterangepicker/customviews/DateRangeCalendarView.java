/*
 * Stand-in for the date-range calendar view of com.archit.calendardaterangepicker (not served).
 * Written from its callers only: a month calendar (the platform CalendarView) where the first tap
 * picks the start of a range and the second its end, reported to a CalendarListener; in single
 * mode every tap is a one-day range.
 */
package com.archit.calendardaterangepicker.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;
import android.widget.FrameLayout;

import java.util.Calendar;

public class DateRangeCalendarView extends FrameLayout {

    public interface CalendarListener {
        void onFirstDateSelected(Calendar startDate);

        void onDateRangeSelected(Calendar startDate, Calendar endDate);
    }

    private final CalendarView calendarView;
    private CalendarListener calendarListener;
    private boolean singleMode;
    private Calendar startDate;
    private Calendar endDate;

    public DateRangeCalendarView(Context context) {
        this(context, null);
    }

    public DateRangeCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        calendarView = new CalendarView(context);
        addView(calendarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar day = Calendar.getInstance();
            day.clear();
            day.set(year, month, dayOfMonth);
            onDayTapped(day);
        });
    }

    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    public void setSingleMode(boolean singleMode) {
        this.singleMode = singleMode;
    }

    public void setCurrentMonth(Calendar month) {
        calendarView.setDate(month.getTimeInMillis(), false, true);
    }

    public void setSelectedDateRange(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        calendarView.setDate(startDate.getTimeInMillis(), false, true);
    }

    /** A tap starts a new range when none is open, else closes it (the ends in date order). */
    private void onDayTapped(Calendar day) {
        if (singleMode) {
            startDate = endDate = day;
            if (calendarListener != null) calendarListener.onDateRangeSelected(day, day);
        } else if (startDate == null || endDate != null) {
            startDate = day;
            endDate = null;
            if (calendarListener != null) calendarListener.onFirstDateSelected(day);
        } else {
            if (day.before(startDate)) {
                endDate = startDate;
                startDate = day;
            } else {
                endDate = day;
            }
            if (calendarListener != null) calendarListener.onDateRangeSelected(startDate, endDate);
        }
    }
}
