/*
 * Holds a list-style response made of an int status code, an info message and a list of entries.
 * Each entry carries text fields, a list of GuestBean people and a list of ReturnImgBean images.
 * Every nested class is static, so it can be built without an outer instance, and every member is
 * a plain get/set pair with no checks or conversion. Below the top level every scalar is a String,
 * including counts such as guest_count and zan_count, so callers parse them before any arithmetic.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class MzManageBean {

    /**
     * Reads 0 until set, so a bean whose code was never assigned looks the same as one that
     * received 0.
     */
    private int code;
    private String info;
    /**
     * Null until set; getData hands back this same list object, so adding or removing items
     * through it changes the bean itself.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry. guest_count and return_img_count are separate String fields, and nothing here
     * keeps them equal to the sizes of the guest and return_img lists.
     */
    public static class DataBean {

        /**
         * s_time and e_time are stored as raw text with no parsing, so any ordering or duration
         * check between them is left to the caller.
         */
        private String e_time;
        private String guest_count;
        private String id;
        /**
         * is_zan is a String flag here and in ReturnImgBean, so compare it as text, for example
         * "1".equals(getIs_zan()), not as a boolean.
         */
        private String is_zan;
        private String local;
        private String return_img_count;
        private String s_time;
        private String star;
        private String title;
        private String zan_count;
        /**
         * Both lists are null until set rather than empty, so iterating either one needs a null
         * check first.
         */
        private List<GuestBean> guest;
        private List<ReturnImgBean> return_img;

        public String getE_time() {
            return e_time;
        }

        public void setE_time(String e_time) {
            this.e_time = e_time;
        }

        public String getGuest_count() {
            return guest_count;
        }

        public void setGuest_count(String guest_count) {
            this.guest_count = guest_count;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_zan() {
            return is_zan;
        }

        public void setIs_zan(String is_zan) {
            this.is_zan = is_zan;
        }

        public String getLocal() {
            return local;
        }

        public void setLocal(String local) {
            this.local = local;
        }

        public String getReturn_img_count() {
            return return_img_count;
        }

        public void setReturn_img_count(String return_img_count) {
            this.return_img_count = return_img_count;
        }

        public String getS_time() {
            return s_time;
        }

        public void setS_time(String s_time) {
            this.s_time = s_time;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getZan_count() {
            return zan_count;
        }

        public void setZan_count(String zan_count) {
            this.zan_count = zan_count;
        }

        public List<GuestBean> getGuest() {
            return guest;
        }

        public void setGuest(List<GuestBean> guest) {
            this.guest = guest;
        }

        public List<ReturnImgBean> getReturn_img() {
            return return_img;
        }

        public void setReturn_img(List<ReturnImgBean> return_img) {
            this.return_img = return_img;
        }

        /**
         * Three String fields with no validation; any of them may be null when the guest object
         * lacks that value.
         */
        public static class GuestBean {

            private String guestheadurl;
            private String guestid;
            private String guestuname;

            public String getGuestheadurl() {
                return guestheadurl;
            }

            public void setGuestheadurl(String guestheadurl) {
                this.guestheadurl = guestheadurl;
            }

            public String getGuestid() {
                return guestid;
            }

            public void setGuestid(String guestid) {
                this.guestid = guestid;
            }

            public String getGuestuname() {
                return guestuname;
            }

            public void setGuestuname(String guestuname) {
                this.guestuname = guestuname;
            }
        }

        /**
         * One image record. zancount and msg_count are Strings here, so a count of "41" needs
         * Integer.parseInt before it can be incremented to 42.
         */
        public static class ReturnImgBean {

            /**
             * Held as one String; no splitting or parsing of its content is done here.
             */
            private String img_ids;
            private String is_zan;
            private String msg_count;

            private String time;
            /**
             * A plain String path here, unlike WorksDetailsBean, where url is a nested object
             * holding several size variants.
             */
            private String url;
            private String zancount;

            public String getImg_ids() {
                return img_ids;
            }

            public void setImg_ids(String img_ids) {
                this.img_ids = img_ids;
            }

            public String getIs_zan() {
                return is_zan;
            }

            public void setIs_zan(String is_zan) {
                this.is_zan = is_zan;
            }

            public String getMsg_count() {
                return msg_count;
            }

            public void setMsg_count(String msg_count) {
                this.msg_count = msg_count;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getZancount() {
                return zancount;
            }

            public void setZancount(String zancount) {
                this.zancount = zancount;
            }
        }
    }
}
