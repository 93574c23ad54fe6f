/*
 * Small working replacement of the JsBridge library (com.github.lzyzsd.jsbridge), written from the
 * app's calls: a BridgeHandler takes the data of one message from the page's JavaScript and may
 * answer it through the CallBackFunction.
 */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
