/*
 * Stand-in for the SuperCalendar library (com.ldf.calendar): told when the user taps a day.
 */
package com.ldf.calendar.interf;

import com.ldf.calendar.model.CalendarDate;

public interface OnSelectDateListener {
    /** The tapped day, now the selected one. */
    void onSelectDate(CalendarDate date);

    /** A day of a neighbouring month was tapped: -1 for the month before, 1 for the month after. */
    void onSelectOtherMonth(int offset);
}
