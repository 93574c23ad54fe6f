/*
 * Stand-in for the SuperCalendar library (com.ldf.calendar): calendar attributes; the calendar
 * shows whole months.
 */
package com.ldf.calendar.component;

public class CalendarAttr {

    public enum CalendayType {
        /**
         * Only MONTH here; the library also has WEEK.
         */
        MONTH
    }
}
