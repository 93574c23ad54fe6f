/*
 * Holds a parsed list of messages, each joining a DetailBean (message, num, title) with a
 * FromUserBean (avatar, nickname) and an add_time string. The two nested objects are separate, so
 * either can be null while the other is present, and a row must be checked at each level.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class CommentMessageBean {

    private int code;
    private String info;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private DetailBean detail;
        private FromUserBean from_user;
        private String add_time;

        public DetailBean getDetail() {
            return detail;
        }

        public FromUserBean getFrom_user() {
            return from_user;
        }

        public String getAdd_time() {
            return add_time;
        }

        public static class DetailBean {

            private String message;
            /**
             * num is a String like the other detail fields, so it needs parsing before any numeric
             * use.
             */
            private String num;
            private String title;

            public String getMessage() {
                return message;
            }

            public String getNum() {
                return num;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class FromUserBean {

            private String avatar;
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
