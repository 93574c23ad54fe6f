package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of a photographer's booked days in a month.
 */
public class SelectTimeDateBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * day is a date "yyyy-M-d"; status is "1", "2" or "3" (the state of that day).
     */
    public static class DataBean {

        /**
         * The month and day have no leading zeros, e.g. month 5 day 7 is written 5-7, not 05-07.
         * Compare dates using the same pattern.
         */
        private String day;
        private String status;

        public String getDay() {
            return day;
        }

        public String getStatus() {
            return status;
        }
    }
}
