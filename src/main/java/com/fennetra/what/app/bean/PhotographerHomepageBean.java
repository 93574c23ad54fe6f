/*
 * Decodes a photographer page header reply into one data object. It groups a user profile, a pair
 * of follower counts, a list of shooting-type names, a style label text and the follow flag. Apart
 * from the list, every value is a string read through getters, so parsing counts or flags is up to
 * callers.
 */
package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of a photographer's page header: user data, follower counts, style label and shooting
 * types.
 */
public class PhotographerHomepageBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * is_gz is "1" when the viewer does not follow the photographer and "2" when it does.
     */
    public static class DataBean {

        private UserBean user;
        private FansBean fans;
        private List<String> img_type;
        private String label;
        /**
         * Compare it as text: "2".equals(getIs_gz()) is true only when the viewer follows, and a
         * null flag compares false.
         */
        private String is_gz;

        public UserBean getUser() {
            return user;
        }

        public FansBean getFans() {
            return fans;
        }

        public List<String> getImg_type() {
            return img_type;
        }

        public String getLabel() {
            return label;
        }

        public String getIs_gz() {
            return is_gz;
        }

        /**
         * Profile fields of the photographer are all strings, including sex, so any mapping of sex
         * codes to labels happens in callers.
         */
        public static class UserBean {

            private String nickname;
            private String avatar;
            private String bgimage;
            private String sex;
            private String brand_img;
            private String life_pic;
            private String share_title;
            private String share_mess;

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getBgimage() {
                return bgimage;
            }

            public String getSex() {
                return sex;
            }

            public String getBrand_img() {
                return brand_img;
            }

            public String getLife_pic() {
                return life_pic;
            }

            public String getShare_title() {
                return share_title;
            }

            public String getShare_mess() {
                return share_mess;
            }
        }

        public static class FansBean {

            /**
             * Both counts are text, such as "120", and callers must parse them before doing
             * arithmetic.
             */
            private String fans_num;
            private String follow_num;

            public String getFans_num() {
                return fans_num;
            }

            public String getFollow_num() {
                return follow_num;
            }
        }
    }
}
