package com.fennetra.what.app.utils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

/**
 * String helpers: emptiness and phone checks, MD5 / SHA-1 digests (lower-case hex of the UTF-8
 * bytes), and the sign that HttpUtil adds to its requests.
 */
public class StringUtil {

    /** A mainland mobile number: 11 digits starting with 1 and a second digit from 3 to 9. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for null, "" and text of white space only, so a field filled with spaces counts as
     * not filled.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean phoneCheck(String phone) {
        // Surrounding white space is ignored, but inner spaces or a +86 prefix fail the match.
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    public static String md5String(String str) {
        return digest("MD5", str);
    }

    public static String getSha1(String str) {
        return digest("SHA-1", str);
    }

    /**
     * The request sign: the MD5 of the request path, "?", the signed parameters as "key=value"
     * joined with "&" in key order, then "&app_key=" and the app key. For example
     * {uid=7, p=1} on https://host/index.php/home/user/list with key K is
     * md5("/index.php/home/user/list?p=1&uid=7&app_key=K").
     * The path is taken rather than the whole URL, so the sign stays the same whatever host the
     * request is sent to. A null value counts as "", as the request sends it; a null app key too.
     */
    public static String getSign(Map<String, String> map, String appkey, String url) {
        StringBuilder sb = new StringBuilder(pathOf(url)).append('?');
        boolean first = true;
        // TreeMap uses the keys' natural order, which is case-sensitive, so upper-case keys come
        // before lower-case ones. A null key makes this copy throw.
        for (Map.Entry<String, String> e : new TreeMap<>(map).entrySet()) {
            if (!first) {
                sb.append('&');
            }
            first = false;
            sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
        }
        // With no parameters the string is the path, "?app_key=" and the key, with no "&" in
        // between.
        sb.append(first ? "" : "&").append("app_key=").append(appkey == null ? "" : appkey);
        return md5String(sb.toString());
    }

    private static String pathOf(String url) {
        if (url == null) {
            return "";
        }
        try {
            String path = new URI(url).getRawPath();
            // Opaque URIs have no path and are signed whole. The raw path keeps percent escapes
            // exactly as written.
            return path != null ? path : url;
        } catch (Exception e) {
            // A string that URI cannot parse, for example one containing a space, is signed whole,
            // so its sign then depends on the host.
            return url;
        }
    }

    private static String digest(String algorithm, String str) {
        if (str == null) {
            str = "";
        }
        try {
            byte[] hash = MessageDigest.getInstance(algorithm).digest(str.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Each byte gives two lower-case hex digits, high nibble first, so leading zeros
                // are kept; for example, 0x0a gives "0a".
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Every Java platform must provide MD5, SHA-1 and UTF-8, so this is not expected to
            // happen.
            throw new IllegalStateException(e);
        }
    }
}
