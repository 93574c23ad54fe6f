/*
 * Holds a parsed list of ticket classes, each a classX name with a list of TicketBean entries that
 * carry money, scene_money, stock, message and name strings plus an int count. Only count has a
 * setter. TicketBean is also the element type of BuyEryTicketBean.ticket_info, so the same
 * objects, with count set, can be placed in a purchase request.
 */
package com.fennetra.what.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EryTicketBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        // The JSON key is "class", which is not a legal Java field name.
        @SerializedName("class")
        private String classX;
        private List<TicketBean> ticket;

        public String getClassX() {
            return classX;
        }

        public List<TicketBean> getTicket() {
            return ticket;
        }

        public static class TicketBean {

            /**
             * Starts at 0 unless the response has a count key, and afterwards changes only through
             * setCount.
             */
            private int count;
            private String money;
            private String id;
            private String message;
            private String name;
            private String scene_money;
            private String stock;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getMoney() {
                return money;
            }

            public String getId() {
                return id;
            }

            public String getMessage() {
                return message;
            }

            public String getName() {
                return name;
            }

            public String getScene_money() {
                return scene_money;
            }

            public String getStock() {
                return stock;
            }
        }
    }
}
