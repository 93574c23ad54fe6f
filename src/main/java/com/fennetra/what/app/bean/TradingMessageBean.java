package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of one page of trade messages.
 */
public class TradingMessageBean {

    private int code;
    private String info;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * type and pay_type are codes as text. add_time is "date time" with one space between.
     */
    public static class DataBean {

        private String type;
        private String pay_type;
        private String nickname;
        private String money;
        /**
         * Splitting on the one space gives a date part and a time part; a value without a space
         * gives only one part, so check the length.
         */
        private String add_time;

        public String getType() {
            return type;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMoney() {
            return money;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
