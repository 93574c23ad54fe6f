/*
 * Two-outcome callback, onSuccess or onFailed, where neither outcome carries data.
 */
package com.fennetra.what.app.interf;

public interface MyCallBack {
    void onSuccess();
    void onFailed();
}
