/*
 * Holds a parsed list of groups, each a string one with a list of TwoBean options carrying money,
 * stock, describe and id strings. TwoBean is the only type here that can change after parsing,
 * because its int count has a setter.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class BuyBoothBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String one;
        private List<TwoBean> two;

        public String getOne() {
            return one;
        }

        public List<TwoBean> getTwo() {
            return two;
        }

        public static class TwoBean {

            /**
             * count starts at 0 when the response has no such key and is then changed through
             * setCount; it is the only field in this file with a setter.
             */
            private int count;
            private String app_money;
            private String describe;
            private String id;
            private String local_money;
            private String stock;
            private String two;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getApp_money() {
                return app_money;
            }

            public String getDescribe() {
                return describe;
            }

            public String getId() {
                return id;
            }

            public String getLocal_money() {
                return local_money;
            }

            public String getStock() {
                return stock;
            }

            public String getTwo() {
                return two;
            }
        }
    }
}
