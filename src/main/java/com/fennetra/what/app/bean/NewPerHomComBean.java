/*
 * Models a personal home comment response: an int code and a DataBean whose guest list holds
 * GuestBean entries. Each entry has user_id, head, pluname, introduce, add_time, a ZanBean and a
 * reply list of ReplyBean entries. The ZanBean fields have setters; the rest are read-only.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class NewPerHomComBean {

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
         * guest may be null or empty, so a caller iterating it must check first; each entry's
         * reply list is a second level that may also be null.
         */
        private List<GuestBean> guest;

        public List<GuestBean> getGuest() {
            return guest;
        }

        public static class GuestBean {

            private ZanBean zan;
            private String id;
            private String user_id;
            private List<ReplyBean> reply;
            private String head;
            private String pluname;
            private String add_time;
            private String introduce;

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

            public String getPluname() {
                return pluname;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getIntroduce() {
                return introduce;
            }

            public static class ZanBean {

                private String zan_num;
                private String zan_type;

                public String getZan_num() {
                    return zan_num;
                }

                /**
                 * The two ZanBean setters each change one field, so a local like change must set
                 * zan_num and zan_type together or the two fall out of step.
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

                private String pluname;
                /**
                 * bplnickname is spelled without the i used in the other reply beans'
                 * bplinickname, so code shared across them can't rely on one accessor name.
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
