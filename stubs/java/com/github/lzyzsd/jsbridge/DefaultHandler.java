/*
 * Small working replacement of the JsBridge library (com.github.lzyzsd.jsbridge), written from the
 * app's calls: the handler for page messages that name no registered handler. Nothing on this side
 * handles them, so it answers with no data (null), which lets the page's callback run and finish.
 */
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            // Answers null, unlike JsBridge, which answers "DefaultHandler response data".
            function.onCallBack(null);
        }
    }
}
