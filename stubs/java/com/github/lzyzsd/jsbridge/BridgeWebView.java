/*
 * Small working replacement of the JsBridge library (com.github.lzyzsd.jsbridge), written from the
 * app's calls: a WebView with a message bridge to its page's JavaScript. The page gets
 * window.WebViewJavascriptBridge (callHandler(name, data, callback), send(data, callback),
 * registerHandler(name, function(data, respond)) and init(defaultHandler)) and the document event
 * "WebViewJavascriptBridgeReady" once it is there. A message from the page goes to the handler
 * registered under its name (the default handler when none is), on the main thread; callHandler
 * sends a message to a handler that the page registered, and its answer comes back to the
 * CallBackFunction.
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {

    private static final String NATIVE_NAME = "WebViewJavascriptBridgeNative";

    /** The JavaScript half, installed in each page once it has loaded. */
    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},seq=0,defaultHandler=null;"
            + "function post(m){window." + NATIVE_NAME + ".send(JSON.stringify(m));}"
            + "function send(name,data,cb){var m={handlerName:name,data:data};"
            + "if(cb){var id='js_'+(++seq);callbacks[id]=cb;m.callbackId=id;}post(m);}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(h){defaultHandler=h;},"
            + "send:function(data,cb){send(null,data,cb);},"
            + "callHandler:function(name,data,cb){send(name,data,cb);},"
            + "registerHandler:function(name,h){handlers[name]=h;},"
            + "_fromNative:function(m){"
            + "if(m.responseId){var cb=callbacks[m.responseId];delete callbacks[m.responseId];if(cb){cb(m.responseData);}return;}"
            + "var reply=m.callbackId?function(d){post({responseId:m.callbackId,responseData:d});}:function(){};"
            + "var h=(m.handlerName&&handlers[m.handlerName])||defaultHandler;if(h){h(m.data,reply);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<String, BridgeHandler>();
    private final Map<String, CallBackFunction> pendingAnswers = new HashMap<String, CallBackFunction>();
    private final List<JSONObject> waitingForPage = new ArrayList<JSONObject>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler = new DefaultHandler();
    private boolean pageReady;
    private long nextCallbackId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeSide(), NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    /** Sends data to the page's handler of that name; its answer goes to callBack. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                String id = "native_" + (++nextCallbackId);
                pendingAnswers.put(id, callBack);
                message.put("callbackId", id);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (pageReady) {
            dispatch(message);
        } else {
            waitingForPage.add(message);
        }
    }

    void onPageStarted() {
        pageReady = false;
    }

    void onPageFinished() {
        evaluateJavascript(BRIDGE_JS, null);
        pageReady = true;
        for (JSONObject message : waitingForPage) {
            dispatch(message);
        }
        waitingForPage.clear();
    }

    private void dispatch(JSONObject message) {
        evaluateJavascript("window.WebViewJavascriptBridge._fromNative(" + message + ");", null);
    }

    /** A message from the page: either a call of one of our handlers or the answer to our call. */
    private void receive(JSONObject message) {
        String responseId = stringOrNull(message, "responseId");
        if (responseId != null) {
            CallBackFunction answer = pendingAnswers.remove(responseId);
            if (answer != null) {
                answer.onCallBack(stringOrNull(message, "responseData"));
            }
            return;
        }
        final String callbackId = stringOrNull(message, "callbackId");
        CallBackFunction respond = new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (callbackId == null) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                dispatch(response);
            }
        };
        String handlerName = stringOrNull(message, "handlerName");
        BridgeHandler handler = handlerName == null ? null : handlers.get(handlerName);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler != null) {
            handler.handler(stringOrNull(message, "data"), respond);
        }
    }

    private static String stringOrNull(JSONObject object, String key) {
        if (object.isNull(key)) {
            return null;
        }
        Object value = object.opt(key);
        // The page may pass an object or a number as data; the handlers get its JSON text.
        return value instanceof String ? (String) value : String.valueOf(value);
    }

    /** Called by the page's JavaScript, on the WebView's own thread. */
    private class NativeSide {
        @JavascriptInterface
        public void send(String json) {
            final JSONObject message;
            try {
                message = new JSONObject(json);
            } catch (JSONException e) {
                return;
            }
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    receive(message);
                }
            });
        }
    }
}
