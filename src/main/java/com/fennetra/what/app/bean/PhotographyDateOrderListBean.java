/*
 * Decodes a list reply in which data is an array of orders. Each order carries its title, two
 * money amounts, a status, three times, the buyer's name and phone, and a nested picture holder
 * with one small image URL. Everything except code is text, read only through getters.
 */
package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of a photographer's order list (for one day, or all of them).
 */
public class PhotographyDateOrderListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * status is the order state as text ("2" to "6").
     */
    public static class DataBean {

        private String id;
        private String title;
        /**
         * money and pay_money are both text amounts; nothing here compares or parses them, so
         * arithmetic belongs to callers.
         */
        private String money;
        private String pay_money;
        /**
         * Compare it as text, for example "3".equals(getStatus()), since it is not an int.
         */
        private String status;
        private String start_time;
        private String end_time;
        private String add_time;
        private String buy_nick;
        private String buy_phone;
        private PicBean pic;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getStatus() {
            return status;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getBuy_nick() {
            return buy_nick;
        }

        public String getBuy_phone() {
            return buy_phone;
        }

        public PicBean getPic() {
            return pic;
        }

        public static class PicBean {

            /**
             * A single image URL string, the only field of the picture holder.
             */
            private String img_220;

            public String getImg_220() {
                return img_220;
            }
        }
    }
}
