/*
 * Stand-in for the SuperCalendar library (com.ldf.calendar): the state of one day cell on a
 * month page, which the day renderers read to colour it.
 */
package com.ldf.calendar.component;

public enum State {
    /** A day of the page's month. */
    CURRENT_MONTH,
    /** A day of the month before, filling the first row. */
    PAST_MONTH,
    /** A day of the month after, filling the last rows. */
    NEXT_MONTH,
    /** The selected day of the page's month. */
    SELECT
}
