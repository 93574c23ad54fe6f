/*
 * Models a wallet response: an int code, an info text and a DataBean holding pay_password, balance
 * and experience.
 */
package com.fennetra.what.app.bean;

public class MyWalletBean {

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
         * pay_password is an int, so it reads 0 when unset, while balance and experience are
         * Strings that read null.
         */
        private int pay_password;
        private String balance;
        private String experience;

        public int getPay_password() {
            return pay_password;
        }

        public String getBalance() {
            return balance;
        }

        public String getExperience() {
            return experience;
        }
    }
}
