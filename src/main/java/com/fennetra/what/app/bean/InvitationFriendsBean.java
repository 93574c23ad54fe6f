/*
 * Holds one record behind an int code: a URL, description, image and title, all Strings, read
 * through getters only and never set here.
 */
package com.fennetra.what.app.bean;

public class InvitationFriendsBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String url;
        private String des;
        private String img;
        private String title;

        public String getUrl() {
            return url;
        }

        public String getDes() {
            return des;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }
    }
}
