/*
 * Carries the current user's stored part-time application back so a form can be filled from it.
 * The top level has the status code and one DataBean of form values. The job categories sit in
 * DataBean's own JobBean list, declared apart from the one in the worker profile bean though it
 * has the same two fields.
 */
package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of the current user's saved part-time job application, used to fill the form again.
 */
public class PartTimeJobAuthBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * age and money are numbers; sex is "男" or "女".
     */
    public static class DataBean {

        private String rname;
        private String sex;
        /**
         * age and money are ints that read 0 when the response leaves them out, so a missing value
         * cannot be told apart from a real 0.
         */
        private int age;
        private int money;
        private String birthday;
        private String des;
        private String img;
        private String phone;
        private String qq;
        private String techang;
        private String sheng;
        private String shi;
        private String xian;
        /**
         * null when no categories were saved; callers test it before looping.
         */
        private List<JobBean> job;

        public String getRname() {
            return rname;
        }

        public String getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public int getMoney() {
            return money;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getDes() {
            return des;
        }

        public String getImg() {
            return img;
        }

        public String getPhone() {
            return phone;
        }

        public String getQq() {
            return qq;
        }

        public String getTechang() {
            return techang;
        }

        public String getSheng() {
            return sheng;
        }

        public String getShi() {
            return shi;
        }

        public String getXian() {
            return xian;
        }

        public List<JobBean> getJob() {
            return job;
        }

        /**
         * One saved category: id and name as text.
         */
        public static class JobBean {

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
