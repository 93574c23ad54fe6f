/*
 * Models a response that carries an int code and a list of images, each pairing an img_id with a
 * url; all values are exposed only through getters, with no setters.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class ModifyStudioPhotoBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String img_id;
        private String url;

        public String getImg_id() {
            return img_id;
        }

        public String getUrl() {
            return url;
        }
    }
}
