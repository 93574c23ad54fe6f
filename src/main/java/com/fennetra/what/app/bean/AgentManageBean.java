/*
 * Holds a numeric code and a DataBean with one list, comiket. Each entry carries a cover, title,
 * prices, times, address, sponsor name, id, open and status flags, and a list of per-class ticket
 * counts. Every value below the code is a string, including prices, counts and status, so a caller
 * must parse them before doing arithmetic or comparing. Nothing here assigns a field, so any level
 * may be null.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class AgentManageBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ComiketBean> comiket;

        public List<ComiketBean> getComiket() {
            return comiket;
        }

        public static class ComiketBean {

            /**
             * The cover has two strings, url and url_220, so a caller picks which of the two to
             * show.
             */
            private CoverurlBean coverurl;
            private String title;
            /**
             * app_price and local_price are two separate strings; nothing here relates one to the
             * other.
             */
            private String app_price;
            private String e_time;
            private String local_address;
            private String local_price;
            private String s_time;
            private String sponsoruname;
            private List<TicketInfoBean> ticket_info;
            private String id;
            /**
             * is_ticket_open and status are strings, so a check must compare text, not a number or
             * boolean.
             */
            private String is_ticket_open;
            private String status;

            public CoverurlBean getCoverurl() {
                return coverurl;
            }

            public String getTitle() {
                return title;
            }

            public String getApp_price() {
                return app_price;
            }

            public String getE_time() {
                return e_time;
            }

            public String getLocal_address() {
                return local_address;
            }

            public String getLocal_price() {
                return local_price;
            }

            public String getS_time() {
                return s_time;
            }

            public String getSponsoruname() {
                return sponsoruname;
            }

            public List<TicketInfoBean> getTicket_info() {
                return ticket_info;
            }

            public String getId() {
                return id;
            }

            public String getIs_ticket_open() {
                return is_ticket_open;
            }

            public String getStatus() {
                return status;
            }

            public static class CoverurlBean {

                private String url;
                private String url_220;

                public String getUrl() {
                    return url;
                }

                public String getUrl_220() {
                    return url_220;
                }
            }

            /**
             * One entry per ticket class: class_name and four counts, sale_count, yan_count,
             * ticheng_count and tui_count. Each is a string that may be null.
             */
            public static class TicketInfoBean {

                private String class_name;
                private String sale_count;
                private String yan_count;
                private String ticheng_count;
                private String tui_count;

                public String getClass_name() {
                    return class_name;
                }

                public String getSale_count() {
                    return sale_count;
                }

                public String getYan_count() {
                    return yan_count;
                }

                public String getTicheng_count() {
                    return ticheng_count;
                }

                public String getTui_count() {
                    return tui_count;
                }
            }
        }
    }
}
