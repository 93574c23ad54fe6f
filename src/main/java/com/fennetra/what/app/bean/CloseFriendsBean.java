/*
 * Holds a parsed list of user rows, every field a String, next to the int code and the info
 * message.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class CloseFriendsBean {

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

        private String type;
        private String id;
        /**
         * fans is the only field with a setter, so a row's fans value can be changed in place
         * after parsing while everything else stays as received; being a String, any new value is
         * stored as text.
         */
        private String fans;
        private String avatar;
        private String add_time;
        private String city;
        private String nickname;
        private String province;
        /**
         * sex and type are kept as raw strings; no mapping to other values happens here.
         */
        private String sex;

        public String getType() {
            return type;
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

        public String getAvatar() {
            return avatar;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getCity() {
            return city;
        }

        public String getNickname() {
            return nickname;
        }

        public String getProvince() {
            return province;
        }

        public String getSex() {
            return sex;
        }
    }
}
