/*
 * Holds a response whose data is a list of DataBean entries, each a flat record carrying a
 * CoverurlBean, an IsTicketBean and two lists, of GuestInfoBean and ReturnImgBean entries. As in
 * HomeDetailsBean, the accessors only store and return references, so lists and nested beans are
 * shared with whoever passed in or reads them, and unset members read as null or 0. Several
 * members resemble those of HomeDetailsBean.DataBean.ComiketBean but differ in name or type: level
 * is an int here and the prices are local_price and app_price. The two types therefore cannot be
 * swapped without field-by-field conversion.
 */
package com.fennetra.what.app.bean;

import java.util.List;

/**
 * A new instance has code 0 and a null data list, and null differs from an empty list, so iterate
 * only after a null check.
 */
public class HomePageListBean {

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
     * Returns the list itself, so a caller that sorts or removes entries from it changes this
     * response for every other reader.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the passed list without copying it, so the caller and this bean then share one list.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One list entry. No member is computed from another, so zancount is not updated when is_zan
     * changes, and return_img_count is not kept equal to return_img.size().
     */
    public static class DataBean {
        private String address;
        private String user_id;
        private String yushou;
        private String xianchang;
        private String s_time;
        private String e_time;
        private String longitude;
        private String latitude;
        private String t_time;
        private String track;
        private String province;
        private String status;
        /**
         * level, guestcount, pro_num and city_type are ints that default to 0, so an unset value
         * reads the same as a stored 0.
         */
        private int level;
        private int guestcount;
        private String ticketcount;
        private String sponsoruname;
        private String star;
        /**
         * Prices are Strings, so parsing them is left to callers and fails on null or on text that
         * is not a number.
         */
        private String local_price;
        private String app_price;
        /**
         * coverurl is null until set, so getCoverurl().getUrl() needs a null check first.
         */
        private CoverurlBean coverurl;
        private String is_open;
        private String is_stall_open;
        private String is_ticket_open;
        private String is_zan;
        /**
         * is_ticket is an object while the neighbouring is_* members are Strings, so its stall and
         * tic values are read as ints through getIs_ticket().
         */
        private IsTicketBean is_ticket;
        /**
         * local_address is a separate field from address, and neither one is built from province,
         * city and county.
         */
        private String local_address;
        private String city;
        private String county;
        private String id;
        private String title;
        private String agent_type;
        /**
         * guest_info and return_img stay null until set. Once set, they are the caller's own list
         * objects, not copies.
         */
        private List<GuestInfoBean> guest_info;
        private List<ReturnImgBean> return_img;
        /**
         * zancount and return_img_count are Strings, although pro_num and city_type beside them
         * are ints.
         */
        private String zancount;
        private String stall_img_id;
        private String return_img_count;
        private int pro_num;
        private int city_type;

        public String getAgent_type() {
            return agent_type;
        }

        public void setAgent_type(String agent_type) {
            this.agent_type = agent_type;
        }

        public String getReturn_img_count() {
            return return_img_count;
        }

        public void setReturn_img_count(String return_img_count) {
            this.return_img_count = return_img_count;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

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

        public int getCity_type() {
            return city_type;
        }

        public void setCity_type(int city_type) {
            this.city_type = city_type;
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

        public String getE_time() {
            return e_time;
        }

        public void setE_time(String e_time) {
            this.e_time = e_time;
        }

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

        public String getIs_open() {
            return is_open;
        }

        public void setIs_open(String is_open) {
            this.is_open = is_open;
        }

        public String getIs_stall_open() {
            return is_stall_open;
        }

        public void setIs_stall_open(String is_stall_open) {
            this.is_stall_open = is_stall_open;
        }

        public IsTicketBean getIs_ticket() {
            return is_ticket;
        }

        public void setIs_ticket(IsTicketBean is_ticket) {
            this.is_ticket = is_ticket;
        }

        public String getIs_ticket_open() {
            return is_ticket_open;
        }

        public void setIs_ticket_open(String is_ticket_open) {
            this.is_ticket_open = is_ticket_open;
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

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLocal_address() {
            return local_address;
        }

        public void setLocal_address(String local_address) {
            this.local_address = local_address;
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

        public int getPro_num() {
            return pro_num;
        }

        public void setPro_num(int pro_num) {
            this.pro_num = pro_num;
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

        public String getStall_img_id() {
            return stall_img_id;
        }

        public void setStall_img_id(String stall_img_id) {
            this.stall_img_id = stall_img_id;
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

        public String getXianchang() {
            return xianchang;
        }

        public void setXianchang(String xianchang) {
            this.xianchang = xianchang;
        }

        public String getYushou() {
            return yushou;
        }

        public void setYushou(String yushou) {
            this.yushou = yushou;
        }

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

        public List<ReturnImgBean> getReturn_img() {
            return return_img;
        }

        public void setReturn_img(List<ReturnImgBean> return_img) {
            this.return_img = return_img;
        }

        /**
         * Mirrors HomeDetailsBean.DataBean.IsTicketBean but is a distinct class, so an instance of
         * one cannot stand in for the other.
         */
        public static class IsTicketBean {
            private int stall;
            private int tic;

            public int getStall() {
                return stall;
            }

            public void setStall(int stall) {
                this.stall = stall;
            }

            public int getTic() {
                return tic;
            }

            public void setTic(int tic) {
                this.tic = tic;
            }
        }

        /**
         * Holds three URL Strings independently. A reader choosing url_220 or url_750 gets null
         * when that one was not set, with no fallback to url.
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
         * Same three fields as HomeDetailsBean.DataBean.GuestBean, but a different class. The
         * order in which fields are declared has no effect on the accessors.
         */
        public static class GuestInfoBean {
            private String guestid;
            private String guestuname;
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
        }

        /**
         * Each entry keeps its own is_zan and zancount Strings, separate from the same-named
         * values on the enclosing DataBean, so updating one level does not touch the other.
         */
        public static class ReturnImgBean {
            /**
             * img_ids is one String, unlike the List members of DataBean, and it is stored exactly
             * as given.
             */
            private String img_ids;
            private String url;
            /**
             * time is a String, so any ordering of entries by it compares text, not instants,
             * unless the caller parses it first.
             */
            private String time;
            private String is_zan;
            private String zancount;
            /**
             * msg_count is a String like zancount, so arithmetic on either needs parsing, which
             * throws NumberFormatException on null or non-integer text.
             */
            private String msg_count;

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
