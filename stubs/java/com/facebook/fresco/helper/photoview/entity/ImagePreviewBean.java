/*
 * Stand-in for fresco-helper (com.facebook.fresco.helper), the app's own addition to it: the
 * answer of the picture preview request (Gson reads it; field names follow the JSON): a code and
 * the pictures of a set with the 1-based position ("sort") of the tapped one.
 */
package com.facebook.fresco.helper.photoview.entity;

import java.io.Serializable;
import java.util.List;

public class ImagePreviewBean implements Serializable {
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

        private List<PicBean> pic;
        private int sort;

        public List<PicBean> getPic() {
            return pic;
        }

        public int getSort() {
            return sort;
        }

        public static class PicBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private String img_ids;
            private String url;
            private String zancount;
            private String msg_count;

            public String getImg_ids() {
                return img_ids;
            }

            public String getUrl() {
                return url;
            }

            public String getZancount() {
                return zancount;
            }

            public String getMsg_count() {
                return msg_count;
            }
        }
    }
}
