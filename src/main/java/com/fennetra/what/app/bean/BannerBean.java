/*
 * Holds a parsed list of slides, each with a target URL, a picture, a type string, a share name
 * and an int is_vote value, plus the response code.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class BannerBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String slide_url;
        private String slide_pic;
        /**
         * is_vote is an int, so a missing key reads as 0.
         */
        private int is_vote;
        private String slide_type;
        private String share_name;

        public String getSlide_url() {
            return slide_url;
        }

        public String getSlide_pic() {
            return slide_pic;
        }

        public int getIs_vote() {
            return is_vote;
        }

        public String getSlide_type() {
            return slide_type;
        }

        public String getShare_name() {
            return share_name;
        }
    }
}
