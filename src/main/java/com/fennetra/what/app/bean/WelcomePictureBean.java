/*
 * Holds the splash picture reply: code is the status, and data.url is the address of the picture
 * to show; fields are only read.
 */
package com.fennetra.what.app.bean;

/**
 * Response of the welcome (splash) picture.
 */
public class WelcomePictureBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
