/*
 * Holds a parsed list of time groups: each DataBean has a time string and a list of PicBean
 * entries, each with an image id, a url, and msg_count and zancount strings.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class DiffuseBackwardBean {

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

        private String time;
        /**
         * Pictures nest under their time entry, so a flat list of all pictures means walking every
         * DataBean in order.
         */
        private List<PicBean> pic;

        public String getTime() {
            return time;
        }

        public List<PicBean> getPic() {
            return pic;
        }

        public static class PicBean {

            private String img_id;
            private String msg_count;
            private String url;
            private String zancount;

            public String getImg_id() {
                return img_id;
            }

            public String getMsg_count() {
                return msg_count;
            }

            public String getUrl() {
                return url;
            }

            public String getZancount() {
                return zancount;
            }
        }
    }
}
