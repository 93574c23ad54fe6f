/*
 * Models a cancel-ticket response: an int code and a DataBean with cancel_num and explain as
 * Strings and type as an int, which reads 0 when unset.
 */
package com.fennetra.what.app.bean;

public class NewCancleTicketBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String cancel_num;
        private String explain;
        private int type;

        public String getCancel_num() {
            return cancel_num;
        }

        public String getExplain() {
            return explain;
        }

        public int getType() {
            return type;
        }
    }
}
