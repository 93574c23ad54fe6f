/*
 * Holds a part-time worker's profile response as plain fields read through getters, with no logic
 * of its own. The top level carries the status code and one DataBean. DataBean nests the worker's
 * own data (WorkerAuthBean with its JobBean list) and the past jobs (WorkerCommentBean, each with
 * its CommentBean list). No value is converted or checked, so numbers sent as text, such as
 * w_count or score, stay strings and callers parse them.
 */
package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of a part-time worker's profile: the worker's own data, the viewer's role and the
 * worker's past jobs with their comments.
 */
public class PartTimeInfoBean {

    /**
     * As an int it reads 0 when the response never sets it.
     */
    private int code;
    /**
     * Stays null when the response has no data object, so callers check it before reading any
     * nested value.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * role 0 hides the worker's contact data and 1 shows it.
     */
    public static class DataBean {

        private WorkerAuthBean worker_auth;
        /**
         * An int, unlike most flags in these beans; when the response leaves it out it reads 0,
         * which is the hidden-contact case.
         */
        private int role;
        private List<WorkerCommentBean> worker_comment;

        public WorkerAuthBean getWorker_auth() {
            return worker_auth;
        }

        public int getRole() {
            return role;
        }

        public List<WorkerCommentBean> getWorker_comment() {
            return worker_comment;
        }

        public static class WorkerAuthBean {

            private String real_name;
            /**
             * age is an int, while the count and money fields beside it are text.
             */
            private int age;
            private String w_count;
            private String worker_level;
            private String techang;
            private String expect_money;
            private String describe;
            private String phone;
            private String qq;
            private String life_photo;
            /**
             * Job categories the worker offers; null when the response has none, so callers test
             * it before looping.
             */
            private List<JobBean> job;

            public String getReal_name() {
                return real_name;
            }

            public int getAge() {
                return age;
            }

            public String getW_count() {
                return w_count;
            }

            public String getWorker_level() {
                return worker_level;
            }

            public String getTechang() {
                return techang;
            }

            public String getExpect_money() {
                return expect_money;
            }

            public String getDescribe() {
                return describe;
            }

            public String getPhone() {
                return phone;
            }

            public String getQq() {
                return qq;
            }

            public String getLife_photo() {
                return life_photo;
            }

            public List<JobBean> getJob() {
                return job;
            }

            /**
             * A job category the worker offers.
             */
            public static class JobBean {

                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }

        /**
         * One past job: w_id identifies it, score is text, and img and small_img are two separate
         * image strings.
         */
        public static class WorkerCommentBean {

            private String w_id;
            private String title;
            private String score;
            private String img;
            private String small_img;
            /**
             * Comments on this job; null when absent, so callers check before looping.
             */
            private List<CommentBean> comment;

            public String getW_id() {
                return w_id;
            }

            public String getTitle() {
                return title;
            }

            public String getScore() {
                return score;
            }

            public String getImg() {
                return img;
            }

            public String getSmall_img() {
                return small_img;
            }

            public List<CommentBean> getComment() {
                return comment;
            }

            /**
             * One comment: the commenter's head image and name, the time as text and the message.
             */
            public static class CommentBean {

                private String head;
                private String uname;
                private String time;
                private String message;

                public String getHead() {
                    return head;
                }

                public String getUname() {
                    return uname;
                }

                public String getTime() {
                    return time;
                }

                public String getMessage() {
                    return message;
                }
            }
        }
    }
}
