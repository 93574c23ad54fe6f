/*
 * Holds a parsed page of orders: an int code, info and a list of DataBean rows, each with ids,
 * money strings, a status, an int type and a list of ImgBean entries. Every member is a read-only
 * getter over fields filled from the response.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class AroundOrderListBean {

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
        private String exp_money;
        /**
         * type is the only int in DataBean, so an absent key reads as 0 rather than null.
         */
        private int type;
        /**
         * Each ImgBean exposes only url_220; the list is null, not empty, when the row has no img
         * key.
         */
        private List<ImgBean> img;
        private String mz_id;
        private String status;
        private String add_time;
        private String count;
        private String form_active;
        private String order_trade_no;
        private String total_money;

        public String getId() {
            return id;
        }

        public String getExp_money() {
            return exp_money;
        }

        public int getType() {
            return type;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public String getMz_id() {
            return mz_id;
        }

        public String getStatus() {
            return status;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getCount() {
            return count;
        }

        public String getForm_active() {
            return form_active;
        }

        public String getOrder_trade_no() {
            return order_trade_no;
        }

        public String getTotal_money() {
            return total_money;
        }

        public static class ImgBean {

            private String url_220;

            public String getUrl_220() {
                return url_220;
            }
        }
    }
}
