/*
 * Holds a list of entries; each entry has an id, title, role, time and String counts, plus a
 * nested image with int size and a nested user with avatar and nickname. Getters only; the list
 * and the nested objects may be null when nothing filled them.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class FormalListBean {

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

        private ImgBean img;
        private UserBean user;
        private String id;
        private String add_time;
        private String msg_count;
        /**
         * role is a single String here, while FormalDetailsBean keeps role as a list of Strings.
         */
        private String role;
        private String title;
        private String zan_count;

        public ImgBean getImg() {
            return img;
        }

        public UserBean getUser() {
            return user;
        }

        public String getId() {
            return id;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getMsg_count() {
            return msg_count;
        }

        public String getRole() {
            return role;
        }

        public String getTitle() {
            return title;
        }

        public String getZan_count() {
            return zan_count;
        }

        public static class ImgBean {

            private String url;
            /**
             * height and width are ints, so a ratio must use float math: a width of 600 and height
             * of 800 give 800 / 600 = 1 in int math but about 1.33 as floats.
             */
            private int height;
            private int width;

            public String getUrl() {
                return url;
            }

            public int getHeight() {
                return height;
            }

            public int getWidth() {
                return width;
            }
        }

        public static class UserBean {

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
