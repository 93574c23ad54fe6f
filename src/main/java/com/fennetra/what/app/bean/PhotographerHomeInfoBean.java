/*
 * Decodes the contact reply into nested read-only objects. The outer object holds code and data,
 * data holds the phone and the description, and an address object pairs the street text with its
 * coordinates.
 */
package com.fennetra.what.app.bean;

/**
 * Response of a photographer's contact data: studio address with its coordinates, phone and
 * description.
 */
public class PhotographerHomeInfoBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * address may be null.
     */
    public static class DataBean {

        private String phone;
        private String describe;
        /**
         * Callers must check this for null before reading coordinates through it.
         */
        private AddressBean address;

        public String getPhone() {
            return phone;
        }

        public String getDescribe() {
            return describe;
        }

        public AddressBean getAddress() {
            return address;
        }

        public static class AddressBean {

            private String address;
            /**
             * Latitude and longitude are strings, so a map caller must parse them, for example
             * with Double.parseDouble on each, before building a position.
             */
            private String latitude;
            private String longitude;

            public String getAddress() {
                return address;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }
        }
    }
}
