/*
 * Small working replacement of the JsBridge library (com.github.lzyzsd.jsbridge), written from the
 * app's calls: the answer channel of one bridge message, in either direction.
 */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
