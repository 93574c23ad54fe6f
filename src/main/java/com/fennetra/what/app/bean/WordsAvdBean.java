package com.fennetra.what.app.bean;

/**
 * Response of the city growth words request; only the status code and the message.
 */
public class WordsAvdBean {

    /**
     * Only code tells success here; there is no data to read.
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
