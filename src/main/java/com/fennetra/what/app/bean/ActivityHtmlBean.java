/*
 * Holds a numeric code and a DataBean whose only value is the active_join_id string; either may be
 * null.
 */
package com.fennetra.what.app.bean;

public class ActivityHtmlBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String active_join_id;

        public String getActive_join_id() {
            return active_join_id;
        }
    }
}
