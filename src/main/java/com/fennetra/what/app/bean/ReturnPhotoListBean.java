package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of one page of a show's feedback photos.
 */
public class ReturnPhotoListBean {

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

    /**
     * w and h are the photo's size in pixels, used to scale the card.
     */
    public static class DataBean {

        private String img_id;
        private String url_750;
        /**
         * w and h read as 0 when the key is missing, so check them before scaling. For example, a
         * photo 1080 wide and 720 high on a card 360 wide gives a height of 360 * 720 / 1080 =
         * 240.
         */
        private int w;
        private int h;
        /**
         * zancount has no underscore, unlike msg_count. Keep both names spelled as the JSON keys
         * are.
         */
        private String zancount;
        private String msg_count;
        private String time;

        public String getImg_id() {
            return img_id;
        }

        public String getUrl_750() {
            return url_750;
        }

        public int getW() {
            return w;
        }

        public int getH() {
            return h;
        }

        public String getZancount() {
            return zancount;
        }

        public String getMsg_count() {
            return msg_count;
        }

        public String getTime() {
            return time;
        }
    }
}
