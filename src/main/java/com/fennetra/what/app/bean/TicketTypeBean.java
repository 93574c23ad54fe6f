package com.fennetra.what.app.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of a show's ticket types, grouped by class.
 */
public class TicketTypeBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The JSON key is "class", a Java keyword, so the field is named classX.
     */
    public static class DataBean {

        @SerializedName("class")
        private String classX;
        private List<TicketBean> ticket;

        public String getClassX() {
            return classX;
        }

        public List<TicketBean> getTicket() {
            return ticket;
        }

        /**
         * type is "1" or "2". count is local: the number of this ticket in the cart, changed by the
         * buy screen.
         */
        public static class TicketBean {

            private String id;
            private String name;
            /**
             * money and scene_money are both prices held as text; which one is charged is not
             * decided here.
             */
            private String money;
            private String scene_money;
            private String message;
            private String type;
            /**
             * stock is text and count is an int, so parse stock before comparing, e.g. "3" against
             * a count of 2.
             */
            private String stock;
            /**
             * Not part of the response, so every ticket starts at 0 after each parse.
             */
            private int count;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getMoney() {
                return money;
            }

            public String getScene_money() {
                return scene_money;
            }

            public String getMessage() {
                return message;
            }

            public String getType() {
                return type;
            }

            public String getStock() {
                return stock;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
