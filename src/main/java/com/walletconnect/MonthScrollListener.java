/*
 * Keeps a MaterialCalendar's month header in step with its month list. On each scroll it finds the
 * first visible month position, offsets the selector's start month by it, stores that month on the
 * calendar and sets the toggle button to a localized month-and-year label. When scrolling stops,
 * the label is announced for accessibility.
 */
package com.walletconnect;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialCalendar;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class MonthScrollListener extends ScrollListener {

    public final MaterialCalendar calendar;
    public final com.google.android.material.datepicker.d dateSelector;
    public final MaterialButton toggleButton;

    public MonthScrollListener(MaterialCalendar calendar, com.google.android.material.datepicker.d dateSelector, MaterialButton toggleButton) {
        super();
        this.calendar = calendar;
        this.dateSelector = dateSelector;
        this.toggleButton = toggleButton;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the label is read out once after scrolling
        // settles, not on every frame.
        if (newState == 0) {
            recyclerView.announceForAccessibility(toggleButton.getText());
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int firstVisibleItemPosition;
        MaterialCalendar materialCalendar;
        // Backward and forward scrolls use different layout-manager lookups for the first visible
        // item.
        if (dx < 0) {
            materialCalendar = this.calendar;
            LinearLayoutManager LayoutManagerFromMaterialCalendar = (LinearLayoutManager) materialCalendar.r.getLayoutManager();

            View firstVisibleItemPositionResult = LayoutManagerFromMaterialCalendar.O0(0, LayoutManagerFromMaterialCalendar.v(),false);

            // No child view maps to position -1, which shifts the month one back from the start
            // month.
            if (firstVisibleItemPositionResult == null) {
                firstVisibleItemPosition = -1;
            } else {
                firstVisibleItemPosition = androidx.recyclerview.widget.e.J(firstVisibleItemPositionResult);
            }
        } else {
            materialCalendar = this.calendar;
            firstVisibleItemPosition = ((LinearLayoutManager) materialCalendar.r.getLayoutManager()).M0();
        }

        com.google.android.material.datepicker.d dateSelector = this.dateSelector;
        // The position is a month offset from the selector's start month: a January start with
        // position 3 gives April.
        Calendar calendar = UtcDates.utcCalendarOf(dateSelector.a_3.a.a);
        // Field 2 is Calendar.MONTH.
        calendar.add(2, firstVisibleItemPosition);
        materialCalendar.e = new CalendarMonth(calendar);

        Calendar calendarFirstOfMonth = UtcDates.utcCalendarOf(dateSelector.a_3.a.a);
        calendarFirstOfMonth.add(2, firstVisibleItemPosition);
        // Field 5 is Calendar.DAY_OF_MONTH, so the label date is the first of that month.
        calendarFirstOfMonth.set(5, 1);

        Calendar firstOfMonth = UtcDates.utcCalendarOf(calendarFirstOfMonth);

        firstOfMonth.get(2);
        firstOfMonth.get(1);
        firstOfMonth.getMaximum(7);
        firstOfMonth.getActualMaximum(5);
        firstOfMonth.getTimeInMillis();
        long timeInMillis = firstOfMonth.getTimeInMillis();

        // Pattern yMMMM gives the full month name and the year in the default locale, formatted
        // from the UTC time in milliseconds.
        String format = UtcDates.dateFormatFor("yMMMM", Locale.getDefault()).format(new Date(timeInMillis));
        toggleButton.setText(format);
    }
}
