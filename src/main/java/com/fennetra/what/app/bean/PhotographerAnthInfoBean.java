package com.fennetra.what.app.bean;

/**
 * Response of the photographer verification data request; only the status code and the message.
 */
public class PhotographerAnthInfoBean {

    private int code;
    private String info;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
