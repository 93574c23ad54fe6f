/*
 * Converts density-independent units to whole pixels using the screen's density factor.
 */
package com.fennetra.what.app.utils;

import android.content.Context;

/**
 * 尺寸换算。
 */
public class DensityUtil {

    /**
     * dp 换算成像素（四舍五入）。
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, plus
        // 0.5 is 5.0, so 5 px instead of a truncated 4.
        return (int) (dpValue * scale + 0.5f);
    }
}
