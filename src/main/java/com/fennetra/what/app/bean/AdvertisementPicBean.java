/*
 * Holds a numeric code and one URL two levels down, read as getData().getImg().getUrl(). Either
 * data or img may be null.
 */
package com.fennetra.what.app.bean;

public class AdvertisementPicBean {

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

        public ImgBean getImg() {
            return img;
        }

        public static class ImgBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
