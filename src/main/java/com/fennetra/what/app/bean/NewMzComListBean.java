/*
 * Models a comment list response: an int code, an info text and a DataBean with pl_count and the
 * pl_info list. Each PlInfoBean holds the author fields, the message, add_time, a ZanBean and a
 * reply list of ReplyBean entries. Unlike the read-only beans, pl_count and both ZanBean fields
 * have setters, so those values can be changed on the loaded objects.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class NewMzComListBean {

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
         * pl_count is held apart from pl_info, so adding or removing list items leaves it
         * unchanged. For example, if 20 comments are reported and one is added locally, the count
         * stays 20 until setPl_count(21) is called.
         */
        private int pl_count;
        private List<PlInfoBean> pl_info;

        public int getPl_count() {
            return pl_count;
        }

        public void setPl_count(int pl_count) {
            this.pl_count = pl_count;
        }

        public List<PlInfoBean> getPl_info() {
            return pl_info;
        }

        public static class PlInfoBean {

            private ZanBean zan;
            private String id;
            private String user_id;
            private List<ReplyBean> reply;
            private String head;
            private String uname;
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

            public String getHead() {
                return head;
            }

            public String getUname() {
                return uname;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getMessage() {
                return message;
            }

            public static class ZanBean {

                private String zan_num;
                private String zan_type;

                public String getZan_num() {
                    return zan_num;
                }

                /**
                 * setZan_num and setZan_type each change one field and neither updates the other.
                 * Changing a like state therefore needs both calls, for example zan_num "3" to "4"
                 * together with the matching zan_type.
                 */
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

                private String uname;
                private String bplinickname;
                private String message;
                /**
                 * parent_id appears in this ReplyBean but not in NewGuestBookReplayComBean's, so
                 * the two reply types can't be swapped even though their other fields match.
                 */
                private String parent_id;
                private String user_id;

                public String getUname() {
                    return uname;
                }

                public String getBplinickname() {
                    return bplinickname;
                }

                public String getMessage() {
                    return message;
                }

                public String getParent_id() {
                    return parent_id;
                }

                public String getUser_id() {
                    return user_id;
                }
            }
        }
    }
}
