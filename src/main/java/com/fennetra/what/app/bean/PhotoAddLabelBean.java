package com.fennetra.what.app.bean;

/**
 * Response of adding a new photo label; data is the id the server gave the label.
 */
public class PhotoAddLabelBean {

    private int code;
    /**
     * data is text even though it holds an id. A missing key leaves it null.
     */
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
