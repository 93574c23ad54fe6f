/*
 * Models a fans list response: an int code, an info text and a list of DataBean users, each with
 * id, head, is_gz, sign and uname.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class MyFansBean {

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

        private String id;
        private String head;
        private String is_gz;
        private String sign;
        private String uname;

        public String getHead() {
            return head;
        }

        public String getId() {
            return id;
        }

        public String getIs_gz() {
            return is_gz;
        }

        /**
         * is_gz is the one DataBean field with a setter, so it is the only value in a row that
         * code can change after loading.
         */
        public void setIs_gz(String is_gz) {
            this.is_gz = is_gz;
        }

        public String getSign() {
            return sign;
        }

        public String getUname() {
            return uname;
        }
    }
}
