package com.fennetra.what.app.bean;

/**
 * Response of a third-party login; only the status code and the message.
 */
public class ShareLoginBean {

    /**
     * Only parsing fills these, so the field names must stay equal to the response keys.
     */
    private int code;
    private String info;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
