/*
 * Holds a parsed comment response: DataBean wraps a list of CommentBean, each with author fields,
 * text, add_time, a ZanBean and a list of ReplyBean entries that name who replied and what was
 * said. ZanBean is the only writable part, since zan_num and zan_type both have setters, so a
 * caller can change them on the parsed object in place while the rest stays as received.
 */
package com.fennetra.what.app.bean;

import java.util.List;

/**
 * One comment on a feature film with its replies; the comment is the first entry of data.comment.
 */
public class FeatureFilmReplayComBean {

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

        private List<CommentBean> comment;

        public List<CommentBean> getComment() {
            return comment;
        }

        public static class CommentBean {

            private String id;
            private String user_id;
            private String uname;
            private String head;
            private String add_time;
            private String message;
            /**
             * zan_num and zan_type are both Strings, so any new value written through setZan_num
             * or setZan_type is stored as text.
             */
            private ZanBean zan;
            /**
             * reply is null when the key is absent and holds ReplyBean rows with user_id, uname,
             * nickname and message, with no id of their own.
             */
            private List<ReplyBean> reply;

            public String getId() {
                return id;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUname() {
                return uname;
            }

            public String getHead() {
                return head;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getMessage() {
                return message;
            }

            public ZanBean getZan() {
                return zan;
            }

            public List<ReplyBean> getReply() {
                return reply;
            }

            public static class ZanBean {

                private String zan_num;
                private String zan_type;

                public String getZan_num() {
                    return zan_num;
                }

                public void setZan_num(String zan_num) {
                    this.zan_num = zan_num;
                }

                public String getZan_type() {
                    return zan_type;
                }

                public void setZan_type(String zan_type) {
                    this.zan_type = zan_type;
                }
            }

            public static class ReplyBean {

                private String user_id;
                private String uname;
                /**
                 * ReplyBean keeps uname and nickname as separate strings; this class never picks
                 * one over the other.
                 */
                private String nickname;
                private String message;

                public String getUser_id() {
                    return user_id;
                }

                public String getUname() {
                    return uname;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getMessage() {
                    return message;
                }
            }
        }
    }
}
