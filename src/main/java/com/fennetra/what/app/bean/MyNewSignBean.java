/*
 * Models a sign-in response: the top-level int code and a single DataBean that holds benyue,
 * count, a date list, is_sign and qdk.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class MyNewSignBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String benyue;
        private String count;
        private List<String> date;
        /**
         * is_sign is the only int in DataBean, so it reads 0 when unset, while the String fields
         * and the date list read null.
         */
        private int is_sign;
        private String qdk;

        public String getBenyue() {
            return benyue;
        }

        public String getCount() {
            return count;
        }

        public List<String> getDate() {
            return date;
        }

        public int getIs_sign() {
            return is_sign;
        }

        public String getQdk() {
            return qdk;
        }
    }
}
