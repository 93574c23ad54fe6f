/*
 * Maps the reply that lists organisers grouped by city: data holds one DataBean per city, each
 * with its NameBean rows.
 */
package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of the organisers that accept a one-ticket pass, grouped by city.
 */
public class SupportHostFrafBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * name lists the organisers in the city.
     */
    public static class DataBean {

        private String city;
        /**
         * Despite its name, name is a list of organiser rows, not a string; an empty or missing
         * list leaves a city with no entries to show.
         */
        private List<NameBean> name;

        public String getCity() {
            return city;
        }

        public List<NameBean> getName() {
            return name;
        }

        public static class NameBean {

            /**
             * id is a string, so matching an organiser against another id uses equals.
             */
            private String id;
            private String nickname;
            private String avatar;

            public String getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
