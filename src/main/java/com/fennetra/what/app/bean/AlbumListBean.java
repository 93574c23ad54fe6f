/*
 * Holds a numeric code, an info string and a list of albums, each with an id, a photo_name and
 * four cover strings.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class AlbumListBean {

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

        private String id;
        /**
         * The four covers are separate fields rather than a list, declared in the order four, one,
         * three, two. A caller reads each by name, and any of them may be null.
         */
        private String cover_four;
        private String cover_one;
        private String cover_three;
        private String cover_two;
        private String photo_name;

        public String getId() {
            return id;
        }

        public String getCover_four() {
            return cover_four;
        }

        public String getCover_one() {
            return cover_one;
        }

        public String getCover_three() {
            return cover_three;
        }

        public String getCover_two() {
            return cover_two;
        }

        public String getPhoto_name() {
            return photo_name;
        }
    }
}
