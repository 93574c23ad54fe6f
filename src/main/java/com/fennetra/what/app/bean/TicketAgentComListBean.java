package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of one page of ratings of a ticket agent.
 */
public class TicketAgentComListBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * num is the number of ratings.
     */
    public static class DataBean {

        /**
         * Text, not an int; it counts all ratings, so it can exceed the size of this page's agent
         * list.
         */
        private String num;
        private List<AgentBean> agent;

        public String getNum() {
            return num;
        }

        public List<AgentBean> getAgent() {
            return agent;
        }

        /**
         * score is text holding a whole number of stars.
         */
        public static class AgentBean {

            private String id;
            private String user_id;
            private String head;
            private String pluname;
            private String add_time;
            private String introduce;
            private String score;
            /**
             * Null when the response lacks it; check it before reading zan_type or zan_num.
             */
            private ZanBean zan;

            public String getId() {
                return id;
            }

            public String getUser_id() {
                return user_id;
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

            public String getScore() {
                return score;
            }

            public ZanBean getZan() {
                return zan;
            }

            /**
             * zan_type is "1" when the viewer has not liked the rating and "2" when it has; zan_num
             * is the like count as text.
             */
            public static class ZanBean {

                private String zan_type;
                private String zan_num;

                public String getZan_type() {
                    return zan_type;
                }

                /**
                 * The setters change only this object; change both together so flag and count
                 * agree, e.g. "1"/"4" becomes "2"/"5" after a like.
                 */
                public void setZan_type(String zan_type) {
                    this.zan_type = zan_type;
                }

                public String getZan_num() {
                    return zan_num;
                }

                public void setZan_num(String zan_num) {
                    this.zan_num = zan_num;
                }
            }
        }
    }
}
