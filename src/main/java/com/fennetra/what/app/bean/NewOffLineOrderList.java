/*
 * Models a response that carries only an int code, which reads 0 when unset.
 */
package com.fennetra.what.app.bean;

public class NewOffLineOrderList {

    private int code;

    public int getCode() {
        return code;
    }
}
