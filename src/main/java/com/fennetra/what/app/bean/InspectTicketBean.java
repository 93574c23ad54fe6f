/*
 * Maps a list of events through Gson: each event has Strings for status, times, place, head and
 * title, an int is_open, and a list of ticket classes; each class carries a count object with
 * cancel, yishou and yiyan Strings.
 */
package com.fennetra.what.app.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class InspectTicketBean {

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

        /**
         * Id of the event (comiket) the row stands for; checkTicket sends it as mz_id.
         */
        private String id;
        private String status;
        /**
         * is_open is the one int in DataBean, so when Gson finds no value it stays 0, just like a
         * real 0.
         */
        private int is_open;
        private String e_time;
        private String head;
        private String local;
        private String s_time;
        /**
         * ticket_info can be null or empty, so a per-event total must check it before summing the
         * String counts of each class.
         */
        private List<TicketInfoBean> ticket_info;
        private String title;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public int getIs_open() {
            return is_open;
        }

        public String getE_time() {
            return e_time;
        }

        public String getHead() {
            return head;
        }

        public String getLocal() {
            return local;
        }

        public String getS_time() {
            return s_time;
        }

        public List<TicketInfoBean> getTicket_info() {
            return ticket_info;
        }

        public String getTitle() {
            return title;
        }

        public static class TicketInfoBean {

            /**
             * One count object per ticket class; its three counts are Strings, so adding them
             * needs parsing: yishou "5" and yiyan "3" parse to 5 and 3, while concatenating them
             * gives "53".
             */
            private BuyTicCountBean buy_tic_count;
            // The JSON key is "class", which is not a legal Java field name.
            @SerializedName("class")
            private String classX;

            public BuyTicCountBean getBuy_tic_count() {
                return buy_tic_count;
            }

            public String getClassX() {
                return classX;
            }

            public static class BuyTicCountBean {

                private String cancel;
                private String yishou;
                private String yiyan;

                public String getCancel() {
                    return cancel;
                }

                public String getYishou() {
                    return yishou;
                }

                public String getYiyan() {
                    return yiyan;
                }
            }
        }
    }
}
