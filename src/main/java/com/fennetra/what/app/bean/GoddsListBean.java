/*
 * Holds a list of goods, each with id, picture, description, price and title Strings, behind an
 * int code and info text.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class GoddsListBean {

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

        private String id;
        private String pic;
        private String describe;
        /**
         * money is text, so a value such as "19.90" must be parsed, for example to BigDecimal,
         * before any sum; the bean does no conversion.
         */
        private String money;
        private String title;

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getDescribe() {
            return describe;
        }

        public String getMoney() {
            return money;
        }

        public String getTitle() {
            return title;
        }
    }
}
