/*
 * Holds a recruitment-detail response: an int code, an info message and a list of DataBean
 * records. Each record is a flat set of text fields (ids, counts, contact details, pay, location,
 * description and image paths) with no nested objects. Apart from end_time, every field is a
 * String, so numeric-looking values such as view_count, person_count and pay_money reach callers
 * as text and must be parsed before use. The data list is returned by reference and is null until
 * set.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class PartTimeRecruitBean {

    /**
     * code : 0
     * info : 获取招聘详细信息成功
     */

    private int code;
    private String info;
    /**
     * Always a list, so reading one record means get(0). That call throws NullPointerException if
     * the list was never set and IndexOutOfBoundsException if it is empty, so check both first.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record. Fields are stored exactly as given, with no trimming, parsing or defaults; an
     * int code of 0 above says nothing about whether these fields are filled.
     */
    public static class DataBean {
        /**
         * comiket_id : 活动id
         * contacts_name : 联系人
         */

        private String id;
        private String comiket_id;
        private String view_count;
        /**
         * add_time and work_time are kept as text; any date parsing, formatting or comparison is
         * left to callers.
         */
        private String add_time;
        private String work_time;
        private String contacts_name;
        /**
         * Contact numbers are Strings, which keeps leading zeros and separators that a numeric
         * type would drop.
         */
        private String contacts_qq;
        private String contacts_phone;
        private String person_count;
        private String title;
        /**
         * A String, so a value such as "150.50" keeps its digits exactly as sent; summing or
         * comparing amounts needs parsing first.
         */
        private String pay_money;
        private String local;
        private String work_describe;
        private String sex_need;
        private String job_name;
        private String user_id;
        private String status;
        private String img;
        /**
         * The only field typed as Object. It holds whatever value is assigned, so callers must
         * test it with instanceof, or handle null, before treating it as text or a number.
         */
        private Object end_time;
        private String type_id;
        /**
         * img and small_img are independent; nothing here derives one from the other or falls back
         * to one when the other is null.
         */
        private String small_img;
        private String uname;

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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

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

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }
    }
}
