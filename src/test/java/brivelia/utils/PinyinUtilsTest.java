/*
 * Checks the section label getFirstLetter gives for city-list entries. A pinyin name yields its
 * upper-case first letter and "1" yields "热门". "0", another digit, an empty string and null all
 * yield "定位".
 */
package brivelia.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinyinUtilsTest {

    @Test
    public void sectionLabelOfACity() {
        assertEquals("B", PinyinUtils.getFirstLetter("beijing"));
        assertEquals("热门", PinyinUtils.getFirstLetter("1"));
        assertEquals("定位", PinyinUtils.getFirstLetter("0"));
        assertEquals("定位", PinyinUtils.getFirstLetter("7"));
        assertEquals("定位", PinyinUtils.getFirstLetter(""));
        assertEquals("定位", PinyinUtils.getFirstLetter(null));
    }
}
