/*
 * Holds one list response as plain data: an int code, an info string and a list of records. Each
 * record carries text fields, one nested cover-URL bean, and lists of guest and returned-image
 * beans. No method validates, converts or copies anything: each getter returns the field as last
 * set, and object fields stay null until a setter fills them.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class AtthentionAmimListBean {

    /**
     * Because code is an int, an unset code reads as 0, while info and data read as null.
     */
    private int code;
    private String info;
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

    /**
     * Returns the stored list itself, so changes made through it change this bean's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record of the list. Apart from guestcount, which is an int, every scalar field is a
     * String. Prices, coordinates, counts and flags therefore arrive as text, and a caller has to
     * parse them before doing arithmetic or comparisons.
     */
    public static class DataBean {

        private String address;
        private String app_price;
        private String city;
        private String county;
        /**
         * A single nested bean with three image URLs, unlike imgs_return, which is a list of beans
         * of the same shape.
         */
        private CoverurlBean coverurl;
        private String describe;
        private String e_time;
        /**
         * The only numeric field. Nothing here ties it to the size of guest_info, so the two can
         * disagree.
         */
        private int guestcount;
        private String id;
        /**
         * Held as text beside the imgs_return list, and no code keeps this count and the list's
         * size in step.
         */
        private String imgs_return_count;
        /**
         * A String, not a boolean, so any check on it compares text.
         */
        private String is_zan;
        /**
         * Latitude and longitude both stay strings, so any numeric use has to parse them and allow
         * for empty or null values.
         */
        private String latitude;
        private String level;
        private String local_price;
        private String longitude;
        private String notice;
        private String province;
        private String s_time;
        private String sponsoruname;
        private String star;
        private String status;
        private String t_time;
        private String ticketcount;
        private String title;
        private String track;
        private String user_id;
        private String zancount;
        /**
         * Both lists are null until set, so a caller iterating them has to expect null as well as
         * an empty list.
         */
        private List<GuestInfoBean> guest_info;
        private List<ImgsReturnBean> imgs_return;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * app_price and local_price are separate text values, and nothing here relates or converts
         * between them.
         */
        public String getApp_price() {
            return app_price;
        }

        public void setApp_price(String app_price) {
            this.app_price = app_price;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public CoverurlBean getCoverurl() {
            return coverurl;
        }

        public void setCoverurl(CoverurlBean coverurl) {
            this.coverurl = coverurl;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        /**
         * e_time, s_time and t_time are kept exactly as set, with no parsing and no ordering check
         * between them.
         */
        public String getE_time() {
            return e_time;
        }

        public void setE_time(String e_time) {
            this.e_time = e_time;
        }

        /**
         * Returns 0, not null, when the count was never set.
         */
        public int getGuestcount() {
            return guestcount;
        }

        public void setGuestcount(int guestcount) {
            this.guestcount = guestcount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImgs_return_count() {
            return imgs_return_count;
        }

        public void setImgs_return_count(String imgs_return_count) {
            this.imgs_return_count = imgs_return_count;
        }

        public String getIs_zan() {
            return is_zan;
        }

        public void setIs_zan(String is_zan) {
            this.is_zan = is_zan;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLocal_price() {
            return local_price;
        }

        public void setLocal_price(String local_price) {
            this.local_price = local_price;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getS_time() {
            return s_time;
        }

        public void setS_time(String s_time) {
            this.s_time = s_time;
        }

        public String getSponsoruname() {
            return sponsoruname;
        }

        public void setSponsoruname(String sponsoruname) {
            this.sponsoruname = sponsoruname;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getT_time() {
            return t_time;
        }

        public void setT_time(String t_time) {
            this.t_time = t_time;
        }

        public String getTicketcount() {
            return ticketcount;
        }

        public void setTicketcount(String ticketcount) {
            this.ticketcount = ticketcount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTrack() {
            return track;
        }

        public void setTrack(String track) {
            this.track = track;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * zancount is text, so changing it means parsing it, adjusting the number and passing a
         * new string to setZancount.
         */
        public String getZancount() {
            return zancount;
        }

        public void setZancount(String zancount) {
            this.zancount = zancount;
        }

        public List<GuestInfoBean> getGuest_info() {
            return guest_info;
        }

        public void setGuest_info(List<GuestInfoBean> guest_info) {
            this.guest_info = guest_info;
        }

        /**
         * Returns the list object itself, so adding images through it alters this record.
         */
        public List<ImgsReturnBean> getImgs_return() {
            return imgs_return;
        }

        public void setImgs_return(List<ImgsReturnBean> imgs_return) {
            this.imgs_return = imgs_return;
        }

        /**
         * Holds the cover image URLs in three variants (url, url_220 and url_750), each null until
         * set.
         */
        public static class CoverurlBean {

            private String url;
            private String url_220;
            private String url_750;
            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getUrl_220() {
                return url_220;
            }

            public void setUrl_220(String url_220) {
                this.url_220 = url_220;
            }

            public String getUrl_750() {
                return url_750;
            }

            public void setUrl_750(String url_750) {
                this.url_750 = url_750;
            }
        }

        /**
         * Holds guest data as three strings: a head-image URL, an id and a name. guestid and
         * guestuname are declared after their accessors, which Java allows because field order
         * inside a class does not affect access.
         */
        public static class GuestInfoBean {
            private String guestheadurl;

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

            private String guestid;
            private String guestuname;
        }

        /**
         * Has the same three URL fields as CoverurlBean but is a separate type, so an
         * ImgsReturnBean cannot be passed where a CoverurlBean is expected without copying its
         * fields.
         */
        public static class ImgsReturnBean {

            private String url;
            private String url_220;
            private String url_750;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getUrl_220() {
                return url_220;
            }

            public void setUrl_220(String url_220) {
                this.url_220 = url_220;
            }

            public String getUrl_750() {
                return url_750;
            }

            public void setUrl_750(String url_750) {
                this.url_750 = url_750;
            }
        }
    }
}
