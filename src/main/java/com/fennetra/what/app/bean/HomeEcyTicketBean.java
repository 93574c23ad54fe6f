/*
 * Holds one record behind an int code and info text: image, name, id and message, all Strings,
 * read through getters only.
 */
package com.fennetra.what.app.bean;

public class HomeEcyTicketBean {

    /**
     * code is an int, so when nothing fills it the value is 0, the same as an explicit 0.
     */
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

        private String img;
        private String name;
        private String id;
        private String message;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }
    }
}
