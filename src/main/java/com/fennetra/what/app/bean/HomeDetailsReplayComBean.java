/*
 * Holds a two-level list: data has a list of guest entries, and each entry carries its own user
 * fields, one zan object and a list of replies. A ReplyBean has no nested reply list, so the
 * structure is at most two levels deep.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class HomeDetailsReplayComBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<GuestBean> guest;

        public List<GuestBean> getGuest() {
            return guest;
        }

        public static class GuestBean {

            /**
             * zan is one object, not a list; the zan_num and zan_type inside it are Strings.
             */
            private ZanBean zan;
            private String pluname;
            private String add_time;
            private String head;
            private String introduce;
            /**
             * reply reads null when nothing filled it, so an entry with no replies may show up as
             * null or as an empty list.
             */
            private List<ReplyBean> reply;
            private String user_id;

            public ZanBean getZan() {
                return zan;
            }

            public String getPluname() {
                return pluname;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getHead() {
                return head;
            }

            public String getIntroduce() {
                return introduce;
            }

            public List<ReplyBean> getReply() {
                return reply;
            }

            public String getUser_id() {
                return user_id;
            }

            public static class ZanBean {

                private String zan_num;
                private String zan_type;

                public String getZan_num() {
                    return zan_num;
                }

                public String getZan_type() {
                    return zan_type;
                }
            }

            public static class ReplyBean {

                private String pluname;
                /**
                 * bplnickname sits beside pluname, so each reply carries two name Strings; which
                 * one is shown where is up to the caller.
                 */
                private String bplnickname;
                private String introduce;
                private String user_id;

                public String getPluname() {
                    return pluname;
                }

                public String getBplnickname() {
                    return bplnickname;
                }

                public String getIntroduce() {
                    return introduce;
                }

                public String getUser_id() {
                    return user_id;
                }
            }
        }
    }
}
