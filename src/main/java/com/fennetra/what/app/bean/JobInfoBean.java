/*
 * Holds one record behind an int code: event, contact, pay, place, time and status fields, all
 * Strings, plus allow, a list of entries that each carry one head String. Getters only; the record
 * and the allow list read null when nothing filled them.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class JobInfoBean {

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
         * The record names its event both by comiket_id and by comiket_name, and both are plain
         * Strings.
         */
        private String comiket_id;
        private String comiket_name;
        private String contacts_phone;
        private String contacts_qq;
        /**
         * sex_need is text, so callers match it by String comparison; there is no enum.
         */
        private String sex_need;
        private String title;
        private String add_time;
        /**
         * allow holds entries with only a head String each; both an empty list and a null list are
         * possible.
         */
        private List<AllowBean> allow;
        private String cate_img;
        private String cate_name;
        private String contacts_name;
        private String end_time;
        private String id;
        private String img;
        private String local;
        /**
         * number, pay_money, person_count and view_count are Strings, so "9" sorts after "10" as
         * text; parse them before comparing or summing.
         */
        private String number;
        private String pay_money;
        private String person_count;
        private String share_msg;
        /**
         * sheng, shi and xian are separate Strings beside local, and nothing here combines them.
         */
        private String sheng;
        private String shi;
        private String status;
        private String view_count;
        private String work_describe;
        /**
         * work_time and end_time are Strings; parse them before any ordering or date math.
         */
        private String work_time;
        private String xian;

        public String getComiket_id() {
            return comiket_id;
        }

        public String getComiket_name() {
            return comiket_name;
        }

        public String getContacts_phone() {
            return contacts_phone;
        }

        public String getContacts_qq() {
            return contacts_qq;
        }

        public String getSex_need() {
            return sex_need;
        }

        public String getTitle() {
            return title;
        }

        public String getAdd_time() {
            return add_time;
        }

        public List<AllowBean> getAllow() {
            return allow;
        }

        public String getCate_img() {
            return cate_img;
        }

        public String getCate_name() {
            return cate_name;
        }

        public String getContacts_name() {
            return contacts_name;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getLocal() {
            return local;
        }

        public String getNumber() {
            return number;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getPerson_count() {
            return person_count;
        }

        public String getShare_msg() {
            return share_msg;
        }

        public String getSheng() {
            return sheng;
        }

        public String getShi() {
            return shi;
        }

        public String getStatus() {
            return status;
        }

        public String getView_count() {
            return view_count;
        }

        public String getWork_describe() {
            return work_describe;
        }

        public String getWork_time() {
            return work_time;
        }

        public String getXian() {
            return xian;
        }

        /**
         * Each allow entry carries only a head String.
         */
        public static class AllowBean {

            private String head;

            public String getHead() {
                return head;
            }
        }
    }
}
