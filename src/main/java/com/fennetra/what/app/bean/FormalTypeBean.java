package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Holds an int code and a list of types, each an id and title String, read through getters only
 * with no setters.
 */
public class FormalTypeBean {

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
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
