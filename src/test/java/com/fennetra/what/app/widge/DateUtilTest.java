/*
 * Checks the DateUtil values the sign-in calendar needs. getCurrentMonthDay gives the number of
 * days in a month, with months counted from 1. getFirOfMonth gives the weekday column of the 1st,
 * from 1 for Sunday to 7 for Saturday. The current year and month must match Calendar.
 */
package com.fennetra.what.app.widge;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/**
 * The sign-in calendar lays out a month from these: number of days, and the 1-based column
 * (Sunday first) of the 1st.
 */
@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    @Test
    public void daysInMonthFollowTheCalendarIncludingLeapYears() {
        assertEquals(31, DateUtil.getCurrentMonthDay(2017, 1));
        assertEquals(28, DateUtil.getCurrentMonthDay(2017, 2));
        assertEquals(29, DateUtil.getCurrentMonthDay(2016, 2));
        // 1900 is divisible by 100 but not by 400, so it is not a leap year; 2000 is divisible by
        // 400 and is.
        assertEquals(28, DateUtil.getCurrentMonthDay(1900, 2));
        assertEquals(29, DateUtil.getCurrentMonthDay(2000, 2));
        assertEquals(30, DateUtil.getCurrentMonthDay(2017, 11));
        assertEquals(31, DateUtil.getCurrentMonthDay(2017, 12));
    }

    @Test
    public void firstOfMonthIsTheSundayFirstColumn() {
        assertEquals(1, DateUtil.getFirOfMonth(2017, 10)); // 2017-10-01 was a Sunday
        assertEquals(2, DateUtil.getFirOfMonth(2018, 1));  // Monday
        assertEquals(4, DateUtil.getFirOfMonth(2017, 11)); // Wednesday
        assertEquals(7, DateUtil.getFirOfMonth(2017, 7));  // Saturday
    }

    @Test
    public void currentYearAndMonthAreOneBasedCalendarValues() {
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR), DateUtil.getCurrentYear());
        // Calendar.MONTH counts from 0, so the +1 shows that DateUtil counts months from 1.
        assertEquals(now.get(Calendar.MONTH) + 1, DateUtil.getCurrentMonth());
    }
}
