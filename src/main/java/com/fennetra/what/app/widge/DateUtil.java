/*
 * Wraps java.util.Calendar so callers use 1-based months: each method shifts the month by one
 * before setting Calendar.MONTH or after reading it.
 */
package com.fennetra.what.app.widge;

import java.util.Calendar;

/**
 * 签到日历用的日期计算。月份按 1~12 计。
 */
public class DateUtil {

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 某年某月的天数，例如 2016 年 2 月为 29。
     */
    public static int getCurrentMonthDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, so only the given year, month and day 1 decide
        // the result.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 某年某月 1 号是星期几，按日历从星期日开始的列数计：星期日为 1，星期一为 2，……星期六为 7。
     */
    public static int getFirOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }
}
