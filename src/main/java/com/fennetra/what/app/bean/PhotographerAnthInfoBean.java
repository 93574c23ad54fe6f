package com.fennetra.what.app.bean;

/**
 * Response of the photographer verification data request: the status code, the message and the
 * photographer's saved basic information (empty id when none is saved yet).
 */
public class PhotographerAnthInfoBean {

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

    /**
     * The fields add_photographer takes; style is the comma-separated style label ids and
     * style_name their names; brand_img and life_pic are picture URLs.
     */
    public static class DataBean {

        /**
         * When nothing is saved yet, id comes back empty. Test it for emptiness as well as null.
         */
        private String id;
        private String nickname;
        private String phone_type;
        private String phone;
        private String sex;
        private String age;
        private String city;
        private String brand_name;
        /**
         * Splitting style on "," gives one id per label, e.g. "3,7" gives "3" and "7".
         */
        private String style;
        private String style_name;
        private String describe;
        private String qq;
        private String weibo;
        private String brand_img;
        private String life_pic;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone_type() {
            return phone_type;
        }

        public String getPhone() {
            return phone;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getCity() {
            return city;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getStyle() {
            return style;
        }

        public String getStyle_name() {
            return style_name;
        }

        public String getDescribe() {
            return describe;
        }

        public String getQq() {
            return qq;
        }

        public String getWeibo() {
            return weibo;
        }

        public String getBrand_img() {
            return brand_img;
        }

        public String getLife_pic() {
            return life_pic;
        }
    }
}
