/*
 * Stand-in for the SuperCalendar library (com.ldf.calendar): size conversion and the mark data
 * (date string "year-month-day" -> mark) that the adapter sets and the day renderers read.
 */
package com.ldf.calendar;

import android.content.Context;

import java.util.HashMap;

public final class Utils {
    private static HashMap<String, String> markData = new HashMap<>();

    private Utils() {
    }

    /** Density-independent pixels to pixels, rounded. */
    public static int dpi2px(Context context, float dpi) {
        return (int) (dpi * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The marks shown on the calendar; never null. */
    public static HashMap<String, String> loadMarkData() {
        return markData;
    }

    public static void setMarkData(HashMap<String, String> data) {
        markData = data == null ? new HashMap<String, String>() : data;
    }
}
