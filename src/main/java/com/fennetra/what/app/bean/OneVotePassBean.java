/*
 * Models the one-ticket detail response: an int code, an info text and a DataBean with two lists.
 * tong_ticket holds TongTicketBean entries, and city holds CityBean entries that each carry a
 * name. Only is_zan and zancount can be set; the other fields are read-only Strings.
 */
package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of the one-ticket ("通票") detail request: code, info and a data object that holds the
 * ticket (read from index 0 of tong_ticket) and the cities where it can be used.
 */
public class OneVotePassBean {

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

    public static class DataBean {

        /**
         * If tong_ticket is null or empty, reading index 0 throws NullPointerException or
         * IndexOutOfBoundsException, so it needs a check first.
         */
        private List<TongTicketBean> tong_ticket;
        private List<CityBean> city;

        public List<TongTicketBean> getTong_ticket() {
            return tong_ticket;
        }

        public List<CityBean> getCity() {
            return city;
        }

        /**
         * is_zan is "1" when not liked and "2" when liked. zancount is text that the screen parses
         * as an int to count likes up or down.
         */
        public static class TongTicketBean {

            private String is_zan;
            private String zancount;
            private String id;
            private String name;
            private String poster;
            private String dyn;
            private String content;
            /**
             * money and scene_money are two separate price Strings, and nothing here derives one
             * from the other.
             */
            private String money;
            private String msg_count;
            private String scene_money;
            private String use_num;
            private String use_time;
            private String img;

            public String getIs_zan() {
                return is_zan;
            }

            /**
             * setIs_zan and setZancount are independent, so toggling a like needs both calls. For
             * example, is_zan "1" with zancount "5" becomes is_zan "2" with zancount "6", and
             * toggling back gives "1" and "5".
             */
            public void setIs_zan(String is_zan) {
                this.is_zan = is_zan;
            }

            public String getZancount() {
                return zancount;
            }

            /**
             * Integer.parseInt on zancount throws NumberFormatException when the value is null or
             * not a whole number, such as "5.0".
             */
            public void setZancount(String zancount) {
                this.zancount = zancount;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPoster() {
                return poster;
            }

            public String getDyn() {
                return dyn;
            }

            public String getContent() {
                return content;
            }

            public String getMoney() {
                return money;
            }

            public String getMsg_count() {
                return msg_count;
            }

            public String getScene_money() {
                return scene_money;
            }

            public String getUse_num() {
                return use_num;
            }

            public String getUse_time() {
                return use_time;
            }

            public String getImg() {
                return img;
            }
        }

        public static class CityBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
