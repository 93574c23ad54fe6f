package com.fennetra.what.app.bean;

/**
 * Response of a user's name and avatar for the chat user-info provider.
 */
public class RongUserInfoBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A missing key leaves either field null, so check both before building the user info.
         */
        private String nickname;
        private String avatar;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
