/*
 * Holds a response whose data carries a list pl_info and an int pl_count; each PlInfoBean is a set
 * of Strings for level, head, user name, time, id, message and user id.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class GuesBookBeanList {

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

        private List<PlInfoBean> pl_info;
        /**
         * pl_count is stored apart from pl_info, so nothing here keeps it equal to pl_info.size().
         */
        private int pl_count;

        public List<PlInfoBean> getPl_info() {
            return pl_info;
        }

        public int getPl_count() {
            return pl_count;
        }

        /**
         * The only setter in this file: pl_count can be changed after it is read, while every
         * other field has only a getter.
         */
        public void setPl_count(int pl_count) {
            this.pl_count = pl_count;
        }

        public static class PlInfoBean {

            private String level;
            private String head;
            private String uname;
            private String add_time;
            private String id;
            private String message;
            private String user_id;

            public String getLevel() {
                return level;
            }

            public String getHead() {
                return head;
            }

            public String getUname() {
                return uname;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getId() {
                return id;
            }

            public String getMessage() {
                return message;
            }

            public String getUser_id() {
                return user_id;
            }
        }
    }
}
