/*
 * Maps one page of wallet records: data is a list of time groups, each holding the InfoBean rows
 * for that group, so a list screen walks the groups and then their rows.
 */
package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of one page of the wallet's transaction records, grouped by time.
 */
public class TransactionRecordBean {

    private int code;
    private String info;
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

        /**
         * DataBean.time labels the group and InfoBean.time is each row's own value; both are
         * strings and neither is parsed here.
         */
        private String time;
        private List<InfoBean> info;

        public String getTime() {
            return time;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        /**
         * status is a code as text from "0" to "6".
         */
        public static class InfoBean {

            private String id;
            private String message;
            private String time;
            /**
             * money and status are strings, so a sum needs parsing and a status test uses equals
             * rather than ==.
             */
            private String money;
            private String status;

            public String getId() {
                return id;
            }

            public String getMessage() {
                return message;
            }

            public String getTime() {
                return time;
            }

            public String getMoney() {
                return money;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
