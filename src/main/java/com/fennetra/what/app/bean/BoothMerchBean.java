/*
 * Holds a parsed response whose single DataBean carries a description and one StallImgBean image
 * object, next to the int code.
 */
package com.fennetra.what.app.bean;

public class BoothMerchBean {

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
         * stall_img is an object with a url, not a bare string, so reading the link takes two null
         * checks.
         */
        private StallImgBean stall_img;
        private String stall_des;

        public StallImgBean getStall_img() {
            return stall_img;
        }

        public String getStall_des() {
            return stall_des;
        }

        public static class StallImgBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
