/*
 * Holds a numeric code and a DataBean whose one value is the label_id string; unset fields read
 * null.
 */
package com.fennetra.what.app.bean;

public class AddLabelBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String label_id;

        public String getLabel_id() {
            return label_id;
        }
    }
}
