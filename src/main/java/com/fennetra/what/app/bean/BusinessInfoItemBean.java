/*
 * Holds one parsed shop record: contact strings, a brand, a logo and a list of StallComiketBean
 * entries. Each StallComiketBean adds a title, a description and its own list of ReturnImgBean
 * images, so data nests three levels deep: DataBean, then stall entries, then images.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class BusinessInfoItemBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String describe;
        private String phone;
        private String qq;
        private String shop_logo;
        private String weixin;
        private String shop_brand;
        /**
         * Null when the response omits the key; an empty JSON array gives an empty list instead.
         */
        private List<StallComiketBean> stall_comiket;

        public String getDescribe() {
            return describe;
        }

        public String getPhone() {
            return phone;
        }

        public String getQq() {
            return qq;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getWeixin() {
            return weixin;
        }

        public String getShop_brand() {
            return shop_brand;
        }

        public List<StallComiketBean> getStall_comiket() {
            return stall_comiket;
        }

        public static class StallComiketBean {

            private String des;
            private List<ReturnImgBean> return_img;
            private String title;

            public String getDes() {
                return des;
            }

            public List<ReturnImgBean> getReturn_img() {
                return return_img;
            }

            public String getTitle() {
                return title;
            }

            public static class ReturnImgBean {
                /**
                 * Only a url_220 string is kept per image; an image object lacking it yields null.
                 */
                private String url_220;

                public String getUrl_220() {
                    return url_220;
                }
            }
        }
    }
}
