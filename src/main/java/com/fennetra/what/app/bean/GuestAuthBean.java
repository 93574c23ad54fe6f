/*
 * Holds one record behind an int code; all eight record fields are Strings with getters only and
 * no setters.
 */
package com.fennetra.what.app.bean;

public class GuestAuthBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String cn;
        private String introduce;
        private String per_photo;
        private String qq_qun;
        /**
         * sheng, shi and xian are three separate Strings; nothing here joins them, so a caller
         * building one display line must concatenate them and handle any null.
         */
        private String sheng;
        private String weibo;
        private String shi;
        private String xian;

        public String getCn() {
            return cn;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getPer_photo() {
            return per_photo;
        }

        public String getQq_qun() {
            return qq_qun;
        }

        public String getSheng() {
            return sheng;
        }

        public String getWeibo() {
            return weibo;
        }

        public String getShi() {
            return shi;
        }

        public String getXian() {
            return xian;
        }
    }
}
