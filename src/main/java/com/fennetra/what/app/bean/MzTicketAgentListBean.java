/*
 * Models a comiket page response that pairs one comiket with its ticket agents. The path to the
 * event runs from data to comiket, a wrapper that holds is_zan, and then to comiket again, the
 * ComiketBeanX that holds title, place, times, prices, star, z_num and the f_imgs_id images.
 * Agents sit in data.agent; each is an AgentBean with profile text and its own ZanBean. Every
 * class offers getters only, so the tree stays as it was read.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class MzTicketAgentListBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * comiket is one wrapper object while agent is a list. Any link can be null, so
         * getData().getComiket().getComiket() needs a null check at each of its three steps.
         */
        private ComiketBean comiket;
        private List<AgentBean> agent;

        public ComiketBean getComiket() {
            return comiket;
        }

        public List<AgentBean> getAgent() {
            return agent;
        }

        public static class ComiketBean {

            private ComiketBeanX comiket;
            /**
             * is_zan belongs to the wrapper, not to ComiketBeanX, so it is read as
             * getComiket().getIs_zan(), one level above the event fields.
             */
            private String is_zan;

            public ComiketBeanX getComiket() {
                return comiket;
            }

            public String getIs_zan() {
                return is_zan;
            }

            /**
             * The event itself, nested under a second "comiket" key; named apart from its holder
             * because a nested class may not share the name of the class around it.
             */
            public static class ComiketBeanX {

                private String auth_status;
                /**
                 * f_imgs_id is a list of FImgsIdBean, each exposing only url_220; an empty or null
                 * list yields no image.
                 */
                private List<FImgsIdBean> f_imgs_id;
                private String address;
                /**
                 * appprice and localprice are two separate price Strings, and nothing here relates
                 * one to the other.
                 */
                private String appprice;
                private String city;
                private String county;
                private String e_time;
                private String localprice;
                private String s_time;
                private String sponsoruname;
                /**
                 * This star is the event's own value and is a different field from AgentBean.star.
                 */
                private String star;
                private String title;
                private String user_id;
                private String z_num;

                public String getAuth_status() {
                    return auth_status;
                }

                public List<FImgsIdBean> getF_imgs_id() {
                    return f_imgs_id;
                }

                public String getAddress() {
                    return address;
                }

                public String getAppprice() {
                    return appprice;
                }

                public String getCity() {
                    return city;
                }

                public String getCounty() {
                    return county;
                }

                public String getE_time() {
                    return e_time;
                }

                public String getLocalprice() {
                    return localprice;
                }

                public String getS_time() {
                    return s_time;
                }

                public String getSponsoruname() {
                    return sponsoruname;
                }

                public String getStar() {
                    return star;
                }

                public String getTitle() {
                    return title;
                }

                public String getUser_id() {
                    return user_id;
                }

                public String getZ_num() {
                    return z_num;
                }

                public static class FImgsIdBean {

                    private String url_220;

                    public String getUrl_220() {
                        return url_220;
                    }
                }
            }
        }

        /**
         * Holds one agent: user_id, avatar, nickname, star, describe, level and seduce as Strings,
         * plus a nested ZanBean.
         */
        public static class AgentBean {

            private String user_id;
            private ZanBean zan;
            private String avatar;
            private String nickname;
            private String star;
            private String describe;
            private String level;
            private String seduce;

            public String getUser_id() {
                return user_id;
            }

            public ZanBean getZan() {
                return zan;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getStar() {
                return star;
            }

            public String getDescribe() {
                return describe;
            }

            public String getLevel() {
                return level;
            }

            public String getSeduce() {
                return seduce;
            }

            /**
             * This ZanBean is a separate type from the ZanBean classes nested in other beans. An
             * instance from here can't be passed where another's is expected, and an import must
             * name the right outer class.
             */
            public static class ZanBean {

                private String zan_type;
                private String zan_num;

                public String getZan_type() {
                    return zan_type;
                }

                public String getZan_num() {
                    return zan_num;
                }
            }
        }
    }
}
