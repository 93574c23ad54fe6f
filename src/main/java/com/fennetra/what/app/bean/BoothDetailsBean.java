/*
 * Holds a parsed response of booth rows, each carrying count, danjia, des, one and two, together
 * with the int code and info.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class BoothDetailsBean {

    private int code;
    private String info;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Every DataBean field is a String, so count in particular must be parsed before any
         * arithmetic.
         */
        private String count;
        private String danjia;
        private String des;
        private String one;
        private String two;

        public String getCount() {
            return count;
        }

        public String getDanjia() {
            return danjia;
        }

        public String getDes() {
            return des;
        }

        public String getOne() {
            return one;
        }

        public String getTwo() {
            return two;
        }
    }
}
