/*
 * Decodes the saved qualification reply: data holds two text fields, to_time and other, which are
 * read only through getters and never changed after decoding.
 */
package com.fennetra.what.app.bean;

/**
 * Response of the photographer's saved qualification data.
 */
public class QualificationsAuthInfoBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Kept as raw text, so any date parsing is up to callers.
         */
        private String to_time;
        private String other;

        public String getTo_time() {
            return to_time;
        }

        public String getOther() {
            return other;
        }
    }
}
