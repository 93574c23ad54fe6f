/*
 * Holds a numeric code, an info string and a DataBean of four strings: ewm_img, level_img, qq and
 * uname. These are the same four fields found in AgentComicketPopularizeBean's data.
 */
package com.fennetra.what.app.bean;

public class AgentUserPopularizeBean {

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
        private String uname;

        public String getEwm_img() {
            return ewm_img;
        }

        public String getLevel_img() {
            return level_img;
        }

        public String getQq() {
            return qq;
        }

        public String getUname() {
            return uname;
        }
    }
}
