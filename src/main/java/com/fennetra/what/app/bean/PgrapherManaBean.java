package com.fennetra.what.app.bean;

/**
 * Response of the photographer's verification states. Each member is "0" (not applied), "1"
 * (pending), "2" (passed) or "3" (refused).
 */
public class PgrapherManaBean {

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
         * Each field is text, so compare it with equals against "0" to "3". A missing key leaves
         * the field null.
         */
        private String real_name;
        private String qualified;
        private String company;

        public String getReal_name() {
            return real_name;
        }

        public String getQualified() {
            return qualified;
        }

        public String getCompany() {
            return company;
        }
    }
}
