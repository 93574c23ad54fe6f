/*
 * Holds one parsed record of shop and contact strings, wrapped in a single DataBean next to the
 * int code rather than in a list. Every DataBean field is a read-only String, so a missing key
 * shows up as null on its getter.
 */
package com.fennetra.what.app.bean;

public class BusinessAuthBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String address;
        private String des;
        private String phone;
        private String qq;
        /**
         * sheng, shi and xian are separate fields and are never combined here; any joined form has
         * to be built by the caller.
         */
        private String sheng;
        private String shop_brand;
        private String shop_logo;
        private String weixin;
        private String shi;
        private String xian;

        public String getAddress() {
            return address;
        }

        public String getDes() {
            return des;
        }

        public String getPhone() {
            return phone;
        }

        public String getQq() {
            return qq;
        }

        public String getSheng() {
            return sheng;
        }

        public String getShop_brand() {
            return shop_brand;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getWeixin() {
            return weixin;
        }

        public String getShi() {
            return shi;
        }

        public String getXian() {
            return xian;
        }
    }
}
