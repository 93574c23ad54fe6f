/*
 * Maps the reply for the user's own profile: code and info give the outcome, and data holds the
 * stored profile fields. Every field has only a getter, so values come from JSON mapping alone.
 */
package com.fennetra.what.app.bean;

/**
 * Response of the user's own profile data request: the status code, the message and the profile
 * fields that upUserData saves (sex "1" male, "2" female; head and bgimg are picture URLs).
 */
public class UserMessageBean {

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

        /**
         * All fourteen fields are strings, birthday and phone included, so none is parsed or
         * checked during mapping, and any of them can be null when its key is absent.
         */
        private String uname;
        private String birthday;
        /**
         * sex is text, so a test against "1" or "2" uses equals; null or any other value matches
         * neither.
         */
        private String sex;
        private String head;
        private String bgimg;
        private String signed;
        private String qq;
        private String weixin;
        private String weibo;
        private String phone;
        private String sheng;
        private String shi;
        private String qu;
        private String address;

        public String getUname() {
            return uname;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getSex() {
            return sex;
        }

        public String getHead() {
            return head;
        }

        public String getBgimg() {
            return bgimg;
        }

        public String getSigned() {
            return signed;
        }

        public String getQq() {
            return qq;
        }

        public String getWeixin() {
            return weixin;
        }

        public String getWeibo() {
            return weibo;
        }

        public String getPhone() {
            return phone;
        }

        public String getSheng() {
            return sheng;
        }

        public String getShi() {
            return shi;
        }

        public String getQu() {
            return qu;
        }

        public String getAddress() {
            return address;
        }
    }
}
