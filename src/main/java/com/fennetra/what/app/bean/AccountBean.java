/*
 * Holds a numeric code and a DataBean of four strings: account, name, phone and kaihu. Nothing
 * here sets them, so each reads null (code reads 0) until the object is filled from outside.
 */
package com.fennetra.what.app.bean;

public class AccountBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String account;
        private String name;
        private String phone;
        private String kaihu;

        public String getAccount() {
            return account;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getKaihu() {
            return kaihu;
        }
    }
}
