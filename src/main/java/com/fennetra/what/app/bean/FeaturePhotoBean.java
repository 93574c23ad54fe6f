/*
 * Holds one response: an int code, an info string, and a data object with a list of photos and an
 * int sort value, all read through getters only.
 */
package com.fennetra.what.app.bean;

import java.util.List;

import java.io.Serializable;

public class FeaturePhotoBean {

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

        private List<PicBean> pic;
        private int sort;

        public List<PicBean> getPic() {
            return pic;
        }

        public int getSort() {
            return sort;
        }

        /**
         * One photo; Serializable because it is handed to FeaturePhotoFragment in its arguments.
         */
        public static class PicBean implements Serializable {

            /**
             * All fields are int or String, so a PicBean serializes as is; no serialVersionUID is
             * declared, so changing these fields changes the computed id.
             */
            private int status;
            private String url;
            private String id;
            private String url_750;

            public int getStatus() {
                return status;
            }

            public String getUrl() {
                return url;
            }

            public String getId() {
                return id;
            }

            public String getUrl_750() {
                return url_750;
            }
        }
    }
}
