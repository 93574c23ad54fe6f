/*
 * Holds a work-detail response: an int code, an info message and a list of DataBean records. Each
 * record has an id, two String counts, a String is_zan flag and one UrlBean. UrlBean groups three
 * image variants (url, url_220 and url_750), each with its own int width and height, so a caller
 * picks a variant and reads the matching pair. Counts and flags are Strings; only the sizes are
 * ints.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class WorksDetailsBean {

    /**
     * code : 0
     * info : 获取作品详情成功
     */

    private int code;
    private String info;
    /**
     * A list even when a single work is read; null until set, so get(0) needs both a null check
     * and a size check.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id : 15
         * is_zan : 0
         * zancount : 41
         * msg_count : 10
         */

        private String id;

        /**
         * A nested object rather than a plain path; null until set, so getUrl().getUrl_750() needs
         * a check on getUrl() first.
         */
        private UrlBean url;
        private String is_zan;
        private String zancount;
        private String msg_count;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_zan() {
            return is_zan;
        }

        public void setIs_zan(String is_zan) {
            this.is_zan = is_zan;
        }

        public String getZancount() {
            return zancount;
        }

        public void setZancount(String zancount) {
            this.zancount = zancount;
        }

        public String getMsg_count() {
            return msg_count;
        }

        public void setMsg_count(String msg_count) {
            this.msg_count = msg_count;
        }

        public UrlBean getUrl() {
            return url;
        }

        public void setUrl(UrlBean url) {
            this.url = url;
        }

        /**
         * Sizes are ints and read 0 for any pair never set; the sample lists no width_url or
         * height_url. In the sample, height_220 / width_220 is 540 / 960 = 0.5625, but dividing by
         * an unset width of 0 throws ArithmeticException in int math and gives Infinity in double
         * math.
         */
        public static class UrlBean {
            /**
             * url : /Public/Uploads/1/20170829/0c85264d291ed154d37f96d69b9da2e4.jpg
             * url_220 : /Public/Uploads/2/20170828/370612a0cb2e86dbfc21a8d0df3e9845.jpg
             * width_220 : 960
             * height_220 : 540
             * url_750 : /Public/Uploads/2/20170828/370612a0cb2e86dbfc21a8d0df3e9845.jpg
             * width_750 : 960
             * height_750 : 540
             */

            private String url;
            private int width_url;
            private int height_url;
            private String url_220;
            private int width_220;
            private int height_220;
            /**
             * url, url_220 and url_750 are independent strings; nothing here falls back to url
             * when a sized variant is null.
             */
            private String url_750;
            private int width_750;
            private int height_750;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getWidth_url() {
                return width_url;
            }

            public void setWidth_url(int width_url) {
                this.width_url = width_url;
            }

            public int getHeight_url() {
                return height_url;
            }

            public void setHeight_url(int height_url) {
                this.height_url = height_url;
            }

            public String getUrl_220() {
                return url_220;
            }

            public void setUrl_220(String url_220) {
                this.url_220 = url_220;
            }

            public int getWidth_220() {
                return width_220;
            }

            public void setWidth_220(int width_220) {
                this.width_220 = width_220;
            }

            public int getHeight_220() {
                return height_220;
            }

            public void setHeight_220(int height_220) {
                this.height_220 = height_220;
            }

            public String getUrl_750() {
                return url_750;
            }

            public void setUrl_750(String url_750) {
                this.url_750 = url_750;
            }

            public int getWidth_750() {
                return width_750;
            }

            public void setWidth_750(int width_750) {
                this.width_750 = width_750;
            }

            public int getHeight_750() {
                return height_750;
            }

            public void setHeight_750(int height_750) {
                this.height_750 = height_750;
            }
        }
    }
}
