/*
 * Decodes a user search reply in which data is an array of users, each holding id, nickname,
 * avatar and signed as strings read through getters.
 */
package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of a user search.
 */
public class SearchUserListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String nickname;
        private String avatar;
        /**
         * It has only a getter, so it keeps the value it was decoded with.
         */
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
