/*
 * Holds a parsed result with an int code, info and one DataBean carrying path, code, phone and
 * uname strings.
 */
package com.fennetra.what.app.bean;

public class CreateTicketCodeBean {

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

        private String path;
        /**
         * This String code inside DataBean is distinct from the int code at the top level; they
         * come from different JSON objects.
         */
        private String code;
        private String phone;
        private String uname;

        public String getPath() {
            return path;
        }

        public String getCode() {
            return code;
        }

        public String getPhone() {
            return phone;
        }

        public String getUname() {
            return uname;
        }
    }
}
