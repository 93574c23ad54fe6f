package com.fennetra.what.app.adapter;

import com.fennetra.what.app.bean.BuyBoothBean;

import java.util.List;

/**
 * A booth purchase built on screen; its ticket_info list is turned into JSON with Gson and sent
 * with the order.
 */
public class BuyBoothTicket {

    /**
     * Amounts and ids are held as strings and are not checked or computed here. The caller fills
     * count and total.
     */
    private List<BuyBoothBean.DataBean> ticket_info;
    private String count;
    private String mzid;
    private String total;
    private String uid;

    public List<BuyBoothBean.DataBean> getTicket_info() {
        return ticket_info;
    }

    public void setTicket_info(List<BuyBoothBean.DataBean> ticket_info) {
        // The list is kept by reference, so later changes to it show in the purchase.
        this.ticket_info = ticket_info;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setMzid(String mzid) {
        this.mzid = mzid;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
