/*
 * Stand-in for the SuperCalendar library (com.ldf.calendar): draws one day cell. The month page
 * takes a copy of the renderer for each of its cells (each a View) and hands it its day.
 */
package com.ldf.calendar.interf;

import com.ldf.calendar.model.Day;

public interface IDayRenderer {
    /** Shows the day last given to setDay. */
    void refreshContent();

    /** A new renderer of the same kind, for another cell. */
    IDayRenderer copy();

    void setDay(Day day);
}
