/*
 * Models a guest book comment response: an int code, an info text and a DataBean whose pl_info
 * list holds comments. Each PlInfoBean carries user_id, uname, head, the message and add_time, a
 * ZanBean with zan_num and zan_type, and a reply list of ReplyBean entries. Nothing has a setter,
 * so like counts here can't be changed in place.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class NewGuestBookReplayComBean {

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

        private List<PlInfoBean> pl_info;

        public List<PlInfoBean> getPl_info() {
            return pl_info;
        }

        public static class PlInfoBean {

            private ZanBean zan;
            private String uname;
            private String add_time;
            private String head;
            private String id;
            private String message;
            /**
             * reply nests a second list inside each comment, so reaching all text means walking
             * pl_info and then each reply list, and either list may be null.
             */
            private List<ReplyBean> reply;
            private String user_id;

            public ZanBean getZan() {
                return zan;
            }

            public String getUname() {
                return uname;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getHead() {
                return head;
            }

            public String getId() {
                return id;
            }

            public String getMessage() {
                return message;
            }

            public List<ReplyBean> getReply() {
                return reply;
            }

            public String getUser_id() {
                return user_id;
            }

            public static class ZanBean {

                private String zan_num;
                /**
                 * zan_num is a String, so using it as a count means parsing it, for example "12"
                 * to 12, and that parse fails on null or non-numeric text.
                 */
                private String zan_type;

                public String getZan_num() {
                    return zan_num;
                }

                public String getZan_type() {
                    return zan_type;
                }
            }

            public static class ReplyBean {

                private String uname;
                /**
                 * ReplyBean carries uname and bplinickname as two separate names and has no id,
                 * add_time or head, unlike PlInfoBean.
                 */
                private String bplinickname;
                private String message;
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

                public String getUser_id() {
                    return user_id;
                }
            }
        }
    }
}
