/*
 * Carries the job category reply: code and info give the status and message, and data lists each
 * category as an id and a name, both text.
 */
package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of the part-time job categories.
 */
public class WorkCateTypeBean {

    private int code;
    private String info;
    /**
     * Null when the reply holds no list, so a caller checks it before looping.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
