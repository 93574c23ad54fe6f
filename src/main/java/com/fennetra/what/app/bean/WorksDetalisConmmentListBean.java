/*
 * Carries one page of comments on a work: code and info give the status and message, and data
 * holds the total count plus this page's comments. Each comment has its author, time, text, a
 * ZanBean with the viewer's like state and count, and a list of answers. ZanBean is the only part
 * with setters, so a caller can flip the like state and count of a comment in place and redraw
 * without fetching the page again.
 */
package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of one page of comments on a work.
 */
public class WorksDetalisConmmentListBean {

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

    /**
     * pl_count is the total number of comments.
     */
    public static class DataBean {

        /**
         * Counts every comment on the work, not only this page, so it can exceed pl_info's size;
         * it is text and needs parsing.
         */
        private String pl_count;
        /**
         * Only this page's comments; null or empty when the page has none.
         */
        private List<PlInfoBean> pl_info;

        public String getPl_count() {
            return pl_count;
        }

        public List<PlInfoBean> getPl_info() {
            return pl_info;
        }

        public static class PlInfoBean {

            private String id;
            private String user_id;
            private String uname;
            private String head;
            private String add_time;
            private String message;
            private ZanBean zan;
            /**
             * May be null or empty when a comment has no answers.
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

            /**
             * zan_type is "1" when the viewer has not liked the comment and "2" when it has;
             * zan_num is the like count as text.
             */
            public static class ZanBean {

                private String zan_type;
                private String zan_num;

                public String getZan_type() {
                    return zan_type;
                }

                /**
                 * Lets a caller switch between "1" and "2" after a like or cancel succeeds;
                 * nothing here checks the value.
                 */
                public void setZan_type(String zan_type) {
                    this.zan_type = zan_type;
                }

                public String getZan_num() {
                    return zan_num;
                }

                /**
                 * Takes the new count as text; the caller does the arithmetic and any lower bound.
                 */
                public void setZan_num(String zan_num) {
                    this.zan_num = zan_num;
                }
            }

            /**
             * bplinickname is the name of the user being answered.
             */
            public static class ReplyBean {

                /**
                 * Author of this answer; bplinickname names the user being answered, not this one.
                 */
                private String user_id;
                private String parent_id;
                private String uname;
                private String bplinickname;
                private String message;

                public String getUser_id() {
                    return user_id;
                }

                public String getParent_id() {
                    return parent_id;
                }

                public String getUname() {
                    return uname;
                }

                public String getBplinickname() {
                    return bplinickname;
                }

                public String getMessage() {
                    return message;
                }
            }
        }
    }
}
