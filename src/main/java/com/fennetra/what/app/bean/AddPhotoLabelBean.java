/*
 * Holds a numeric code and data as a plain string, not a nested object.
 */
package com.fennetra.what.app.bean;

public class AddPhotoLabelBean {

    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
