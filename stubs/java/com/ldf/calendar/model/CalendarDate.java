/*
 * Stand-in for the SuperCalendar library (com.ldf.calendar): a calendar day (year, month 1-12,
 * day of month) with the month and day arithmetic the month pages need. Its string form,
 * "year-month-day" without zero padding, is the key of the mark data.
 */
package com.ldf.calendar.model;

import java.io.Serializable;

public class CalendarDate implements Serializable {
    private static final long serialVersionUID = 1L;

    public int year;
    public int month;
    public int day;

    /** Today, by the device's clock and time zone. */
    public CalendarDate() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        this.year = c.get(java.util.Calendar.YEAR);
        this.month = c.get(java.util.Calendar.MONTH) + 1;
        this.day = c.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Number of days in the given month (1-12) of the given year. */
    public static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /**
     * The date moved by a number of months. The day is kept where the target month has it and
     * is otherwise clamped to that month's last day (31 January + 1 month is 28 or 29 February).
     */
    public CalendarDate modifyMonth(int offset) {
        int index = year * 12 + (month - 1) + offset;
        int y = Math.floorDiv(index, 12);
        int m = Math.floorMod(index, 12) + 1;
        return new CalendarDate(y, m, Math.min(day, daysInMonth(y, m)));
    }

    /** The date moved by a number of days, across month and year ends. */
    public CalendarDate modifyDay(int offset) {
        java.util.Calendar c = toCalendar();
        c.add(java.util.Calendar.DAY_OF_MONTH, offset);
        return new CalendarDate(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /** First day of this date's month. */
    public CalendarDate firstDayOfMonth() {
        return new CalendarDate(year, month, 1);
    }

    /** Day of the week, 0 for Sunday to 6 for Saturday. */
    public int dayOfWeek() {
        return toCalendar().get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    }

    /** Months from this date's month to the other's (positive when the other is later). */
    public int monthsUntil(CalendarDate other) {
        return (other.year * 12 + other.month) - (year * 12 + month);
    }

    public boolean isSameMonth(CalendarDate other) {
        return other != null && other.year == year && other.month == month;
    }

    private java.util.Calendar toCalendar() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarDate)) {
            return false;
        }
        CalendarDate other = (CalendarDate) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 32 + day;
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}
