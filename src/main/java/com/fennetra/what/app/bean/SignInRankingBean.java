package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of one page of the sign-in ranking.
 */
public class SignInRankingBean {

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
     * level is text holding a whole number. sort is the place in the ranking; it is set locally by
     * the list adapter when pages are added.
     */
    public static class DataBean {

        private String user_id;
        private String nickname;
        private String avatar;
        private String level;
        private String serial_count;
        /**
         * Not part of the response: it stays 0 until the adapter calls setSort.
         */
        private int sort;

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLevel() {
            return level;
        }

        public String getSerial_count() {
            return serial_count;
        }

        public int getSort() {
            return sort;
        }

        /**
         * The place lives only in this object, so a fresh parse of the same page starts again at
         * 0.
         */
        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
