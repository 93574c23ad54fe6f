package com.fennetra.what.app.bean;

/**
 * Response of order actions such as cancel or delete: only the status code and the message.
 */
public class OrderResultBean {

    /**
     * code reads 0 until it is set, the int default. A 0 cannot be told apart from a missing code.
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
