/*
 * Holds an int code, info text and a list of entries; each entry has an int level plus Strings for
 * head, time, message text and user name, read through getters only.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class FormalDescribeBean {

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
         * level is an int, so it reads 0 when nothing fills it, while the String fields read null.
         */
        private int level;
        private String head;
        private String add_time;
        private String message;
        private String uname;

        public int getLevel() {
            return level;
        }

        public String getHead() {
            return head;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getMessage() {
            return message;
        }

        public String getUname() {
            return uname;
        }
    }
}
