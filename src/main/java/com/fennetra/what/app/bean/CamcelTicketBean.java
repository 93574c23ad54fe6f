/*
 * Holds a result with only an int code and an info message.
 */
package com.fennetra.what.app.bean;

public class CamcelTicketBean {

    private int code;
    private String info;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
