/*
 * Holds one record behind an int code; every field of the record is a String, including status,
 * the start and end values, and counts such as per_min and prize_count.
 */
package com.fennetra.what.app.bean;

public class GetEensionInfoBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String haibao_img;
        private String status;
        /**
         * start and end are Strings, so comparing them relies on their text form; parse them
         * before any arithmetic or ordering.
         */
        private String end;
        private String id;
        /**
         * per_min, prize_count and second_need are also Strings and need parsing before use as
         * numbers.
         */
        private String per_min;
        private String prize_count;
        private String second_need;
        private String start;
        private String title;
        private String tuiguang;

        public String getHaibao_img() {
            return haibao_img;
        }

        public String getStatus() {
            return status;
        }

        public String getEnd() {
            return end;
        }

        public String getId() {
            return id;
        }

        public String getPer_min() {
            return per_min;
        }

        public String getPrize_count() {
            return prize_count;
        }

        public String getSecond_need() {
            return second_need;
        }

        public String getStart() {
            return start;
        }

        public String getTitle() {
            return title;
        }

        public String getTuiguang() {
            return tuiguang;
        }
    }
}
