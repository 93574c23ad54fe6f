/*
 * Carries the package-rating header reply: data holds the package image wrapper and the rating
 * count, and both are read through getters only.
 */
package com.fennetra.what.app.bean;

/**
 * Response of the package-rating page: the package image and the number of ratings.
 */
public class PhotoOrderComInfoBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ImgBean img;
        /**
         * The count arrives as text, such as "12", and stays a string here, so any parsing is left
         * to callers.
         */
        private String num;

        public ImgBean getImg() {
            return img;
        }

        public String getNum() {
            return num;
        }

        public static class ImgBean {

            private String img_220;

            public String getImg_220() {
                return img_220;
            }
        }
    }
}
