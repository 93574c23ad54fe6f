/*
 * Small working replacement of TimeSelector's TextUtil (org.feezu.liuli.timeselector.Utils), written
 * from the app's calls: the app uses isEmpty as its general test for a missing string.
 */
package org.feezu.liuli.timeselector.Utils;

public final class TextUtil {

    private TextUtil() {
    }

    /** True for null, for "" and for a string of blanks only. */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
