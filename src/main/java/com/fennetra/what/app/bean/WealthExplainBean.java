package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of one page of a user's contributors ("财富").
 */
public class WealthExplainBean {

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
     * fans is "1" when the viewer does not follow the user and "2" when it does.
     */
    public static class DataBean {

        private String id;
        private String nickname;
        private String avatar;
        /**
         * money is text, so parse it before summing or comparing amounts.
         */
        private String money;
        /**
         * fans alone has a setter, so a follow change can flip it between "1" and "2" in place
         * without reloading the page.
         */
        private String fans;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMoney() {
            return money;
        }

        public String getId() {
            return id;
        }

        public String getFans() {
            return fans;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }
    }
}
