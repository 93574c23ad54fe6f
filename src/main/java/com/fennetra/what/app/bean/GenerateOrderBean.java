/*
 * Holds an order response: code, info text and one data object with order id, money, total and
 * contact fields, all read-only.
 */
package com.fennetra.what.app.bean;

public class GenerateOrderBean {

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
         * money and total are Strings, so any sum or comparison needs parsing first; comparing
         * them as text would put "10" before "9".
         */
        private String money;
        private String orderid;
        private String total;
        private String phone;
        private String nickname;
        private String name;

        public String getMoney() {
            return money;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getTotal() {
            return total;
        }

        public String getPhone() {
            return phone;
        }

        public String getNickname() {
            return nickname;
        }

        public String getName() {
            return name;
        }
    }
}
