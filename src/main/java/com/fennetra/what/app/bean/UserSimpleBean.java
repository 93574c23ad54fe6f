package com.fennetra.what.app.bean;

/**
 * Response of looking a user up by phone number, for giving a ticket away.
 */
public class UserSimpleBean {

    private int code;
    /**
     * data stays null when the reply has no data object, so check it before reading the found
     * user.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String nickname;
        private String avatar;
        private String signed;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSigned() {
            return signed;
        }
    }
}
