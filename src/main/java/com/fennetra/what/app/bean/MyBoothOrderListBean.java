/*
 * Models a booth order list response: an int code, an info text and a list of DataBean orders,
 * each with status, ticket_id, cover_url, title, total, count, ctime, end_time, money and
 * trade_no. No field has a setter, so each order stays as it was read.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class MyBoothOrderListBean {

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

    public static class DataBean {

        /**
         * Every order value is a String, including total, count and money, so a caller that needs
         * a number must parse it and handle null or non-numeric text.
         */
        private String status;
        private String ticket_id;
        private String cover_url;
        private String title;
        private String total;
        private String count;
        private String ctime;
        private String end_time;
        private String money;
        private String trade_no;

        public String getStatus() {
            return status;
        }

        public String getTicket_id() {
            return ticket_id;
        }

        public String getCover_url() {
            return cover_url;
        }

        public String getTitle() {
            return title;
        }

        public String getTotal() {
            return total;
        }

        public String getCount() {
            return count;
        }

        public String getCtime() {
            return ctime;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getMoney() {
            return money;
        }

        public String getTrade_no() {
            return trade_no;
        }
    }
}
