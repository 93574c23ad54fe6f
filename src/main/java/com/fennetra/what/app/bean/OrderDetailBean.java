package com.fennetra.what.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the ticket-order detail request. It is Serializable, as is each DataBean, because the
 * screens keep whole responses in the disk cache (ACache) and read them back.
 */
public class OrderDetailBean implements Serializable {

    /**
     * No serialVersionUID is declared. Adding, removing or retyping a field here changes the
     * computed one, and copies already in the cache then fail to read back.
     */
    private int code;
    /**
     * Every element must stay Serializable. A list holding a type that is not fails when it is
     * written to the cache.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One ticket of the order. type is the ticket state as text ("0", "1", "3", "5"). ckeck
     * (checked for refund) and visiable (refund check box shown) are local list state, not server
     * data, and start false.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String code;
        private String ticket_id;
        private String money;
        /**
         * Compare type with equals against strings such as "1". Using == on strings compares
         * references.
         */
        private String type;
        private String one;
        private String two;
        private String mz_title;
        private String mz_local;
        private String s_time;
        private String e_time;
        private String id_code;
        private String send_to;
        /**
         * ckeck and visiable are not transient. The refund selection is written into the disk
         * cache with the server data and comes back when the cache is read.
         */
        private boolean ckeck;
        private boolean visiable;

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getTicket_id() {
            return ticket_id;
        }

        public String getMoney() {
            return money;
        }

        public String getType() {
            return type;
        }

        public String getOne() {
            return one;
        }

        public String getTwo() {
            return two;
        }

        public String getMz_title() {
            return mz_title;
        }

        public String getMz_local() {
            return mz_local;
        }

        public String getS_time() {
            return s_time;
        }

        public String getE_time() {
            return e_time;
        }

        public String getId_code() {
            return id_code;
        }

        public String getSend_to() {
            return send_to;
        }

        public boolean isCkeck() {
            return ckeck;
        }

        public void setCkeck(boolean ckeck) {
            this.ckeck = ckeck;
        }

        public boolean isVisiable() {
            return visiable;
        }

        public void setVisiable(boolean visiable) {
            this.visiable = visiable;
        }
    }
}
