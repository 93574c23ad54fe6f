/*
 * Holds one response as plain mutable objects: an int code and a String info beside a single
 * DataBean, which groups one ComiketBean, one IsTicketBean and two lists, of CampaignBean and
 * GuestBean entries. Nothing here computes or checks anything. Each getter hands back the stored
 * reference and each setter replaces it, so a reader sees exactly what was stored, and null for
 * any object member never set. The nested classes are static, so each can be created on its own
 * and linked in through its parent's setter, in any order. Lists and nested beans are shared
 * rather than copied, so a change made through one holder shows through every other holder of the
 * same object.
 */
package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Top of the tree. A fresh instance has code 0 and null data and info, so readers must null-check
 * getData() before walking into DataBean.
 */
public class HomeDetailsBean {

    /**
     * Kept as a primitive int, so a value that was never set reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    private int code;
    private DataBean data;
    private String info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the same DataBean object that was set, not a copy, so edits made through it alter
     * this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean reference. Passing null is accepted and leaves every nested
     * member unreachable from this bean.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Groups the detail payload. Its object members start as null and are filled only through
     * their own setters, with no link between them. For example, campaign_num is a separate String
     * and is not kept in step with campaign.size(), so setting a list of 3 campaigns leaves
     * campaign_num at whatever was stored before.
     */
    public static class DataBean {
        private ComiketBean comiket;
        private String f_num;
        private String is_gz;
        /**
         * is_ticket, unlike is_gz and is_zan beside it, is an object rather than a String, and it
         * holds two int fields of its own.
         */
        private IsTicketBean is_ticket;
        private String is_zan;
        /**
         * pl_count and campaign_num are Strings although their names end like counts. Code needing
         * a number must parse them, and Integer.parseInt throws NumberFormatException on null or
         * on text that is not an integer.
         */
        private String pl_count;
        private String campaign_num;
        /**
         * campaign and guest may be null rather than empty when never set, so check for null
         * before iterating either one.
         */
        private List<CampaignBean> campaign;
        private List<GuestBean> guest;

        public String getPl_count() {
            return pl_count;
        }

        public void setPl_count(String pl_count) {
            this.pl_count = pl_count;
        }

        public String getCampaign_num() {
            return campaign_num;
        }

        public void setCampaign_num(String campaign_num) {
            this.campaign_num = campaign_num;
        }

        public ComiketBean getComiket() {
            return comiket;
        }

        public void setComiket(ComiketBean comiket) {
            this.comiket = comiket;
        }

        public String getF_num() {
            return f_num;
        }

        public void setF_num(String f_num) {
            this.f_num = f_num;
        }

        public String getIs_gz() {
            return is_gz;
        }

        public void setIs_gz(String is_gz) {
            this.is_gz = is_gz;
        }

        public IsTicketBean getIs_ticket() {
            return is_ticket;
        }

        public void setIs_ticket(IsTicketBean is_ticket) {
            this.is_ticket = is_ticket;
        }

        public String getIs_zan() {
            return is_zan;
        }

        public void setIs_zan(String is_zan) {
            this.is_zan = is_zan;
        }

        /**
         * Returns the live list, so adding or removing entries through it changes this DataBean's
         * contents.
         */
        public List<CampaignBean> getCampaign() {
            return campaign;
        }

        /**
         * Stores the caller's list itself, so later changes the caller makes to that list show up
         * here too.
         */
        public void setCampaign(List<CampaignBean> campaign) {
            this.campaign = campaign;
        }

        public List<GuestBean> getGuest() {
            return guest;
        }

        public void setGuest(List<GuestBean> guest) {
            this.guest = guest;
        }

        /**
         * Three independent String fields with no checks. guestid is a String, so comparing two
         * guests by id needs equals() rather than ==.
         */
        public static class GuestBean {
            private String guestheadurl;
            private String guestuname;
            private String guestid;

            public String getGuestheadurl() {
                return guestheadurl;
            }

            public void setGuestheadurl(String guestheadurl) {
                this.guestheadurl = guestheadurl;
            }

            public String getGuestuname() {
                return guestuname;
            }

            public void setGuestuname(String guestuname) {
                this.guestuname = guestuname;
            }

            public String getGuestid() {
                return guestid;
            }

            public void setGuestid(String guestid) {
                this.guestid = guestid;
            }
        }

        /**
         * One campaign entry. Its nested CampHeadBean is null until setCamp_head is called, so
         * reading getCamp_head().getUrl() needs a null check first.
         */
        public static class CampaignBean {
            private String id;
            private String imgs_id;
            private String title;
            private String describe;
            /**
             * add_time and addtime are two independent fields with separate accessors. Setting one
             * leaves the other untouched, so a reader must use the one that its data source fills.
             */
            private String add_time;
            private String addtime;
            private CampHeadBean camp_head;

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public CampHeadBean getCamp_head() {
                return camp_head;
            }

            public void setCamp_head(CampHeadBean camp_head) {
                this.camp_head = camp_head;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImgs_id() {
                return imgs_id;
            }

            public void setImgs_id(String imgs_id) {
                this.imgs_id = imgs_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Same three String fields as FImgsIdBean below, yet a separate type, so values move
             * between the two only field by field.
             */
            public static class CampHeadBean {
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

        /**
         * Both values are primitive ints that default to 0. The identically shaped IsTicketBean
         * nested in HomePageListBean.DataBean is a different class and cannot be assigned here.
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
         * Flat record of Strings, except guestcount, which is an int, and f_imgs_id, which is a
         * list. Every value is stored as given, so no field is parsed, trimmed or range-checked
         * here.
         */
        public static class ComiketBean {
            private String id;
            private String title;
            private String address;
            private String user_id;
            private String yushou;
            private String xianchang;
            private String s_time;
            private String e_time;
            /**
             * longitude and latitude are Strings, so numeric use needs Double.parseDouble, which
             * throws on null or malformed text.
             */
            private String longitude;
            private String latitude;
            private String t_time;
            private String track;
            private String province;
            private String city;
            private String county;
            private String status;
            /**
             * level is a String here, while HomePageListBean.DataBean declares level as an int, so
             * code moving values between the two types must convert.
             */
            private String level;
            /**
             * guestcount is an int that reads 0 until set. Nothing ties it to the size of
             * DataBean's guest list; setting 5 here while that list holds 2 entries leaves both
             * values as stored.
             */
            private int guestcount;
            /**
             * ticketcount is a String even though guestcount just above it is an int, so the two
             * need different handling when compared or summed.
             */
            private String ticketcount;
            private String sponsoruname;
            private String deleted;
            private String star;
            private String z_num;
            private String stall_img_id;
            private String org_level;
            /**
             * localprice and appprice hold prices as Strings, so formatting and any decimal
             * handling stay with the caller. The list bean uses the underscored names local_price
             * and app_price for its fields.
             */
            private String localprice;
            private String appprice;
            /**
             * The three is_*_open values are Strings, so checking them means comparing text with
             * equals() rather than reading a boolean.
             */
            private String is_open;
            private String is_stall_open;
            private String is_ticket_open;
            private String auth_status;
            private String agent_type;
            /**
             * Null until setF_imgs_id is called. The getter returns this list itself, not a copy.
             */
            private List<FImgsIdBean> f_imgs_id;

            public String getAgent_type() {
                return agent_type;
            }

            public void setAgent_type(String agent_type) {
                this.agent_type = agent_type;
            }

            public String getAuth_status() {
                return auth_status;
            }

            public void setAuth_status(String auth_status) {
                this.auth_status = auth_status;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAppprice() {
                return appprice;
            }

            public void setAppprice(String appprice) {
                this.appprice = appprice;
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

            public String getDeleted() {
                return deleted;
            }

            public void setDeleted(String deleted) {
                this.deleted = deleted;
            }

            public String getE_time() {
                return e_time;
            }

            public void setE_time(String e_time) {
                this.e_time = e_time;
            }

            /**
             * Returns the primitive, so callers never get null here, only 0 when nothing was set.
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

            public String getIs_ticket_open() {
                return is_ticket_open;
            }

            public void setIs_ticket_open(String is_ticket_open) {
                this.is_ticket_open = is_ticket_open;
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

            public String getLocalprice() {
                return localprice;
            }

            public void setLocalprice(String localprice) {
                this.localprice = localprice;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getOrg_level() {
                return org_level;
            }

            public void setOrg_level(String org_level) {
                this.org_level = org_level;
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

            public String getZ_num() {
                return z_num;
            }

            public void setZ_num(String z_num) {
                this.z_num = z_num;
            }

            public List<FImgsIdBean> getF_imgs_id() {
                return f_imgs_id;
            }

            public void setF_imgs_id(List<FImgsIdBean> f_imgs_id) {
                this.f_imgs_id = f_imgs_id;
            }

            /**
             * One image entry with three URL Strings. None is derived from another, so a missing
             * url_220 is not filled from url and simply reads as null.
             */
            public static class FImgsIdBean {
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
}
