/*
 * Models a list of published entries: an int code, an info text and DataBean items with id, title,
 * status, local, pay_money, work_time, add_time, apply_count and two image links.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class MyPublishBean {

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
        private String img;
        /**
         * small_img and img are independent fields and nothing here derives one from the other, so
         * either can be null while the other is set.
         */
        private String small_img;
        private String add_time;
        /**
         * apply_count is text, so comparing counts as Strings puts "10" before "9"; parse it to a
         * number first.
         */
        private String apply_count;
        private String local;
        private String pay_money;
        private String status;
        private String title;
        private String work_time;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getSmall_img() {
            return small_img;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getApply_count() {
            return apply_count;
        }

        public String getLocal() {
            return local;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getWork_time() {
            return work_time;
        }
    }
}
