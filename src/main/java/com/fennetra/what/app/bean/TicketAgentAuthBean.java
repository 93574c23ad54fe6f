/*
 * Maps the reply that holds a ticket agent's stored verification fields: code and info give the
 * outcome, and data holds the values the form is filled from. Every field is read-only after
 * mapping, and an absent key leaves null.
 */
package com.fennetra.what.app.bean;

/**
 * Response of the ticket agent's saved verification data, used to fill the form again.
 */
public class TicketAgentAuthBean {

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

    /**
     * age is text and may be null. sex is "男" or "女"; phone_open "1" shows the phone number to
     * others.
     */
    public static class DataBean {

        /**
         * All fourteen values are strings, age and birthday included, so no date or number check
         * runs during mapping.
         */
        private String cn;
        private String real_name;
        /**
         * sex is compared as text with equals against "男" or "女"; any other value, null included,
         * matches neither.
         */
        private String sex;
        private String age;
        private String birthday;
        private String sheng;
        private String shi;
        private String xian;
        private String qq;
        private String phone;
        /**
         * phone_open is a string, so testing it with "1".equals(phone_open) also copes with null.
         */
        private String phone_open;
        private String photo;
        private String describe;
        private String seduce;

        public String getCn() {
            return cn;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getBirthday() {
            return birthday;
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

        public String getQq() {
            return qq;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhone_open() {
            return phone_open;
        }

        public String getPhoto() {
            return photo;
        }

        public String getDescribe() {
            return describe;
        }

        public String getSeduce() {
            return seduce;
        }
    }
}
