package com.fennetra.what.app.bean;

/**
 * Plain response of a request: status code, message and, for some requests, a text value in data
 * (for example an id or a number).
 */
public class ResultBean {

    private int code;
    private String info;
    /**
     * data is text even when it holds a number. Parse it before arithmetic, e.g. "12" to 12.
     */
    private String data;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public String getData() {
        return data;
    }
}
