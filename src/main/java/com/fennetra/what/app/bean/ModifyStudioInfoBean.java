/*
 * Holds one studio record behind an int code: address, image, phone, user name, id, a latitude and
 * longitude pair, and a list of labels each with an id and name.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class ModifyStudioInfoBean {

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
         * label reads null when nothing filled it; LabelBean here holds only id and name, like
         * FormalLabelBean.DataBean but without setters.
         */
        private List<LabelBean> label;
        private String address;
        private String img;
        private String phone;
        private String user_name;
        private String id;
        /**
         * latitude and longitude arrive as Strings, so callers must parse them before use as
         * numbers; for example, Double.parseDouble("31.2") gives 31.2.
         */
        private String latitude;
        private String longitude;

        public List<LabelBean> getLabel() {
            return label;
        }

        public String getAddress() {
            return address;
        }

        public String getImg() {
            return img;
        }

        public String getPhone() {
            return phone;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getId() {
            return id;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public static class LabelBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
