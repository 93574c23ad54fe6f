package com.fennetra.what.app.bean;

/**
 * Response of a finished withdrawal request: amounts, account and order number.
 */
public class WithdrawalsEndBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * type "1" or "2" tells which account kind received the money.
     */
    public static class DataBean {

        /**
         * Compare type as text with "1" or "2".
         */
        private String type;
        /**
         * money and end_money are separate text amounts; parse each on its own rather than
         * assuming they match.
         */
        private String money;
        private String end_money;
        private String account;
        private String order_no;

        public String getType() {
            return type;
        }

        public String getMoney() {
            return money;
        }

        public String getEnd_money() {
            return end_money;
        }

        public String getAccount() {
            return account;
        }

        public String getOrder_no() {
            return order_no;
        }
    }
}
