/*
 * Maps the reply for one user's home page into nested types. DataBean holds the profile and
 * counts, AuthInfoBean the role flags, and its ZbfInfoBean and GuestInfoBean the role details with
 * shows, workers and companies. The tree is read top-down, so each object or list level can be
 * null when its key is missing, and a caller must check it before descending. Only is_gz can be
 * changed after parsing; every other field is fixed at mapping time.
 */
package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of a user's home page as seen on the organiser detail screen: profile, verified roles
 * with their shows and companies, photo albums and comments.
 */
public class SponsorDetailBean {

    private int code;
    /**
     * data is null when the reply has no data key, so every read below it starts with a null check
     * here.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * sex "1" is male and "2" female. is_gz is "1" when not followed and "2" when followed. Only
     * the size of my_photo is read; user_comment holds the comment rows.
     */
    public static class DataBean {

        private String nickname;
        private String avatar;
        private String signed;
        private String sex;
        private String level;
        private String card;
        /**
         * Both follow counts arrive as strings, so showing them needs no conversion, but any
         * arithmetic needs parsing first.
         */
        private String me_follow_count;
        private String follow_me_count;
        /**
         * is_me is the only int flag in DataBean while is_gz is a string, so is_me is compared as
         * a number and is_gz with equals against "1" or "2". Mixing the two styles gives wrong
         * results; for example, is_gz == "2" compares references.
         */
        private int is_me;
        private String is_gz;
        private AuthInfoBean auth_info;
        /**
         * The element type is left as Object, so entries map to generic JSON values; a missing key
         * makes the list null, not empty, so a size read needs a null check first.
         */
        private List<Object> my_photo;
        /**
         * Comment rows reuse UserCommentBean from PersonalInfoBean, so both replies must share
         * that row shape, and changing that class changes how these rows are mapped too.
         */
        private List<PersonalInfoBean.DataBean.UserCommentBean> user_comment;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSigned() {
            return signed;
        }

        public String getSex() {
            return sex;
        }

        public String getLevel() {
            return level;
        }

        public String getCard() {
            return card;
        }

        public String getMe_follow_count() {
            return me_follow_count;
        }

        public String getFollow_me_count() {
            return follow_me_count;
        }

        public int getIs_me() {
            return is_me;
        }

        public String getIs_gz() {
            return is_gz;
        }

        /**
         * Lets the follow state be flipped in place, for example from "1" to "2" after a follow,
         * so the held bean matches what is shown without fetching the page again.
         */
        public void setIs_gz(String is_gz) {
            this.is_gz = is_gz;
        }

        public AuthInfoBean getAuth_info() {
            return auth_info;
        }

        public List<Object> getMy_photo() {
            return my_photo;
        }

        public List<PersonalInfoBean.DataBean.UserCommentBean> getUser_comment() {
            return user_comment;
        }

        /**
         * Each is_* flag is 1 when the user is verified for that role and 0 when not. zbfInfo and
         * guestInfo may be null.
         */
        public static class AuthInfoBean {

            /**
             * The four flags are ints, so each check is a plain comparison with 1; more than one
             * can be 1 at once, since nothing here ties them together.
             */
            private int is_guest;
            private int is_zbf;
            private int is_shoper;
            private int is_worker;
            /**
             * zbfInfo and guestInfo are camelCase while the rest of the reply uses underscores, so
             * the JSON keys must be spelled the same way for mapping to fill them.
             */
            private ZbfInfoBean zbfInfo;
            private GuestInfoBean guestInfo;

            public int getIs_guest() {
                return is_guest;
            }

            public int getIs_zbf() {
                return is_zbf;
            }

            public int getIs_shoper() {
                return is_shoper;
            }

            public int getIs_worker() {
                return is_worker;
            }

            public ZbfInfoBean getZbfInfo() {
                return zbfInfo;
            }

            public GuestInfoBean getGuestInfo() {
                return guestInfo;
            }

            /**
             * recent lists the organiser's coming shows and held the shows already held; the screen
             * shows the first of each.
             */
            public static class ZbfInfoBean {

                /**
                 * Reading the first show needs a size check on each list, because an empty recent
                 * or held list has no index 0 and get(0) would throw.
                 */
                private List<RecentBean> recent;
                private List<HeldBean> held;

                public List<RecentBean> getRecent() {
                    return recent;
                }

                public List<HeldBean> getHeld() {
                    return held;
                }

                /**
                 * work is the part-time job posted for the show and may be null.
                 */
                public static class RecentBean {

                    /**
                     * Prices, times and the organiser's name are all strings as sent; s_time and
                     * e_time are not parsed here, so any date logic happens in the caller.
                     */
                    private String title;
                    private CoverurlBean coverurl;
                    private String app_price;
                    private String local_price;
                    private String s_time;
                    private String e_time;
                    private String address;
                    private String sponsoruname;
                    private WorkBean work;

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

                    public String getAddress() {
                        return address;
                    }

                    public String getSponsoruname() {
                        return sponsoruname;
                    }

                    public WorkBean getWork() {
                        return work;
                    }

                    /**
                     * RecentBean and HeldBean each declare their own CoverurlBean with one url
                     * field. They are separate types, so one cannot be assigned to the other even
                     * though the shape is the same.
                     */
                    public static class CoverurlBean {

                        private String url;

                        public String getUrl() {
                            return url;
                        }
                    }

                    public static class WorkBean {

                        /**
                         * All job fields, pay_money and work_time included, are strings, so no
                         * number or time parsing happens during mapping.
                         */
                        private String title;
                        private String pay_money;
                        private String work_time;
                        private String local;
                        private String add_time;

                        public String getTitle() {
                            return title;
                        }

                        public String getPay_money() {
                            return pay_money;
                        }

                        public String getWork_time() {
                            return work_time;
                        }

                        public String getLocal() {
                            return local;
                        }

                        public String getAdd_time() {
                            return add_time;
                        }
                    }
                }

                /**
                 * HeldBean repeats the show fields of RecentBean but has no work; instead it
                 * carries feedback photos and workers, and both lists can be null or empty.
                 */
                public static class HeldBean {

                    private String title;
                    private CoverurlBean coverurl;
                    private String app_price;
                    private String local_price;
                    private String s_time;
                    private String e_time;
                    private String address;
                    private String sponsoruname;
                    private List<ReturnImgBean> return_img;
                    /**
                     * worker_info holds only avatars, so a worker strip built from it can show
                     * faces but no names.
                     */
                    private List<WorkerInfoBean> worker_info;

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

                    public String getAddress() {
                        return address;
                    }

                    public String getSponsoruname() {
                        return sponsoruname;
                    }

                    public List<ReturnImgBean> getReturn_img() {
                        return return_img;
                    }

                    public List<WorkerInfoBean> getWorker_info() {
                        return worker_info;
                    }

                    public static class CoverurlBean {

                        private String url;

                        public String getUrl() {
                            return url;
                        }
                    }

                    /**
                     * A feedback photo of the show.
                     */
                    public static class ReturnImgBean {

                        private String url;

                        public String getUrl() {
                            return url;
                        }
                    }

                    /**
                     * A part-time worker of the show; uhead is the worker's avatar URL.
                     */
                    public static class WorkerInfoBean {

                        private String uhead;

                        public String getUhead() {
                            return uhead;
                        }
                    }
                }
            }

            /**
             * Pairs a text message with com_info, a list of company rows that each carry only a
             * title and an s_time string.
             */
            public static class GuestInfoBean {

                private String message;
                private List<ComInfoBean> com_info;

                public String getMessage() {
                    return message;
                }

                public List<ComInfoBean> getCom_info() {
                    return com_info;
                }

                public static class ComInfoBean {

                    private String title;
                    private String s_time;

                    public String getTitle() {
                        return title;
                    }

                    public String getS_time() {
                        return s_time;
                    }
                }
            }
        }
    }
}
