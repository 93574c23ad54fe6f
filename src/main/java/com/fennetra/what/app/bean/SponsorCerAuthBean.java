/*
 * Holds the parsed reply that carries an organiser's stored verification fields. A caller checks
 * code, then reads data and copies each string back into the form. Every field has only a getter,
 * so values come only from JSON mapping by field name, and an absent key leaves null.
 */
package com.fennetra.what.app.bean;

/**
 * Response of the organiser's saved verification data, used to fill the verification form again.
 */
public class SponsorCerAuthBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * All thirteen values are strings, including z_phone, qq and z_number, so a caller treats them
     * as text and must allow for null before setting them into views.
     */
    public static class DataBean {

        private String brand;
        private String company;
        private String corporation;
        private String z_phone;
        private String qq;
        private String email;
        private String introduce;
        private String z_weibo;
        private String z_number;
        private String logo;
        private String sheng;
        private String shi;
        private String xian;

        public String getBrand() {
            return brand;
        }

        public String getCompany() {
            return company;
        }

        public String getCorporation() {
            return corporation;
        }

        public String getZ_phone() {
            return z_phone;
        }

        public String getQq() {
            return qq;
        }

        public String getEmail() {
            return email;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getZ_weibo() {
            return z_weibo;
        }

        public String getZ_number() {
            return z_number;
        }

        public String getLogo() {
            return logo;
        }

        public String getSheng() {
            return sheng;
        }

        public String getShi() {
            return shi;
        }

        public String getXian() {
            return xian;
        }
    }
}
