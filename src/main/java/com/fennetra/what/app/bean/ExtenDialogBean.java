/*
 * Holds one parsed DataBean with a str text and an int is_agree value that reads as 0 when absent.
 */
package com.fennetra.what.app.bean;

public class ExtenDialogBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int is_agree;
        private String str;

        public int getIs_agree() {
            return is_agree;
        }

        public String getStr() {
            return str;
        }
    }
}
