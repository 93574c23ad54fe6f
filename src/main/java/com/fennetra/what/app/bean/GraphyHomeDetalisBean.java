/*
 * Maps a response through Gson: data holds one package record with money, title, description and
 * user_id, plus a list of images that each carry one img_750 String.
 */
package com.fennetra.what.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GraphyHomeDetalisBean {

    /**
     * code is an int, so when the response lacks it, Gson leaves it at 0.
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

        // The JSON key is "package", which is not a legal Java field name.
        @SerializedName("package")
        private PackageXBean packageX;
        /**
         * img may be null or empty, and each ImgBean has only the one img_750 String.
         */
        private List<ImgBean> img;

        public PackageXBean getPackageX() {
            return packageX;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public static class PackageXBean {

            /**
             * money is a String like the other fields here, so prices need parsing before
             * arithmetic.
             */
            private String money;
            private String title;
            private String describe;
            private String user_id;

            public String getMoney() {
                return money;
            }

            public String getTitle() {
                return title;
            }

            public String getDescribe() {
                return describe;
            }

            public String getUser_id() {
                return user_id;
            }
        }

        public static class ImgBean {

            private String img_750;

            public String getImg_750() {
                return img_750;
            }
        }
    }
}
