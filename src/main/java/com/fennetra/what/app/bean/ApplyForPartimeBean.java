/*
 * Holds one parsed list response: an int code, an info message and a list of DataBean entries,
 * each with photo, age, describe, job, num, star and status strings. No field here has a setter,
 * so values come only from deserialization and stay exactly as parsed.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class ApplyForPartimeBean {

    private int code;
    private String info;
    /**
     * Stays null when the response has no data key, so callers iterating it need that check first.
     */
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
         * Id of the application; updatePersonState sends it as apply_id.
         */
        private String id;
        private String life_photo;
        /**
         * Age, num, star and status are all kept as strings as received, so any numeric comparison
         * or sum must parse them first.
         */
        private String age;
        private String describe;
        private String job;
        private String lev_name;
        private String num;
        private String real_name;
        private String star;
        private String status;

        public String getId() {
            return id;
        }

        public String getLife_photo() {
            return life_photo;
        }

        public String getAge() {
            return age;
        }

        public String getDescribe() {
            return describe;
        }

        public String getJob() {
            return job;
        }

        public String getLev_name() {
            return lev_name;
        }

        public String getNum() {
            return num;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getStar() {
            return star;
        }

        public String getStatus() {
            return status;
        }
    }
}
