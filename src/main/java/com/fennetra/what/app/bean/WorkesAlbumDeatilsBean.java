/*
 * Carries one page of photos in a work album: code and info give the status and message, and data
 * has one entry per photo with its id, a picture object and two counts. The counts are text, so a
 * caller parses them before any arithmetic.
 */
package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of one page of the photos in a work album.
 */
public class WorkesAlbumDeatilsBean {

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
         * The picture comes as an object rather than a plain string.
         */
        private UrlBean url;
        private String zancount;
        private String msg_count;

        public String getId() {
            return id;
        }

        public UrlBean getUrl() {
            return url;
        }

        public String getZancount() {
            return zancount;
        }

        public String getMsg_count() {
            return msg_count;
        }

        public static class UrlBean {

            /**
             * The only picture address this bean exposes; any other size in the reply is dropped.
             */
            private String url_220;

            public String getUrl_220() {
                return url_220;
            }
        }
    }
}
