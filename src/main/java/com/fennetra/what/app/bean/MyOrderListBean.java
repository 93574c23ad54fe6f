/*
 * Models an order list response: an int code, an info text and a list of DataBean orders. Each
 * order carries id, status, h_status, money and time text, user_name and user_phone, mz_name and
 * mz_id, and a list of ImgBean images that each expose url_220. All three classes implement
 * Serializable and offer getters only.
 */
package com.fennetra.what.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Order list response. Serializable throughout because the offline order list is kept whole in
 * the disk cache.
 */
public class MyOrderListBean implements Serializable {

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

    /**
     * Java serialization of the outer bean walks into data and into each element, so DataBean and
     * ImgBean must stay Serializable; a non-serializable type added to any field makes writing
     * throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * None of the three classes declares a serialVersionUID, so the JVM derives one from the
         * class shape. Adding, removing or retyping a field changes that value, and copies written
         * before the change then fail to read back with InvalidClassException.
         */
        private String id;
        private String status;
        private List<ImgBean> img;
        private String mz_name;
        private String total_money;
        private int type;
        private String add_time;
        private String count;
        private String money;
        private String order_trade_no;
        private String user_name;
        private String user_phone;
        private String end_time;
        private String h_status;
        private String is_score;
        private String mz_id;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public String getMz_name() {
            return mz_name;
        }

        public String getTotal_money() {
            return total_money;
        }

        public int getType() {
            return type;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getCount() {
            return count;
        }

        public String getMoney() {
            return money;
        }

        public String getOrder_trade_no() {
            return order_trade_no;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getH_status() {
            return h_status;
        }

        public String getIs_score() {
            return is_score;
        }

        public String getMz_id() {
            return mz_id;
        }

        public static class ImgBean implements Serializable {

            private String url_220;

            public String getUrl_220() {
                return url_220;
            }
        }
    }
}
