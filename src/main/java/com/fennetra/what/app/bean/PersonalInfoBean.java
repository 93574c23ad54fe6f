/*
 * Holds another user's home page response: status code, message and one DataBean. DataBean gathers
 * the profile text, follow state and level, the skill tag images, a UserAuthBean of verified
 * roles, the photo albums and the comments left on the user. Only the follow flag and follower
 * count have setters, so those two can change in place; the rest stays as the response set it.
 */
package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of another user's home page: profile, verified roles, photo albums and comments.
 */
public class PersonalInfoBean {

    private int code;
    /**
     * Message sent next to the code; null when absent.
     */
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

    /**
     * is_me is 0 for another user's page. is_gz is "1" when not followed and "2" when followed;
     * gzcount is the follower count.
     */
    public static class DataBean {

        private String nickname;
        private String avatar;
        private String bgimage;
        private String sex;
        private String signed;
        /**
         * level is an int here, unlike the text level in the signed-in user's own profile.
         */
        private int level;
        private int is_me;
        private String is_gz;
        /**
         * The follower count is an int here, where the agent page keeps it as text, so it can be
         * raised or lowered directly, for example 12 to 13, without parsing.
         */
        private int gzcount;
        private List<SkillTagsBean> skill_tags;
        private UserAuthBean user_auth;
        private List<MyPhotoBean> my_photo;
        private List<UserCommentBean> user_comment;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBgimage() {
            return bgimage;
        }

        public String getSex() {
            return sex;
        }

        public String getSigned() {
            return signed;
        }

        public int getLevel() {
            return level;
        }

        public int getIs_me() {
            return is_me;
        }

        public String getIs_gz() {
            return is_gz;
        }

        /**
         * Changes the follow flag in this object only; use "1" or "2" so the meanings above still
         * hold.
         */
        public void setIs_gz(String is_gz) {
            this.is_gz = is_gz;
        }

        public int getGzcount() {
            return gzcount;
        }

        /**
         * Sets the count held in memory; no range check is made here, so a caller lowering it
         * keeps it from going below zero.
         */
        public void setGzcount(int gzcount) {
            this.gzcount = gzcount;
        }

        public List<SkillTagsBean> getSkill_tags() {
            return skill_tags;
        }

        public UserAuthBean getUser_auth() {
            return user_auth;
        }

        public List<MyPhotoBean> getMy_photo() {
            return my_photo;
        }

        public List<UserCommentBean> getUser_comment() {
            return user_comment;
        }

        /**
         * Same single-field shape as the skill tags in the user's own profile, but declared
         * separately and not Serializable.
         */
        public static class SkillTagsBean {

            private String img_url;

            public String getImg_url() {
                return img_url;
            }
        }

        /**
         * Each role flag is 1 when the user is verified for that role and 0 when not; the matching
         * *_info object holds that role's public data and may be null.
         */
        public static class UserAuthBean {

            /**
             * Five role flags as ints; a flag the response leaves out reads 0, the not-verified
             * value.
             */
            private int guest;
            private int shoper;
            private int worker;
            private int zbf;
            private int agent;
            /**
             * Each *_info type holds one text and one image under its own field names: message and
             * per_photo, des and shop_logo, des and life_photo, introduce and logo, describe and
             * photo. Code that shows them reads each pair by its own names.
             */
            private GuestInfoBean guest_info;
            private ShoperInfoBean shoper_info;
            private WorkerInfoBean worker_info;
            private ZbfInfoBean zbf_info;
            private AgentInfoBean agent_info;

            public int getGuest() {
                return guest;
            }

            public int getShoper() {
                return shoper;
            }

            public int getWorker() {
                return worker;
            }

            public int getZbf() {
                return zbf;
            }

            public int getAgent() {
                return agent;
            }

            public GuestInfoBean getGuest_info() {
                return guest_info;
            }

            public ShoperInfoBean getShoper_info() {
                return shoper_info;
            }

            public WorkerInfoBean getWorker_info() {
                return worker_info;
            }

            public ZbfInfoBean getZbf_info() {
                return zbf_info;
            }

            public AgentInfoBean getAgent_info() {
                return agent_info;
            }

            public static class GuestInfoBean {

                private String message;
                private String per_photo;

                public String getMessage() {
                    return message;
                }

                public String getPer_photo() {
                    return per_photo;
                }
            }

            public static class ShoperInfoBean {

                private String des;
                private String shop_logo;

                public String getDes() {
                    return des;
                }

                public String getShop_logo() {
                    return shop_logo;
                }
            }

            public static class WorkerInfoBean {

                private String des;
                private String life_photo;

                public String getDes() {
                    return des;
                }

                public String getLife_photo() {
                    return life_photo;
                }
            }

            public static class ZbfInfoBean {

                private String introduce;
                private String logo;

                public String getIntroduce() {
                    return introduce;
                }

                public String getLogo() {
                    return logo;
                }
            }

            public static class AgentInfoBean {

                private String describe;
                private String photo;

                public String getDescribe() {
                    return describe;
                }

                public String getPhoto() {
                    return photo;
                }
            }
        }

        /**
         * One album: its id, its name and four cover image strings, kept as separate fields rather
         * than a list, so each may be null on its own.
         */
        public static class MyPhotoBean {

            private String id;
            private String photo_name;
            private String cover_one;
            private String cover_two;
            private String cover_three;
            private String cover_four;

            public String getId() {
                return id;
            }

            public String getPhoto_name() {
                return photo_name;
            }

            public String getCover_one() {
                return cover_one;
            }

            public String getCover_two() {
                return cover_two;
            }

            public String getCover_three() {
                return cover_three;
            }

            public String getCover_four() {
                return cover_four;
            }
        }

        public static class UserCommentBean {

            private String head;
            private String pluname;
            /**
             * The commenter's level, an int that reads 0 when absent.
             */
            private int pllevel;
            /**
             * add_time is kept as text, as sent.
             */
            private String add_time;
            private String introduce;

            public String getHead() {
                return head;
            }

            public String getPluname() {
                return pluname;
            }

            public int getPllevel() {
                return pllevel;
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
