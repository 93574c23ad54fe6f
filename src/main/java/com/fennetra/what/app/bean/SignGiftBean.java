/*
 * Decodes the gift reply: the top level carries code and info, and data carries the gift name, its
 * own info text and two image URLs.
 */
package com.fennetra.what.app.bean;

/**
 * Response of claiming a sign-in gift: the gift's name, description and images.
 */
public class SignGiftBean {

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

        private String p_name;
        /**
         * This info is the gift's description, separate from the top-level info message of the
         * reply.
         */
        private String info;
        private String img;
        private String dialog_img;

        public String getP_name() {
            return p_name;
        }

        public String getInfo() {
            return info;
        }

        public String getImg() {
            return img;
        }

        public String getDialog_img() {
            return dialog_img;
        }
    }
}
