/*
 * Holds one parsed DataBean with a describe text, a campaign_num string and a list of CampaignBean
 * entries; each entry has a title, addtime, id, imgs_id and a CampHeadBean that wraps a single
 * url.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class DiffuseShowBean {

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

        private List<CampaignBean> campaign;
        /**
         * campaign_num arrives separately from the list and is a String, so it is not derived from
         * the size of campaign and the two values can differ.
         */
        private String campaign_num;
        private String describe;

        public List<CampaignBean> getCampaign() {
            return campaign;
        }

        public String getCampaign_num() {
            return campaign_num;
        }

        public String getDescribe() {
            return describe;
        }

        public static class CampaignBean {

            private String title;
            private String addtime;
            /**
             * The head image is an object holding url, so reading it needs both camp_head and its
             * url to be non-null.
             */
            private CampHeadBean camp_head;
            private String id;
            private String imgs_id;

            public String getTitle() {
                return title;
            }

            public String getAddtime() {
                return addtime;
            }

            public CampHeadBean getCamp_head() {
                return camp_head;
            }

            public String getId() {
                return id;
            }

            public String getImgs_id() {
                return imgs_id;
            }

            public static class CampHeadBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
