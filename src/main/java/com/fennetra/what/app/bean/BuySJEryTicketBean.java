package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Request body for an upgrade-ticket purchase, built on screen and turned into JSON with Gson
 * before it is sent.
 */
public class BuySJEryTicketBean {

    /**
     * Any field left unset stays null, and Gson omits null fields by default, so that key is
     * missing from the JSON.
     */
    private String uid;
    private String count;
    private String mzid;
    /**
     * Takes SJEryTicketBean.DataBean items directly, so whatever state those objects hold is what
     * gets serialised.
     */
    private List<SJEryTicketBean.DataBean> ticket_info;
    private String total;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setMzid(String mzid) {
        this.mzid = mzid;
    }

    public void setTicket_info(List<SJEryTicketBean.DataBean> ticket_info) {
        this.ticket_info = ticket_info;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
