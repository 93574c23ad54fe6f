package com.fennetra.what.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the signed-in user's own profile for the "my" page. It is Serializable, with all its
 * nested types, because the profile is handed to the role screen as a Serializable extra.
 */
public class PersonalInfo implements Serializable {

    /**
     * Every nested type must stay Serializable. A field of a type that is not makes passing the
     * profile as an extra fail.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * sex "2" is female. is_sign 1 means not signed in today. auth_zb is true for a verified
     * organiser.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String nickname;
        private String head;
        private String phone;
        /**
         * sex is text, so compare it with equals("2"). PartTimeJobAuthBean encodes sex as "男" and
         * "女" instead.
         */
        private String sex;
        private int age;
        private String signed;
        private String bgimage;
        private String me_follow_per_num;
        private String follow_me;
        private String visitor_num;
        /**
         * is_sign is an int, so compare it with 1 directly. An absent value reads 0, not 1.
         */
        private int is_sign;
        /**
         * auth_zb reads false when it is absent, which shows as not verified.
         */
        private boolean auth_zb;
        private DengjiBean dengji;
        private RoleBean role;
        /**
         * skill_tags stays null when it is absent. Check it before iterating.
         */
        private List<SkillTagsBean> skill_tags;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHead() {
            return head;
        }

        public String getPhone() {
            return phone;
        }

        public String getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public String getSigned() {
            return signed;
        }

        public String getBgimage() {
            return bgimage;
        }

        public String getMe_follow_per_num() {
            return me_follow_per_num;
        }

        public String getFollow_me() {
            return follow_me;
        }

        public String getVisitor_num() {
            return visitor_num;
        }

        public int getIs_sign() {
            return is_sign;
        }

        public boolean isAuth_zb() {
            return auth_zb;
        }

        public DengjiBean getDengji() {
            return dengji;
        }

        public RoleBean getRole() {
            return role;
        }

        public List<SkillTagsBean> getSkill_tags() {
            return skill_tags;
        }

        /**
         * Level and points: up_jifen is text holding the points needed for the next level,
         * now_jifen the points held.
         */
        public static class DengjiBean implements Serializable {

            private String level;
            /**
             * now_jifen is an int while up_jifen is text. Parse up_jifen before comparing the two,
             * for example now_jifen 120 against "200".
             */
            private int now_jifen;
            private String up_jifen;

            public String getLevel() {
                return level;
            }

            public int getNow_jifen() {
                return now_jifen;
            }

            public String getUp_jifen() {
                return up_jifen;
            }
        }

        public static class RoleBean implements Serializable {

            /**
             * Each role flag is an int and reads 0 until it is set.
             */
            private int is_agent;
            private int is_photographer;
            private int is_zbf;

            public int getIs_agent() {
                return is_agent;
            }

            public int getIs_photographer() {
                return is_photographer;
            }

            public int getIs_zbf() {
                return is_zbf;
            }
        }

        /**
         * A skill tag shown as an image.
         */
        public static class SkillTagsBean implements Serializable {

            private String img_url;

            public String getImg_url() {
                return img_url;
            }
        }
    }
}
