package com.fennetra.what.app.bean;

/**
 * Response of the order instructions request. data is the instruction text, in which "#" marks a
 * line break.
 */
public class OrderSubmitConsInstruBean {

    private int code;
    /**
     * data stays null when it is absent. Guard it before replacing the "#" marks.
     */
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
