/*
 * Maps a city string to the index header it is listed under. The result is an uppercase Latin
 * initial, the hot-cities header 热门, or the locate header 定位.
 */
package brivelia.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PinyinUtils {
    /**
     * 获取城市字符串的首字母
     */
    public static String getFirstLetter(String city) {

        String firstLetter = "定位";
        if (TextUtils.isEmpty(city)) {
            // Null or empty input gets the locate header.
            return firstLetter;
        }
        String substring = city.substring(0, 1);
//        用正则表达式将首字母转成大写
        Pattern mPattern = Pattern.compile("^[A-Za-z]+$");
        Boolean matches = mPattern.matcher(substring).matches();
        if (matches) {
            firstLetter = substring.toUpperCase();
        } else {
            // For example, "beijing" gives "B" and "1" gives 热门, while "上海", "0" or any other
            // non-letter first character gives 定位.
            if ("0".equals(substring)) {
                firstLetter = "定位";
            } else if ("1".equals(substring)) {
                firstLetter = "热门";
            } else {
                firstLetter = "定位";
            }
        }
        return firstLetter;
    }
}
