package com.fennetra.what.app.bean;

/**
 * Body of a pay request: the order id and the total to pay. The pay screens fill it with the
 * setters.
 */
public class OrderPayBody {

    /**
     * There are no getters. Once filled, the values cannot be read back through this class.
     */
    private String orderid;
    private String total;

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
