/*
 * Holds one profile: text fields for message, photo, qq_qun, weibo and cnname, plus com_info, a
 * list of entries that each hold id, title, status, agent_type and s_time Strings.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class GuestInfoBean {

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
         * com_info reads null when nothing filled it, so check it before iterating; an empty list
         * and a null list are different cases.
         */
        private List<ComInfoBean> com_info;
        private String message;
        private String per_photo;
        private String qq_qun;
        private String weibo;
        private String cnname;
        /**
         * weibo and weibo_url are kept as two separate Strings, and the getters return each as
         * stored.
         */
        private String weibo_url;

        public List<ComInfoBean> getCom_info() {
            return com_info;
        }

        public String getMessage() {
            return message;
        }

        public String getPer_photo() {
            return per_photo;
        }

        public String getQq_qun() {
            return qq_qun;
        }

        public String getWeibo() {
            return weibo;
        }

        public String getCnname() {
            return cnname;
        }

        public String getWeibo_url() {
            return weibo_url;
        }

        public static class ComInfoBean {

            private String agent_type;
            private String id;
            private String s_time;
            /**
             * status is a String, not an int, so callers compare it as text, for example
             * "1".equals(status).
             */
            private String status;
            private String title;

            public String getAgent_type() {
                return agent_type;
            }

            public String getId() {
                return id;
            }

            public String getS_time() {
                return s_time;
            }

            public String getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
