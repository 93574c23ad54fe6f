package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of a photographer's ratings: the average star count and one page of rating messages.
 */
public class PhotographyEvaluaBean {

    private int code;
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

    public static class DataBean {

        /**
         * This star is an int, so a missing key reads as 0. The star in MessBean is text.
         */
        private int star;
        private List<MessBean> mess;

        public int getStar() {
            return star;
        }

        public List<MessBean> getMess() {
            return mess;
        }

        /**
         * star is text holding a whole number of stars.
         */
        public static class MessBean {

            private String id;
            private String avatar;
            private String nickname;
            private String add_time;
            private String message;
            /**
             * Parse this before use, e.g. "4" gives 4. Integer.parseInt throws on empty text.
             */
            private String star;
            private ZanBean zan;

            public String getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getMessage() {
                return message;
            }

            public String getStar() {
                return star;
            }

            public ZanBean getZan() {
                return zan;
            }

            /**
             * zan_type is "1" when the viewer has not liked the rating and "2" when it has; zan_num
             * is the like count as text.
             */
            public static class ZanBean {

                private String zan_type;
                /**
                 * Parse zan_num before counting, e.g. "3" plus one like gives "4".
                 */
                private String zan_num;

                public String getZan_type() {
                    return zan_type;
                }

                public String getZan_num() {
                    return zan_num;
                }
            }
        }
    }
}
