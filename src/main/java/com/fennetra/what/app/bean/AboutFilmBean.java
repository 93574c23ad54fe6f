/*
 * Holds a numeric code and a DataBean with two lists, photographer and formal. Nothing here
 * assigns any field, so each getter gives null (0 for code) until the object is filled from
 * outside. A caller walking the nesting, such as head, then user, then avatar, must check each
 * level.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class AboutFilmBean {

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
         * Each photographer has a head block, its own id and user_id, a nickname, a life_pic
         * string and a list of pictures.
         */
        private List<PhotographerBean> photographer;
        private List<FormalBean> formal;

        public List<PhotographerBean> getPhotographer() {
            return photographer;
        }

        public List<FormalBean> getFormal() {
            return formal;
        }

        public static class PhotographerBean {

            /**
             * Groups the user's avatar, a label and the qualified block; any of the three may be
             * null.
             */
            private HeadBean head;
            private String id;
            private String life_pic;
            private String nickname;
            private List<PicBean> pic;
            private String user_id;

            public HeadBean getHead() {
                return head;
            }

            public String getId() {
                return id;
            }

            public String getLife_pic() {
                return life_pic;
            }

            public String getNickname() {
                return nickname;
            }

            public List<PicBean> getPic() {
                return pic;
            }

            public String getUser_id() {
                return user_id;
            }

            public static class HeadBean {

                private UserBean user;
                private String label;
                private QualifiedBean qualified;

                public UserBean getUser() {
                    return user;
                }

                public String getLabel() {
                    return label;
                }

                public QualifiedBean getQualified() {
                    return qualified;
                }

                public static class UserBean {

                    private String avatar;

                    public String getAvatar() {
                        return avatar;
                    }
                }

                public static class QualifiedBean {

                    /**
                     * real_name, company and qualified are plain strings. The inner qualified
                     * string has the same name as the block that holds it, so
                     * getQualified().getQualified() reads it.
                     */
                    private String real_name;
                    private String company;
                    private String qualified;

                    public String getReal_name() {
                        return real_name;
                    }

                    public String getCompany() {
                        return company;
                    }

                    public String getQualified() {
                        return qualified;
                    }
                }
            }

            public static class PicBean {

                /**
                 * Each picture keeps only a url_220 string.
                 */
                private String url_220;

                public String getUrl_220() {
                    return url_220;
                }
            }
        }

        public static class FormalBean {

            /**
             * A formal entry has an id and an img block whose only value is img_750.
             */
            private ImgBean img;
            private String id;

            public ImgBean getImg() {
                return img;
            }

            public String getId() {
                return id;
            }

            public static class ImgBean {

                private String img_750;

                public String getImg_750() {
                    return img_750;
                }
            }
        }
    }
}
