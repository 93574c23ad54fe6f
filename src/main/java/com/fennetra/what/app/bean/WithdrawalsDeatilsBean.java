package com.fennetra.what.app.bean;

/**
 * Response of one withdrawal's detail and its progress times.
 */
public class WithdrawalsDeatilsBean {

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
     * type is the account kind ("1", "2" or "3") and status the progress step ("1" to "4"), both as
     * text. A time of a step not reached yet is empty.
     */
    public static class DataBean {

        /**
         * Compare type and status as strings, e.g. "2".equals(status); parsing an empty value
         * would throw.
         */
        private String type;
        private String status;
        /**
         * money is text, so parse it before any arithmetic.
         */
        private String money;
        private String account;
        private String order_no;
        /**
         * Test a step's time with isEmpty, not only for null: a step not reached yet holds an
         * empty string.
         */
        private String add_time;
        private String chuli_time;
        private String zhuan_time;
        private String success_time;

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getMoney() {
            return money;
        }

        public String getAccount() {
            return account;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getChuli_time() {
            return chuli_time;
        }

        public String getZhuan_time() {
            return zhuan_time;
        }

        public String getSuccess_time() {
            return success_time;
        }
    }
}
