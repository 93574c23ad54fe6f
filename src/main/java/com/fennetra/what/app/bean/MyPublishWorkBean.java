/*
 * Models one published work in detail: an int code and a single DataBean. That bean holds title,
 * work_describe, job_name, pay_money, person_count, sex_need, timing, status, type_id, an img, the
 * contacts_name, contacts_phone and contacts_qq fields, the comiket_id and comiket_name, and
 * location split into sheng, shi and xian plus local. Only getters are offered.
 */
package com.fennetra.what.app.bean;

public class MyPublishWorkBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String contacts_qq;
        private String img;
        /**
         * comiket_id and comiket_name are stored independently; nothing here checks that the name
         * belongs to the id.
         */
        private String comiket_id;
        private String comiket_name;
        private String contacts_name;
        private String contacts_phone;
        private String end_time;
        private String job_name;
        private String local;
        private String pay_money;
        /**
         * person_count and pay_money are Strings like every other DataBean field, so numeric
         * checks need a parse that handles null or non-numeric text.
         */
        private String person_count;
        private String sex_need;
        /**
         * sheng, shi and xian are three separate Strings beside local, and nothing here ties them
         * together.
         */
        private String sheng;
        private String shi;
        private String status;
        private String title;
        private String type_id;
        private String work_describe;
        private String work_time;
        private String xian;

        public String getContacts_qq() {
            return contacts_qq;
        }

        public String getImg() {
            return img;
        }

        public String getComiket_id() {
            return comiket_id;
        }

        public String getComiket_name() {
            return comiket_name;
        }

        public String getContacts_name() {
            return contacts_name;
        }

        public String getContacts_phone() {
            return contacts_phone;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getJob_name() {
            return job_name;
        }

        public String getLocal() {
            return local;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getPerson_count() {
            return person_count;
        }

        public String getSex_need() {
            return sex_need;
        }

        public String getSheng() {
            return sheng;
        }

        public String getShi() {
            return shi;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getType_id() {
            return type_id;
        }

        public String getWork_describe() {
            return work_describe;
        }

        public String getWork_time() {
            return work_time;
        }

        public String getXian() {
            return xian;
        }
    }
}
