/*
 * Carries the booking reply: code gives the outcome and data holds the order to pay.
 */
package com.fennetra.what.app.bean;

/**
 * Response of booking a photography package: the new order to pay.
 */
public class SubmitOrderInfoBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String orderid;
        private String title;
        /**
         * money and total are strings as sent, so any arithmetic or comparison between them needs
         * parsing first.
         */
        private String money;
        private String total;

        public String getOrderid() {
            return orderid;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getTotal() {
            return total;
        }
    }
}
