/*
 * Holds a numeric code, an info string and a DataBean of ten strings: ewm_img, level_img, qq,
 * uname, title, address, s_time, e_time, xianchang and yushou. Its ewm_img, level_img, qq and
 * uname are the four fields that AgentUserPopularizeBean's data holds alone.
 */
package com.fennetra.what.app.bean;

public class AgentComicketPopularizeBean {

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

    public static class DataBean {

        private String ewm_img;
        private String level_img;
        private String qq;
        /**
         * Times and all other values are kept as strings, so any parsing is left to the caller.
         */
        private String address;
        private String e_time;
        private String s_time;
        private String title;
        private String uname;
        private String xianchang;
        private String yushou;

        public String getEwm_img() {
            return ewm_img;
        }

        public String getLevel_img() {
            return level_img;
        }

        public String getQq() {
            return qq;
        }

        public String getAddress() {
            return address;
        }

        public String getE_time() {
            return e_time;
        }

        public String getS_time() {
            return s_time;
        }

        public String getTitle() {
            return title;
        }

        public String getUname() {
            return uname;
        }

        public String getXianchang() {
            return xianchang;
        }

        public String getYushou() {
            return yushou;
        }
    }
}
