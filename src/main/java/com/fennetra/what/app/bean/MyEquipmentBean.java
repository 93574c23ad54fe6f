/*
 * Models an equipment list response: an int code and a list of DataBean entries, each holding an
 * img, a name and an id, all read-only Strings.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class MyEquipmentBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String img;
        private String name;
        private String id;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
