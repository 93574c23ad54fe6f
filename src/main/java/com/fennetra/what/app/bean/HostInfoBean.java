/*
 * Holds one nested record and has no behaviour of its own. At the top are an int code, a String
 * info and a single DataBean. The DataBean carries a flat set of String fields and two lists:
 * held, of HeldBean, and recent, of RecentBean. Each list entry nests further objects. HeldBean
 * has a CoverurlBean and a list of ReturnImgBean, while RecentBean has a CoverurlBeanX, a WorkBean
 * and an isTicketBean. Values go in only through setters and come out through getters, which store
 * and return references exactly as given, so a filled object graph is read by walking getData(),
 * then getHeld() or getRecent(), then each entry's nested getters.
 */
package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Every field starts at its Java default, so code reads 0 and data and info read null until a
 * setter runs. Nothing in this class checks, fills or normalises them.
 */
public class HostInfoBean {

    /**
     * Declared int rather than Integer, so an unset code and an explicit 0 look the same through
     * getCode().
     */
    private int code;
    /**
     * A single object here, whereas MyApplyForBean holds its DataBean entries in a List. It is
     * null until setData runs, so callers must check getData() before walking into held or recent.
     */
    private DataBean data;
    private String info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned DataBean show up
     * in this HostInfoBean as well.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null and replaces any earlier DataBean without copying it, so the caller and this
     * bean then share the same instance.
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
     * Shares its simple name with MyApplyForBean.DataBean but is a separate type, so write
     * HostInfoBean.DataBean wherever both are in scope. Its twelve String fields hold text as
     * given, with no parsing or trimming, and its two lists stay null until set.
     */
    public static class DataBean {

        private String brand;
        private String company;
        private String contact;
        private String introduce;
        private String logo;
        private String news;
        private String qq;
        /**
         * Kept as a String, so ordering by this value needs parsing first. Plain string comparison
         * would put "10" before "9".
         */
        private String rank;
        private String status;
        /**
         * The z_ prefix carries into the accessor names getZ_number, getZ_phone and getZ_weibo,
         * which follow these field names character for character.
         */
        private String z_number;
        private String z_phone;
        private String z_weibo;
        /**
         * Both lists stay null, not empty, until setHeld or setRecent is called, so a loop over
         * getHeld() or getRecent() needs a null check first.
         */
        private List<HeldBean> held;
        private List<RecentBean> recent;

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getNews() {
            return news;
        }

        public void setNews(String news) {
            this.news = news;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        /**
         * This status belongs to DataBean alone. HeldBean, RecentBean and WorkBean each have their
         * own String status field, and nothing here ties the four values together.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getZ_number() {
            return z_number;
        }

        public void setZ_number(String z_number) {
            this.z_number = z_number;
        }

        public String getZ_phone() {
            return z_phone;
        }

        public void setZ_phone(String z_phone) {
            this.z_phone = z_phone;
        }

        public String getZ_weibo() {
            return z_weibo;
        }

        public void setZ_weibo(String z_weibo) {
            this.z_weibo = z_weibo;
        }

        /**
         * Returns the live list, not a copy. Adding or removing entries through it changes this
         * DataBean's contents, and a list handed in from elsewhere can change under it.
         */
        public List<HeldBean> getHeld() {
            return held;
        }

        /**
         * Stores the given list reference as is. If that list is unmodifiable, later mutation
         * through getHeld() throws UnsupportedOperationException.
         */
        public void setHeld(List<HeldBean> held) {
            this.held = held;
        }

        public List<RecentBean> getRecent() {
            return recent;
        }

        /**
         * Same sharing rule as setHeld: the list passed in becomes the one getRecent() returns,
         * and null is accepted.
         */
        public void setRecent(List<RecentBean> recent) {
            this.recent = recent;
        }

        /**
         * One entry of the held list. It shares most field names with RecentBean but is a separate
         * class: it has return_img, which RecentBean lacks, and lacks work and is_ticket, which
         * RecentBean has. Its cover is a CoverurlBean rather than a CoverurlBeanX, so an entry
         * cannot move between the two lists without being copied field by field.
         */
        public static class HeldBean {

            private String id;
            private String title;
            /**
             * s_time, e_time and t_time are plain Strings, and no date parsing is done here.
             * Comparing them as strings only gives time order if their text format sorts
             * lexically.
             */
            private String s_time;
            private String e_time;
            private String t_time;
            private String status;
            /**
             * level is one of four int fields here, along with city_type, guestcount and pro_num.
             * Each reads 0 when never set, which cannot be told apart from a real 0.
             */
            private int level;
            private String address;
            /**
             * Coordinates are held as text, so a caller has to parse them, for example with
             * Double.parseDouble. That call throws NullPointerException on null and
             * NumberFormatException on non-numeric text.
             */
            private String longitude;
            private String latitude;
            private String province;
            private String city;
            private int city_type;
            private String county;
            private String user_id;
            /**
             * guestcount is an int, while ticketcount, worker_count and zancount below are
             * Strings. Summing or comparing them means parsing the String ones first.
             */
            private int guestcount;
            private String ticketcount;
            private String yushou;
            private String xianchang;
            private String worker_count;
            /**
             * is_zan, is_ticket_open, is_stall_open and is_open are Strings, not booleans, so any
             * test on them compares text. Call equals on a literal rather than on the field, so an
             * unset null value does not raise NullPointerException.
             */
            private String is_zan;
            private String zancount;
            private String is_ticket_open;
            private String star;
            private String track;
            private String stall_img_id;
            private String is_stall_open;
            private String is_open;
            private String agent_type;
            /**
             * local_price and app_price are Strings. Arithmetic on them needs parsing, and
             * BigDecimal keeps text such as "9.90" exact where double would not.
             */
            private String local_price;
            private String app_price;
            private int pro_num;
            private String sponsoruname;
            /**
             * Each ReturnImgBean carries three URL strings. Like the other lists, this one is null
             * until set.
             */
            private List<ReturnImgBean> return_img;
            /**
             * Declared List<?>, so elements come back only as Object, and nothing but null can be
             * added through this reference. The real element type depends on whatever filled the
             * list.
             */
            private List<?> worker_info;
            /**
             * A single CoverurlBean that is null until set, so reading getCoverurl().getUrl()
             * needs a null check on the first call.
             */
            private CoverurlBean coverurl;

            public String getAgent_type() {
                return agent_type;
            }

            public void setAgent_type(String agent_type) {
                this.agent_type = agent_type;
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

            /**
             * Returns 0 when city_type was never set, the int default.
             */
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

            /**
             * Returns the stored CoverurlBean itself, so edits to it change this entry's cover.
             */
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

            /**
             * Returns the stored int unchanged. There is no lower bound here, so negative values
             * pass through.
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

            public String getWorker_count() {
                return worker_count;
            }

            public void setWorker_count(String worker_count) {
                this.worker_count = worker_count;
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

            /**
             * Returns the live list reference, shared with whoever called setReturn_img.
             */
            public List<ReturnImgBean> getReturn_img() {
                return return_img;
            }

            public void setReturn_img(List<ReturnImgBean> return_img) {
                this.return_img = return_img;
            }

            public List<?> getWorker_info() {
                return worker_info;
            }

            /**
             * Because the field is List<?>, a list of any element type is accepted here, so a
             * List<String> and a List<Object> are both valid arguments.
             */
            public void setWorker_info(List<?> worker_info) {
                this.worker_info = worker_info;
            }

            /**
             * Holds three strings: url, url_220 and url_750. It has the same fields as
             * CoverurlBean and CoverurlBeanX but is a distinct type, so an instance of one cannot
             * be assigned to a variable of another.
             */
            public static class ReturnImgBean {

                private String url;
                /**
                 * Nothing here derives url_220 or url_750 from url. All three are set
                 * independently, and any one can be null while the others are not.
                 */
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
             * The cover holder for a HeldBean. It matches ReturnImgBean and RecentBean's
             * CoverurlBeanX field for field, yet is interchangeable with neither.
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
        }

        /**
         * One entry of the recent list. Its fields are declared in a different order from
         * HeldBean's, which has no effect on behaviour. Compared with HeldBean, it adds work and
         * is_ticket and drops return_img.
         */
        public static class RecentBean {

            private String id;
            private String title;
            private String local_price;
            private String app_price;
            private String province;
            private String city;
            private int city_type;
            private String county;
            private String address;
            private String longitude;
            private String latitude;
            private String user_id;
            private int guestcount;
            private String ticketcount;
            private String yushou;
            private String xianchang;
            private String star;
            private String s_time;
            private String e_time;
            private String t_time;
            private String track;
            private String status;
            private String zancount;
            private String is_zan;
            private String is_ticket_open;
            private String stall_img_id;
            private String sponsoruname;
            private String is_stall_open;
            private int level;
            private String is_open;
            private int pro_num;
            private String agent_type;
            private String worker_count;
            /**
             * Typed CoverurlBeanX, not HeldBean.CoverurlBean, so code that handles covers from
             * both lists must read the three URL strings out separately.
             */
            private CoverurlBeanX coverurl;
            /**
             * A single nested WorkBean, null when unset.
             */
            private WorkBean work;
            /**
             * The field is named is_ticket, but its accessors are getIsticketBean and
             * setIsticketBean rather than getIs_ticket. Code that pairs accessors with fields by
             * name therefore sees two different names for this one value.
             */
            private isTicketBean is_ticket;
            private List<?> worker_info;


            public String getAgent_type() {
                return agent_type;
            }

            public void setAgent_type(String agent_type) {
                this.agent_type = agent_type;
            }

            /**
             * Returns the isTicketBean stored in is_ticket, or null if none was set.
             */
            public isTicketBean getIsticketBean() {
                return is_ticket;
            }

            /**
             * Writes the is_ticket field, despite the accessor's different name.
             */
            public void setIsticketBean(isTicketBean isticketBean) {
                this.is_ticket = isticketBean;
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

            /**
             * Returns the stored CoverurlBeanX reference, or null.
             */
            public CoverurlBeanX getCoverurl() {
                return coverurl;
            }

            public void setCoverurl(CoverurlBeanX coverurl) {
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

            /**
             * Returns 0 when pro_num was never set, the same as an explicit 0.
             */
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

            /**
             * Returns the nested WorkBean reference as stored, so edits through it change this
             * RecentBean's data.
             */
            public WorkBean getWork() {
                return work;
            }

            public void setWork(WorkBean work) {
                this.work = work;
            }

            public String getWorker_count() {
                return worker_count;
            }

            public void setWorker_count(String worker_count) {
                this.worker_count = worker_count;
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

            /**
             * Elements are readable only as Object, for the same List<?> reason as in HeldBean.
             */
            public List<?> getWorker_info() {
                return worker_info;
            }

            public void setWorker_info(List<?> worker_info) {
                this.worker_info = worker_info;
            }


            /**
             * Holds two Strings, stall and tic, with no link between them and no defaults other
             * than null.
             */
            public static class isTicketBean{

                private String stall;
                private String tic;

                public String getTic() {
                    return tic;
                }

                public void setTic(String tic) {
                    this.tic = tic;
                }

                public String getStall() {
                    return stall;
                }

                public void setStall(String stall) {
                    this.stall = stall;
                }
            }


            /**
             * Has the same three URL fields as HeldBean's CoverurlBean, but is kept as its own
             * nested type under RecentBean.
             */
            public static class CoverurlBeanX {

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
             * Nested under RecentBean. All 21 fields are Strings, including person_count,
             * pay_money and view_count, so none of them is parsed here. MyApplyForBean.DataBean
             * has the same field names plus work_comiket_id and score, but types end_time as
             * Object instead of String.
             */
            public static class WorkBean {

                private String id;
                /**
                 * comiket_id is separate from the enclosing RecentBean's id, and nothing here
                 * checks that the two match.
                 */
                private String comiket_id;
                private String type_id;
                private String title;
                private String job_name;
                /**
                 * work_time, end_time and add_time are unparsed Strings, so ordering them is left
                 * to callers.
                 */
                private String work_time;
                private String end_time;
                private String local;
                private String work_describe;
                private String sex_need;
                private String person_count;
                private String pay_money;
                private String view_count;
                /**
                 * img and small_img are set independently, so one may be null while the other is
                 * not.
                 */
                private String img;
                private String small_img;
                private String add_time;
                private String contacts_name;
                private String contacts_qq;
                private String contacts_phone;
                private String user_id;
                private String status;

                public String getAdd_time() {
                    return add_time;
                }

                public void setAdd_time(String add_time) {
                    this.add_time = add_time;
                }

                public String getComiket_id() {
                    return comiket_id;
                }

                public void setComiket_id(String comiket_id) {
                    this.comiket_id = comiket_id;
                }

                public String getContacts_name() {
                    return contacts_name;
                }

                public void setContacts_name(String contacts_name) {
                    this.contacts_name = contacts_name;
                }

                public String getContacts_phone() {
                    return contacts_phone;
                }

                public void setContacts_phone(String contacts_phone) {
                    this.contacts_phone = contacts_phone;
                }

                public String getContacts_qq() {
                    return contacts_qq;
                }

                public void setContacts_qq(String contacts_qq) {
                    this.contacts_qq = contacts_qq;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public void setEnd_time(String end_time) {
                    this.end_time = end_time;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getJob_name() {
                    return job_name;
                }

                public void setJob_name(String job_name) {
                    this.job_name = job_name;
                }

                public String getLocal() {
                    return local;
                }

                public void setLocal(String local) {
                    this.local = local;
                }

                public String getPay_money() {
                    return pay_money;
                }

                public void setPay_money(String pay_money) {
                    this.pay_money = pay_money;
                }

                public String getPerson_count() {
                    return person_count;
                }

                public void setPerson_count(String person_count) {
                    this.person_count = person_count;
                }

                public String getSex_need() {
                    return sex_need;
                }

                public void setSex_need(String sex_need) {
                    this.sex_need = sex_need;
                }

                public String getSmall_img() {
                    return small_img;
                }

                public void setSmall_img(String small_img) {
                    this.small_img = small_img;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getType_id() {
                    return type_id;
                }

                public void setType_id(String type_id) {
                    this.type_id = type_id;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public String getView_count() {
                    return view_count;
                }

                public void setView_count(String view_count) {
                    this.view_count = view_count;
                }

                public String getWork_describe() {
                    return work_describe;
                }

                public void setWork_describe(String work_describe) {
                    this.work_describe = work_describe;
                }

                /**
                 * The last accessor pair. Like every other one here, it stores and returns the
                 * String unchanged, null included.
                 */
                public String getWork_time() {
                    return work_time;
                }

                public void setWork_time(String work_time) {
                    this.work_time = work_time;
                }
            }
        }
    }
}
