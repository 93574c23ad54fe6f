package com.fennetra.what.app.bean;

/**
 * Response of the old sign-in request; only the status code and the message.
 */
public class SignInBean {

    /**
     * Nothing but parsing sets these fields; code is 0 when the key is absent.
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
