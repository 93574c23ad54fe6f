/*
 * Holds a numeric code and a list of entries. Each entry has an image, title, id, start, end,
 * prize_count, success_count, type and status. getData gives null, not an empty list, when nothing
 * has filled it.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class ActivityListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String active_img;
        private String title;
        private String active_id;
        private String end;
        private String prize_count;
        private String start;
        /**
         * status is the only int in the entry, so an unset status reads 0; the counts are strings.
         */
        private int status;
        private String success_count;
        private String type;

        public String getActive_img() {
            return active_img;
        }

        public String getTitle() {
            return title;
        }

        public String getActive_id() {
            return active_id;
        }

        public String getEnd() {
            return end;
        }

        public String getPrize_count() {
            return prize_count;
        }

        public String getStart() {
            return start;
        }

        public int getStatus() {
            return status;
        }

        public String getSuccess_count() {
            return success_count;
        }

        public String getType() {
            return type;
        }
    }
}
