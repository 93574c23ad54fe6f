package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of the order-rating request: the show (comiket) with its selectable rating labels and
 * the ticket agent, either of which may be null.
 */
public class OrderComLableBean {

    /**
     * code reads 0 until it is set, the int default. This response carries no info message, so
     * code is the only status to check.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private AgentBean agent;
        private ComiketBean comiket;

        public AgentBean getAgent() {
            return agent;
        }

        public ComiketBean getComiket() {
            return comiket;
        }

        public static class AgentBean {

            private String avatar;
            private String score_num;

            public String getAvatar() {
                return avatar;
            }

            public String getScore_num() {
                return score_num;
            }
        }

        /**
         * score_score is text holding a whole number, which the rating screen parses as an int.
         */
        public static class ComiketBean {

            /**
             * img may be null, so check it before reading url_220.
             */
            private ImgBean img;
            private String name;
            /**
             * score_score must hold digits only. Text such as "4.5", or a null value, does not
             * parse as an int.
             */
            private String score_score;
            private String score_num;
            /**
             * label stays null when it is never set. Check it before iterating, because null and
             * an empty list are not the same.
             */
            private List<LabelBean> label;

            public ImgBean getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getScore_score() {
                return score_score;
            }

            public String getScore_num() {
                return score_num;
            }

            public List<LabelBean> getLabel() {
                return label;
            }

            public static class ImgBean {

                private String url_220;

                public String getUrl_220() {
                    return url_220;
                }
            }

            /**
             * ischeck is local selection state of the label in the tag list; it is not sent by the
             * server and starts false.
             */
            public static class LabelBean {

                private String id;
                private String name;
                /**
                 * The getter is named ischeck(), not isIscheck(). Bean-style tools that look for
                 * isIscheck will not find it.
                 */
                private boolean ischeck;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public boolean ischeck() {
                    return ischeck;
                }

                /**
                 * The selection is stored on the LabelBean object itself. Two lists that share the
                 * same objects therefore share their checked state.
                 */
                public void setIscheck(boolean ischeck) {
                    this.ischeck = ischeck;
                }
            }
        }
    }
}
