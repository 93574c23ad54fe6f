/*
 * Holds a numeric code, an info string and a DataBean whose one value is the active_temp_id
 * string. Unset fields read null and code reads 0.
 */
package com.fennetra.what.app.bean;

public class AddActiveTempBean {

    private int code;
    private String info;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String active_temp_id;

        public String getActive_temp_id() {
            return active_temp_id;
        }
    }
}
