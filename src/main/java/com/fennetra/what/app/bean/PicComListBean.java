/*
 * Decodes a picture comment reply into read-only nested objects. The top level has code, info and
 * data, and data wraps the comment list. Each comment has the author's avatar, name, level, time
 * and message as strings.
 */
package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of a feedback picture's comment list.
 */
public class PicComListBean {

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

        /**
         * The field name must match the reply's key for the list to be filled; otherwise the list
         * stays null.
         */
        private List<CommentBean> comment;

        public List<CommentBean> getComment() {
            return comment;
        }

        /**
         * pllevel is the commenter's level as text holding a whole number; it may be empty.
         */
        public static class CommentBean {

            private String plhead;
            private String pluname;
            /**
             * Because it may be empty, check it before parsing: Integer.parseInt("") throws
             * NumberFormatException, while "5" gives 5.
             */
            private String pllevel;
            private String pltime;
            private String plmsg;

            public String getPlhead() {
                return plhead;
            }

            public String getPluname() {
                return pluname;
            }

            public String getPllevel() {
                return pllevel;
            }

            public String getPltime() {
                return pltime;
            }

            public String getPlmsg() {
                return plmsg;
            }
        }
    }
}
