/*
 * Models a photo order list response: an int code, an info text and a list of DataBean orders,
 * each with id, pay_money, money, p_name, title, status, add_time, start_time and one ImgBean
 * image.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class MyPhotoOrderListBean {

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

        private String id;
        /**
         * pay_money and money are separate String fields and neither is derived from the other
         * here, so any arithmetic on them needs parsing first.
         */
        private String pay_money;
        /**
         * img is a single ImgBean rather than a list, so a caller reads getImg().getImg_220()
         * directly and must allow for img being null.
         */
        private ImgBean img;
        private String add_time;
        private String money;
        private String p_name;
        private String start_time;
        private String status;
        private String title;

        public String getId() {
            return id;
        }

        public String getPay_money() {
            return pay_money;
        }

        public ImgBean getImg() {
            return img;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getMoney() {
            return money;
        }

        public String getP_name() {
            return p_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public static class ImgBean {

            private String img_220;

            public String getImg_220() {
                return img_220;
            }
        }
    }
}
