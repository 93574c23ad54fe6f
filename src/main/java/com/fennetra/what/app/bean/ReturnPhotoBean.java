package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of a show's feedback photos ("返图") shown as a strip on the show page.
 */
public class ReturnPhotoBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Gson ignores keys that have no field, so url is the only value kept from each item.
         */
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
