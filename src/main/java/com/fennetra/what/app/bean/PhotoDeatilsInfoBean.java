package com.fennetra.what.app.bean;

/**
 * Response of a photo's detail page.
 */
public class PhotoDeatilsInfoBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private PicBean pic;

        public PicBean getPic() {
            return pic;
        }

        /**
         * pl_count and zan_count are counts as text, which the screen parses to count up or down.
         * is_zan is "1" when not liked and "2" when liked.
         */
        public static class PicBean {

            private String url;
            private String ctime;
            private String pl_count;
            private String zan_count;
            private String is_zan;

            public String getUrl() {
                return url;
            }

            public String getCtime() {
                return ctime;
            }

            public String getPl_count() {
                return pl_count;
            }

            /**
             * The setters let a screen store an updated count without reloading. Keep the value a
             * whole number in text, e.g. "11" plus one is stored as "12".
             */
            public void setPl_count(String pl_count) {
                this.pl_count = pl_count;
            }

            public String getZan_count() {
                return zan_count;
            }

            public void setZan_count(String zan_count) {
                this.zan_count = zan_count;
            }

            public String getIs_zan() {
                return is_zan;
            }

            /**
             * Write only "1" or "2" here. Any other value matches neither state.
             */
            public void setIs_zan(String is_zan) {
                this.is_zan = is_zan;
            }
        }
    }
}
