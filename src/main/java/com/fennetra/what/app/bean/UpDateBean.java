package com.fennetra.what.app.bean;

/**
 * Response of saving the user's own profile; only the status code and the message.
 */
public class UpDateBean {

    /**
     * Nothing but parsing fills these, so the names must match the response keys.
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
