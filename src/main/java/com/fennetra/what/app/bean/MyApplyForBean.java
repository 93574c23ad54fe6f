/*
 * Holds a list-shaped record: an int code, a String info and a List of DataBean entries, each a
 * flat set of Strings plus one Object field. Callers fill it through setters and read it by
 * looping over getData(), which returns the stored list itself and is null until setData runs.
 * There is no logic, validation or copying anywhere in it.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class MyApplyForBean {

    /**
     * An int, so an unset code and 0 read the same.
     */
    private int code;
    private String info;
    /**
     * A List here, where HostInfoBean holds a single DataBean. It is null rather than empty until
     * set, so loops over getData() need a null check.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Returns the live list, so changes made through it alter this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Distinct from HostInfoBean.DataBean despite the shared simple name. Its fields match
     * HostInfoBean's WorkBean plus work_comiket_id and score, with end_time typed Object.
     */
    public static class DataBean {

        private String id;
        /**
         * work_comiket_id and comiket_id are separate fields, and nothing here links or compares
         * them.
         */
        private String work_comiket_id;
        private String comiket_id;
        private String type_id;
        private String title;
        private String job_name;
        private String work_time;
        /**
         * Typed Object rather than String, so a value of any type can be stored. Test with
         * instanceof before casting, because a cast to String throws ClassCastException when
         * something else was stored.
         */
        private Object end_time;
        private String local;
        private String work_describe;
        private String sex_need;
        private String person_count;
        private String pay_money;
        private String view_count;
        private String img;
        private String small_img;
        private String add_time;
        private String contacts_name;
        private String contacts_qq;
        private String contacts_phone;
        private String user_id;
        private String status;
        /**
         * score is a String, so numeric use needs parsing, and Integer.parseInt throws on a null
         * or non-numeric value.
         */
        private String score;

        public String getWork_comiket_id() {
            return work_comiket_id;
        }

        public void setWork_comiket_id(String work_comiket_id) {
            this.work_comiket_id = work_comiket_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getComiket_id() {
            return comiket_id;
        }

        public void setComiket_id(String comiket_id) {
            this.comiket_id = comiket_id;
        }

        public String getView_count() {
            return view_count;
        }

        public void setView_count(String view_count) {
            this.view_count = view_count;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getWork_time() {
            return work_time;
        }

        public void setWork_time(String work_time) {
            this.work_time = work_time;
        }

        public String getContacts_name() {
            return contacts_name;
        }

        public void setContacts_name(String contacts_name) {
            this.contacts_name = contacts_name;
        }

        public String getContacts_qq() {
            return contacts_qq;
        }

        public void setContacts_qq(String contacts_qq) {
            this.contacts_qq = contacts_qq;
        }

        public String getContacts_phone() {
            return contacts_phone;
        }

        public void setContacts_phone(String contacts_phone) {
            this.contacts_phone = contacts_phone;
        }

        public String getPerson_count() {
            return person_count;
        }

        public void setPerson_count(String person_count) {
            this.person_count = person_count;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getLocal() {
            return local;
        }

        public void setLocal(String local) {
            this.local = local;
        }

        public String getWork_describe() {
            return work_describe;
        }

        public void setWork_describe(String work_describe) {
            this.work_describe = work_describe;
        }

        public String getSex_need() {
            return sex_need;
        }

        public void setSex_need(String sex_need) {
            this.sex_need = sex_need;
        }

        public String getJob_name() {
            return job_name;
        }

        public void setJob_name(String job_name) {
            this.job_name = job_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        /**
         * Returns whatever object was stored, or null.
         */
        public Object getEnd_time() {
            return end_time;
        }

        public void setEnd_time(Object end_time) {
            this.end_time = end_time;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getSmall_img() {
            return small_img;
        }

        public void setSmall_img(String small_img) {
            this.small_img = small_img;
        }
    }
}
