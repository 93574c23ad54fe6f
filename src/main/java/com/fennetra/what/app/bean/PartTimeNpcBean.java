/*
 * Holds the part-time worker list response: status code, message and a list of DataBean rows. Each
 * row has a worker's summary and a list of job images, all read through getters only.
 */
package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of the part-time worker list.
 */
public class PartTimeNpcBean {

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

        private String uid;
        private String uname;
        private String head;
        /**
         * An int that reads 0 when absent, while work_count stays text.
         */
        private int age;
        private String work_count;
        private String lev_name;
        private String des;
        /**
         * Each JobImgBean wraps one image URL string; the list is null when the response omits it.
         */
        private List<JobImgBean> job_img;

        public String getUid() {
            return uid;
        }

        public String getUname() {
            return uname;
        }

        public String getHead() {
            return head;
        }

        public int getAge() {
            return age;
        }

        public String getWork_count() {
            return work_count;
        }

        public String getLev_name() {
            return lev_name;
        }

        public String getDes() {
            return des;
        }

        public List<JobImgBean> getJob_img() {
            return job_img;
        }

        public static class JobImgBean {

            private String img_url;

            public String getImg_url() {
                return img_url;
            }
        }
    }
}
