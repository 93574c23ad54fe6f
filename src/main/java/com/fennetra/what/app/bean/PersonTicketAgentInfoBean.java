/*
 * Holds a ticket agent's page response: status code and one DataBean with profile text, follow
 * state, a NewAgentBean rating summary and a list of ComiketBean shows. Unlike most beans here it
 * has setters: is_gz and gz_count on DataBean, and is_zan and zancount on each ComiketBean. Those
 * four values can therefore be changed in place after the object is filled, while every other
 * field stays as the response set it.
 */
package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of a ticket agent's public page: the agent's profile, the latest rating of the agent and
 * the shows the agent sells tickets for.
 */
public class PersonTicketAgentInfoBean {

    /**
     * Reads 0 when the response never sets it.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * is_me is 0 when another user looks at the page. is_gz is "1" when the viewer does not follow
     * the agent and "2" when it does; gz_count is the follower count as text.
     */
    public static class DataBean {

        private String name;
        private String photo;
        private String level_img;
        private String qq;
        private String phone;
        private String city;
        private String describe;
        /**
         * An int, while the follow flag next to it is text, so the two are compared in different
         * ways.
         */
        private int is_me;
        private String is_gz;
        private String gz_count;
        private NewAgentBean new_agent;
        private List<ComiketBean> comiket;

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getLevel_img() {
            return level_img;
        }

        public String getQq() {
            return qq;
        }

        public String getPhone() {
            return phone;
        }

        public String getCity() {
            return city;
        }

        public String getDescribe() {
            return describe;
        }

        public int getIs_me() {
            return is_me;
        }

        public String getIs_gz() {
            return is_gz;
        }

        /**
         * Replaces the follow flag in this object only; nothing here sends it anywhere. Keep it to
         * "1" or "2" so code reading it still matches the meanings above.
         */
        public void setIs_gz(String is_gz) {
            this.is_gz = is_gz;
        }

        public String getGz_count() {
            return gz_count;
        }

        /**
         * The count is a string, so changing it by one means parsing it first; for example "12"
         * plus one is written back as "13".
         */
        public void setGz_count(String gz_count) {
            this.gz_count = gz_count;
        }

        public NewAgentBean getNew_agent() {
            return new_agent;
        }

        public List<ComiketBean> getComiket() {
            return comiket;
        }

        /**
         * start is the agent's star count as text; history is the latest rating and may be null.
         */
        public static class NewAgentBean {

            private String start;
            /**
             * Callers test this for null before calling getMsg, or the chain fails with a
             * NullPointerException.
             */
            private HistoryBean history;

            public String getStart() {
                return start;
            }

            public HistoryBean getHistory() {
                return history;
            }

            public static class HistoryBean {

                private String avatar;
                private String nickname;
                /**
                 * The rating itself; its score and add_time are text as sent.
                 */
                private MsgBean msg;

                public String getAvatar() {
                    return avatar;
                }

                public String getNickname() {
                    return nickname;
                }

                public MsgBean getMsg() {
                    return msg;
                }

                public static class MsgBean {

                    private String score;
                    private String add_time;
                    private String introduce;

                    public String getScore() {
                        return score;
                    }

                    public String getAdd_time() {
                        return add_time;
                    }

                    public String getIntroduce() {
                        return introduce;
                    }
                }
            }
        }

        public static class ComiketBean {

            private String id;
            private String title;
            /**
             * Cover image wrapper; only url_220 is held, reached through
             * getCoverurl().getUrl_220(), which fails when coverurl is null.
             */
            private CoverurlBean coverurl;
            /**
             * Both prices are kept as text.
             */
            private String app_price;
            private String local_price;
            private String s_time;
            private String e_time;
            private String province;
            private String city;
            private String address;
            private String sponsoruname;
            private String star;
            /**
             * is_zan and zancount have setters like the follow fields, so a like can be shown in
             * this row in place; zancount, being text, must be parsed before it is changed.
             */
            private String is_zan;
            private String zancount;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public CoverurlBean getCoverurl() {
                return coverurl;
            }

            public String getApp_price() {
                return app_price;
            }

            public String getLocal_price() {
                return local_price;
            }

            public String getS_time() {
                return s_time;
            }

            public String getE_time() {
                return e_time;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getAddress() {
                return address;
            }

            public String getSponsoruname() {
                return sponsoruname;
            }

            public String getStar() {
                return star;
            }

            public String getIs_zan() {
                return is_zan;
            }

            public void setIs_zan(String is_zan) {
                this.is_zan = is_zan;
            }

            public String getZancount() {
                return zancount;
            }

            public void setZancount(String zancount) {
                this.zancount = zancount;
            }

            /**
             * Holds a single sized cover URL.
             */
            public static class CoverurlBean {

                private String url_220;

                public String getUrl_220() {
                    return url_220;
                }
            }
        }
    }
}
