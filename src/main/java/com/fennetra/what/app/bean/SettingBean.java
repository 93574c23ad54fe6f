package com.fennetra.what.app.bean;

/**
 * Response of the phone setting request; only the status code and the message.
 */
public class SettingBean {

    /**
     * No setter or constructor sets these, so a key missing from the response leaves code at 0.
     */
    private int code;
    /**
     * Null when the response has no message.
     */
    private String info;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
