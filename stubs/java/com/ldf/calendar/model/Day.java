/*
 * Stand-in for the SuperCalendar library (com.ldf.calendar): one cell of a month page, its date
 * and its state, handed to the day renderer.
 */
package com.ldf.calendar.model;

import com.ldf.calendar.component.State;

public class Day {
    private final State state;
    private final CalendarDate date;

    public Day(State state, CalendarDate date) {
        this.state = state;
        this.date = date;
    }

    public State getState() {
        return state;
    }

    public CalendarDate getDate() {
        return date;
    }
}
