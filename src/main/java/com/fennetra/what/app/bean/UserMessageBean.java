package com.fennetra.what.app.bean;

/**
 * Response of the user's own profile data request; only the status code and the message.
 */
public class UserMessageBean {

    private int code;
    private String info;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
