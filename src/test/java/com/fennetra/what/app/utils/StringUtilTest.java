/*
 * Pins down StringUtil's signing and digests. getSign signs a parameter map for a URL: only the
 * URL's path is used, the keys are sorted, and the app key goes last, all hashed with MD5 into
 * lowercase hex. params builds the maps as a HashMap, so the tests rely on getSign doing its own
 * sorting. The tests also show how a null value or a null app key is treated.
 */
package com.fennetra.what.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

public class StringUtilTest {

    private static Map<String, String> params(String... kv) {
        // A HashMap has no fixed order, so every test built with it relies on getSign sorting the
        // keys itself.
        Map<String, String> map = new HashMap<>();
        // Takes key, value pairs; an odd count would make kv[i + 1] go past the end of the array.
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    @Test
    public void signIsMd5OfPathSortedParamsAndAppKey() {
        // md5("/index.php/home/user/list?p=1&uid=7&app_key=K")
        assertEquals("95b5bb56fb5e65f2f303344a3e4b1a85",
                StringUtil.getSign(params("uid", "7", "p", "1"), "K", "https://api.one.example/index.php/home/user/list"));
    }

    @Test
    public void signDependsOnEveryValueKeyAndPathButNotOnHostOrOrder() {
        String url = "https://api.one.example/index.php/home/user/list";
        String sign = StringUtil.getSign(params("uid", "7", "p", "1"), "K", url);
        // A TreeMap in reverse order would put uid first; the same sign proves getSign sorts the
        // keys and does not rely on the map's order.
        Map<String, String> reversed = new TreeMap<>(java.util.Collections.<String>reverseOrder());
        reversed.putAll(params("uid", "7", "p", "1"));
        assertEquals(sign, StringUtil.getSign(reversed, "K", url));
        // A different scheme, host and port with the same path gives the same sign.
        assertEquals(sign, StringUtil.getSign(params("uid", "7", "p", "1"), "K", "http://localhost:8080/index.php/home/user/list"));
        // Changing a value, a key name, the app key or the path each changes the sign.
        assertNotEquals(sign, StringUtil.getSign(params("uid", "7", "p", "2"), "K", url));
        assertNotEquals(sign, StringUtil.getSign(params("uid", "7", "q", "1"), "K", url));
        assertNotEquals(sign, StringUtil.getSign(params("uid", "7", "p", "1"), "L", url));
        assertNotEquals(sign, StringUtil.getSign(params("uid", "7", "p", "1"), "K", "https://api.one.example/index.php/home/user/other"));
    }

    @Test
    public void nullValueAndNullAppKeySignAsEmpty() {
        String url = "https://api.one.example/index.php/home/user/list";
        // A null value and a null app key are both signed as empty strings.
        assertEquals(StringUtil.getSign(params("uid", "", "p", "1"), "", url),
                StringUtil.getSign(params("uid", null, "p", "1"), null, url));
        // md5("/index.php/home/user/list?app_key=")
        assertEquals(StringUtil.md5String("/index.php/home/user/list?app_key="),
                StringUtil.getSign(new TreeMap<String, String>(), null, url));
    }

    @Test
    public void digestsAreLowerCaseHex() {
        // MD5 gives 32 lowercase hex characters and SHA-1 gives 40.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", StringUtil.md5String("abc"));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", StringUtil.getSha1("abc"));
    }
}
