package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of the year's streak gifts shown in the strip at the bottom of the sign-in page.
 */
public class SignYearGiftListBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * lianxu_days is the current streak in days, counted from 1.
     */
    public static class DataBean {

        /**
         * Reads 0 when the key is absent, which is below the streak's first value of 1.
         */
        private int lianxu_days;
        private List<JiangBean> jiang;

        public int getLianxu_days() {
            return lianxu_days;
        }

        public List<JiangBean> getJiang() {
            return jiang;
        }

        /**
         * is_open is 1 (not yet open), 2 (can be claimed) or 3 (claimed).
         */
        public static class JiangBean {

            private String level;
            /**
             * Text like level, so it must be parsed before any arithmetic.
             */
            private String leiji;
            private String is_img;
            /**
             * An int, unlike the text fields beside it; a missing key gives 0, which is none of
             * the three states.
             */
            private int is_open;

            public String getLevel() {
                return level;
            }

            public String getLeiji() {
                return leiji;
            }

            public String getIs_img() {
                return is_img;
            }

            public int getIs_open() {
                return is_open;
            }
        }
    }
}
