/*
 * Holds a numeric code, an info string and a list of groups, each a time string with its list of
 * pictures. A picture has an id, a url block with url_220, and msg_count and zancount strings.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class AlbumDeatilsBean {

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

        private List<PicBean> pic;
        private String time;

        public List<PicBean> getPic() {
            return pic;
        }

        public String getTime() {
            return time;
        }

        public static class PicBean {

            private String id;
            private String msg_count;
            /**
             * The URL sits one level down, so getUrl() can be null even when the picture is
             * present; check it before calling getUrl_220().
             */
            private UrlBean url;
            private String zancount;

            public String getId() {
                return id;
            }

            public String getMsg_count() {
                return msg_count;
            }

            public UrlBean getUrl() {
                return url;
            }

            public String getZancount() {
                return zancount;
            }

            public static class UrlBean {

                private String url_220;

                public String getUrl_220() {
                    return url_220;
                }
            }
        }
    }
}
