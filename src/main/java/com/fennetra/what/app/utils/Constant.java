/*
 * Gathers app-wide values: server base addresses, key name strings, HTML wrapper text for showing
 * fragments in a page, payment identifiers, and a few mutable statics that hold shared state at
 * runtime.
 */
package com.fennetra.what.app.utils;

/**
 * 常量工具类
 */
public class Constant {

    /**
     * URL and URLHttps point to the same host over plain HTTP and HTTPS, and both end in a slash,
     * so a relative path can be appended directly.
     */
    public static final String URL = "http://api.sample-app.example/";
    public static final String URLHttps = "https://api.sample-app.example/";
    public static final String ShareURL = "http://www.sample-app.example/";
    /**
     * The constant name and its string value do not always match here, as with UpDetailsInfo and
     * BindZhangHu, so look up the string rather than the name.
     */
    public static final String Token = "token";
    public static final String RToken = "r_token";
    public static final String UserName = "name";
    public static final String UpBackPhoto = "upBackPhoto";
    public static final String UpDetailsInfo = "upDeatailsInfo";
    public static final String UserPhoto = "userPhoto";
    public static final String RechargeSuccess  = "rechargeSuccess";
    public static final String UserPhone  = "userPhone";
    public static final String isFrist = "isfrist";
    public static final String WXPay = "wxPay";
    public static final String BindZhangHu = "upBindInfo";
    /**
     * Signature permission (declared in the manifest) that the "add_replay" receivers require below
     * API 33, where RECEIVER_NOT_EXPORTED does not exist, so only this app can send them a reply.
     */
    public static final String ReceiverNotExported = "com.fennetra.what.app.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    //页面包裹头部，配合CSS_END使图片宽度自适应
    public static final String CSS_HEAD = "<!doctype html>\n" +
            "<html>\n" +
            "<head>\n" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no\">    \n" +
            "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\" />\n" +
            "<meta charset=\"utf-8\">\n" +
            "<title>主页</title>\n" +
            "</head>\n" +
            "<style>\n" +
            "*{\n" +
            "\tmargin: 0;\n" +
            "\tpadding: 0;\n" +
            "\t-webkit-box-sizing: border-box;\n" +
            "\t-moz-box-sizing: border-box;\n" +
            "\tbox-sizing: border-box\n" +
            "}\n" +
            "body{\n" +
            "\tfont-size: 14px;\n" +
            "\tcolor:#333;\n" +
            "\tbackground-color: #fff;\n" +
            "\tfont-family:arial,verdana,Microsoft YaHei,Tahoma,Simsun,sans-serif;\n" +
            "}\n" +
            ".news-box{\n" +
            "\twidth: 100%;\n" +
            "\tpadding: 0 10px;\n" +
            "}\n" +
            ".news-box p{\n" +
            "\tmargin-bottom: 10px;\n" +
            "}\n" +
            "</style>\n" +
            "<body>\n" +
            "<div class=\"news-box\">";

    /**
     * Closes the div opened by CSS_HEAD, so content goes between the two; on window load its
     * script forces each img element to full width with automatic height, which keeps the aspect
     * ratio.
     */
    public static final String CSS_END = "</div>\n" +
            "<script type='text/javascript'>window.onload = function(){\n" +
            "var $img = document.getElementsByTagName('img');\n" +
            "for(var p in  $img){\n" +
            " $img[p].style.width = '100%';\n" +
            "$img[p].style.height ='auto'\n" +
            "}\n" +
            "}</script>\n" +
            "</body>\n" +
            "</html>";

    /**
     * Not final, so any code can change it; it starts at 0 and is shared by the whole process.
     */
    public static int NO_READ_COUNT = 0;

    /**
     * The payment identifiers and key are compile-time constants, while NoticeURL below is a
     * static that can be reassigned at runtime.
     */
    public static final String APP_ID = "YOUR_WX_APP_ID";
    public static final String MCH_ID = "YOUR_MCH_ID";
    public static final String API_KEY = "YOUR_API_KEY";
    public static String NoticeURL = "http://api.sample-app.example/index.php/home/wxpay/Notify";

    /**
     * APP_KEY can also be reassigned; deviceToken has no initial value, so it is null until some
     * code assigns it.
     */
    public static String APP_KEY = "app_key";
    public static String deviceToken;
}
