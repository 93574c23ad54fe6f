/*
 * Holds a response nested three deep: data wraps one formal record, and that record carries text
 * fields, a list of pictures that each wrap one img_750 entry with size and pid, and a list of
 * skill tags with image URLs. Callers walk getData, then getFormal, then the field, and each step
 * can return null when nothing filled it. Counts such as msg_count, zan_count, gz_count and
 * visit_num are Strings, so any arithmetic needs parsing by the caller.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class FormalDetailsBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The only member of DataBean, so getFormal returning null leaves no record fields to
         * read.
         */
        private FormalBean formal;

        public FormalBean getFormal() {
            return formal;
        }

        public static class FormalBean {

            /**
             * Kept as a String like the other counts in this class, so it can hold text that is
             * not a number; parse it before any arithmetic.
             */
            private String msg_count;
            private String add_time;
            private String begin;
            private String bgimg;
            private String head;
            private String title;
            private String uname;
            private String zan_count;
            private List<FormalPicBean> formal_pic;
            private String gz_count;
            /**
             * is_gz and is_zan are String flags, not booleans, so callers compare their text
             * themselves.
             */
            private String is_gz;
            private String is_zan;
            private String label;
            private String last;
            private String other;
            /**
             * role is a list of Strings here, unlike the single role String in
             * FormalListBean.DataBean.
             */
            private List<String> role;
            private String shoot;
            private String signed;
            private List<SkillTagsBean> skill_tags;
            private String source;
            private String user_id;
            private String visit_num;

            public String getMsg_count() {
                return msg_count;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getBegin() {
                return begin;
            }

            public String getBgimg() {
                return bgimg;
            }

            public String getHead() {
                return head;
            }

            public String getTitle() {
                return title;
            }

            public String getUname() {
                return uname;
            }

            public String getZan_count() {
                return zan_count;
            }

            public List<FormalPicBean> getFormal_pic() {
                return formal_pic;
            }

            public String getGz_count() {
                return gz_count;
            }

            public String getIs_gz() {
                return is_gz;
            }

            public String getIs_zan() {
                return is_zan;
            }

            public String getLabel() {
                return label;
            }

            public String getLast() {
                return last;
            }

            public String getOther() {
                return other;
            }

            public List<String> getRole() {
                return role;
            }

            public String getShoot() {
                return shoot;
            }

            public String getSigned() {
                return signed;
            }

            public List<SkillTagsBean> getSkill_tags() {
                return skill_tags;
            }

            public String getSource() {
                return source;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getVisit_num() {
                return visit_num;
            }

            /**
             * Each picture only wraps one Img750Bean, so reaching a URL takes
             * getFormal_pic().get(i).getImg_750().getUrl(), with a null check at each step.
             */
            public static class FormalPicBean {

                private Img750Bean img_750;

                public Img750Bean getImg_750() {
                    return img_750;
                }

                public static class Img750Bean {

                    private String url;
                    /**
                     * height and width are ints, so a ratio needs float division: with width 750
                     * and height 1000, height / width in int math is 1, while 1000f / 750 is about
                     * 1.33.
                     */
                    private int height;
                    private String pid;
                    private int width;

                    public String getUrl() {
                        return url;
                    }

                    public int getHeight() {
                        return height;
                    }

                    public String getPid() {
                        return pid;
                    }

                    public int getWidth() {
                        return width;
                    }
                }
            }

            /**
             * Holds only an image URL per tag; there is no name or id field.
             */
            public static class SkillTagsBean {

                private String img_url;

                public String getImg_url() {
                    return img_url;
                }
            }
        }
    }
}
