/*
 * Holds a parsed list of DataBean entries, each pairing a title with an id string, alongside the
 * int response code; all fields are read-only.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class AssociateMzBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }
}
