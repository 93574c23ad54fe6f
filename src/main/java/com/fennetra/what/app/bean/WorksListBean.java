/*
 * Carries one page of a photographer's work albums: code and info give the status and message, and
 * data has one entry per album with its id, name, first cover picture, photo count and creation
 * time. All of these are text.
 */
package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of one page of a photographer's work albums.
 */
public class WorksListBean {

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
     * count is the number of photos in the album.
     */
    public static class DataBean {

        private String id;
        private String photo_name;
        private String cover_one;
        /**
         * Text, so it is parsed before being used as a number.
         */
        private String count;
        /**
         * Kept as the text the reply sends; this bean does not parse it.
         */
        private String add_time;

        public String getId() {
            return id;
        }

        public String getPhoto_name() {
            return photo_name;
        }

        public String getCover_one() {
            return cover_one;
        }

        public String getCount() {
            return count;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
