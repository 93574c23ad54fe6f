package com.fennetra.what.app.bean;

/**
 * Response of the unread message count request; only the status code and the message.
 */
public class UnReadMessageCountBean {

    /**
     * Only parsing sets these fields; a missing key gives code 0.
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
