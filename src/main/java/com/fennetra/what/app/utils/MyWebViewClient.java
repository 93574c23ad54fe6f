/*
 * Adds nothing to BridgeWebViewClient; it only passes the BridgeWebView to the parent constructor,
 * so all behavior is inherited.
 */
package com.fennetra.what.app.utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

public class MyWebViewClient extends BridgeWebViewClient {

    public MyWebViewClient(BridgeWebView webView) {
        super(webView);
    }
}
