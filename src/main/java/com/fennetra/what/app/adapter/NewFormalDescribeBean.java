/*
 * Holds a comment-list response: a status code plus data carrying a list of comments. Each comment
 * has its author, text, like info and a nested list of replies. Only ZanBean has setters, so every
 * other value is set when the object is built and read unchanged afterwards.
 */
package com.fennetra.what.app.adapter;

import java.util.List;

public class NewFormalDescribeBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Getters return fields as stored, so a list missing from the response comes back null
         * rather than empty.
         */
        private List<CommentBean> comment;

        public List<CommentBean> getComment() {
            return comment;
        }

        public static class CommentBean {

            private ZanBean zan;
            private String id;
            private String user_id;
            private List<ReplyBean> reply;
            private String uname;
            private String head;
            /**
             * The time and all counts are kept as text, so any arithmetic or sorting needs parsing
             * first.
             */
            private String add_time;
            private String message;

            public ZanBean getZan() {
                return zan;
            }

            public String getId() {
                return id;
            }

            public String getUser_id() {
                return user_id;
            }

            public List<ReplyBean> getReply() {
                return reply;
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

            /**
             * The only nested type with setters, so zan_num and zan_type can be changed in place
             * on a loaded comment.
             */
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

            /**
             * Carries both uname and nickname alongside the reply's user_id and text.
             */
            public static class ReplyBean {

                private String uname;
                private String message;
                private String nickname;
                private String user_id;

                public String getUname() {
                    return uname;
                }

                public String getMessage() {
                    return message;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getUser_id() {
                    return user_id;
                }
            }
        }
    }
}
