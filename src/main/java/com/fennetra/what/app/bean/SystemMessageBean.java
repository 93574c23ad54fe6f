package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of one page of system messages.
 */
public class SystemMessageBean {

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
     * content marks line breaks with "#". is_read is 1 for a message already read.
     */
    public static class DataBean {

        private String title;
        /**
         * The "#" marks are kept as parsed; nothing here turns them into line breaks.
         */
        private String content;
        private String add_time;
        /**
         * A missing key gives 0, so the message then reads as unread.
         */
        private int is_read;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAdd_time() {
            return add_time;
        }

        public int getIs_read() {
            return is_read;
        }
    }
}
