package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of the second-hand ("二次元") ticket types offered when a ticket is changed.
 */
public class SJEryTicketBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * total is local: the list adapter sets it to the price difference against the ticket being
     * changed.
     */
    public static class DataBean {

        private String id;
        private String name;
        /**
         * money is text, so parse it before working out a price difference.
         */
        private String money;
        private String total;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        /**
         * The difference is stored as text, e.g. a difference of 30 becomes "30".
         */
        public void setTotal(String total) {
            this.total = total;
        }
    }
}
