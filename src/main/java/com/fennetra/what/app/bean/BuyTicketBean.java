package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Request body for a ticket purchase, built on screen and turned into JSON with Gson before it
 * is sent.
 */
public class BuyTicketBean {

    /**
     * Any field left unset stays null, and Gson omits null fields by default, so that key is
     * missing from the JSON.
     */
    private String count;
    private String mzid;
    /**
     * Takes TicketTypeBean.DataBean items directly, so their current state is what gets
     * serialised.
     */
    private List<TicketTypeBean.DataBean> ticket_info;
    private String total;
    private String uid;

    public void setCount(String count) {
        this.count = count;
    }

    public void setMzid(String mzid) {
        this.mzid = mzid;
    }

    public void setTicket_info(List<TicketTypeBean.DataBean> ticket_info) {
        this.ticket_info = ticket_info;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
