/*
 * Stand-in for fresco-helper (com.facebook.fresco.helper), the app's own addition to it: the
 * answer of the album photos request (Gson reads it; field names follow the JSON): a code and the
 * photos of an album with the 1-based position ("sort") of the tapped one.
 */
package com.facebook.fresco.helper.photoview.entity;

import java.io.Serializable;
import java.util.List;

public class AlbumeDeatilsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private List<PhotoBean> photo;
        private int sort;

        public List<PhotoBean> getPhoto() {
            return photo;
        }

        public int getSort() {
            return sort;
        }

        public static class PhotoBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private String id;
            private String url;
            private String zan_count;
            private String msg_count;

            public String getId() {
                return id;
            }

            public String getUrl() {
                return url;
            }

            public String getZan_count() {
                return zan_count;
            }

            public String getMsg_count() {
                return msg_count;
            }
        }
    }
}
