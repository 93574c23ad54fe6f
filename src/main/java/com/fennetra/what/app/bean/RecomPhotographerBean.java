/*
 * Decodes the recommended photographer reply into a list of entries. Each entry has the user id,
 * the name, a life picture, a header object and a list of small picture URLs. The header groups
 * the style label, the follow flag and the shooting-type names.
 */
package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of the recommended photographer list.
 */
public class RecomPhotographerBean {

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

        private String user_id;
        private String nickname;
        private String life_pic;
        private HeadBean head;
        private List<PicBean> pic;

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getLife_pic() {
            return life_pic;
        }

        public HeadBean getHead() {
            return head;
        }

        public List<PicBean> getPic() {
            return pic;
        }

        /**
         * is_gz is "1" when not followed and "2" when followed.
         */
        public static class HeadBean {

            private String label;
            /**
             * Compare it as text: "2".equals(getIs_gz()) marks a followed photographer, and null
             * gives false.
             */
            private String is_gz;
            private List<String> img_type;

            public String getLabel() {
                return label;
            }

            public String getIs_gz() {
                return is_gz;
            }

            /**
             * One string per shooting type, in the order the reply lists them.
             */
            public List<String> getImg_type() {
                return img_type;
            }
        }

        public static class PicBean {

            /**
             * One URL string per picture; the order of the pic list follows the reply.
             */
            private String url_220;

            public String getUrl_220() {
                return url_220;
            }
        }
    }
}
