package com.fennetra.what.app.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Response of a photography order's detail: the booked package and the customer.
 */
public class PhotoOrderDeatailsBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The JSON key is "package", a Java keyword, so the field is named packageX.
     */
    public static class DataBean {

        /**
         * Without this annotation Gson looks for a key "packageX". The response has no such key,
         * so packageX would stay null.
         */
        @SerializedName("package")
        private PackageXBean packageX;
        private UserBean user;

        public PackageXBean getPackageX() {
            return packageX;
        }

        public UserBean getUser() {
            return user;
        }

        /**
         * status is the order state as text ("1" unpaid and so on). change_time is null when the
         * shoot was not moved.
         */
        public static class PackageXBean {

            /**
             * These field names must match the JSON keys exactly. A misspelled one reads as null
             * without any error.
             */
            private String package_id;
            private String order_num;
            private String title;
            private String money;
            private String pay_money;
            /**
             * status is a String, so compare it with equals. Using == tests identity and can fail
             * for equal text.
             */
            private String status;
            private String start_time;
            /**
             * Check this for null before showing it.
             */
            private String change_time;
            private String add_time;

            public String getPackage_id() {
                return package_id;
            }

            public String getOrder_num() {
                return order_num;
            }

            public String getTitle() {
                return title;
            }

            public String getMoney() {
                return money;
            }

            public String getPay_money() {
                return pay_money;
            }

            public String getStatus() {
                return status;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getChange_time() {
                return change_time;
            }

            public String getAdd_time() {
                return add_time;
            }
        }

        public static class UserBean {

            private String nickname;
            private String phone;

            public String getNickname() {
                return nickname;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
