/*
 * Stand-in for the okhttputils library: one built request. The three timeouts (milliseconds)
 * apply to this call only; execute() sends it asynchronously through the shared client, parses
 * the response on OkHttp's thread with the callback's parseNetworkResponse, and hands the result
 * (onResponse) or the failure (onError: network error, HTTP status other than 2xx, parse error,
 * cancel) to the callback on the main thread. Upload progress reaches inProgress there too.
 */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private final Request request;
    private final Exception buildError;
    private long connTimeOut;
    private long readTimeOut;
    private long writeTimeOut;
    private volatile Call call;
    private volatile boolean canceled;

    public RequestCall(Request request, Exception buildError) {
        this.request = request;
        this.buildError = buildError;
    }

    public RequestCall connTimeOut(long connTimeOut) {
        this.connTimeOut = connTimeOut;
        return this;
    }

    public RequestCall readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    public RequestCall writeTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return this;
    }

    /**
     * Only onResponse, onError and inProgress reach the callback, while the library's execute()
     * also calls onBefore before sending and onAfter after the result.
     */
    public void execute(final Callback callback) {
        final int id = 0;
        final Handler main = new Handler(Looper.getMainLooper());
        if (buildError != null) {
            deliverError(main, callback, null, buildError, id);
            return;
        }
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        // A timeout left at zero keeps the shared client's value, where the library puts its own
        // default in place of each unset one.
        if (connTimeOut > 0 || readTimeOut > 0 || writeTimeOut > 0) {
            client = client.newBuilder()
                    .connectTimeout(connTimeOut > 0 ? connTimeOut : client.connectTimeoutMillis(), TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeOut > 0 ? readTimeOut : client.readTimeoutMillis(), TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeOut > 0 ? writeTimeOut : client.writeTimeoutMillis(), TimeUnit.MILLISECONDS)
                    .build();
        }
        Request toSend = request;
        if (callback != null && request.body() != null) {
            toSend = request.newBuilder()
                    .method(request.method(), new CountingRequestBody(request.body(), new CountingRequestBody.Listener() {
                        @Override
                        public void onRequestProgress(final long bytesWritten, final long contentLength) {
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.inProgress(bytesWritten * 1.0f / contentLength, contentLength, id);
                                }
                            });
                        }
                    }))
                    .build();
        }
        call = client.newCall(toSend);
        // A cancel() made before execute() still takes effect here, while in the library it does
        // nothing because no call exists yet.
        if (canceled) {
            call.cancel();
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliverError(main, callback, c, e, id);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (c.isCanceled()) {
                        deliverError(main, callback, c, new IOException("Canceled"), id);
                        return;
                    }
                    if (!response.isSuccessful()) {
                        deliverError(main, callback, c, new IOException("request failed, response code is: " + response.code()), id);
                        return;
                    }
                    if (callback == null) {
                        return;
                    }
                    final Object result = callback.parseNetworkResponse(response, id);
                    main.post(new Runnable() {
                        @SuppressWarnings("unchecked")
                        @Override
                        public void run() {
                            callback.onResponse(result, id);
                        }
                    });
                } catch (Exception e) {
                    deliverError(main, callback, c, e, id);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    public void cancel() {
        canceled = true;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }

    private static void deliverError(Handler main, final Callback callback, final Call call, final Exception e, final int id) {
        if (callback == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
            }
        });
    }
}
