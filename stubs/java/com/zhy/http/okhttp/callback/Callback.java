/*
 * Stand-in for the okhttputils library: the callback of a RequestCall. parseNetworkResponse runs
 * on OkHttp's thread and turns the response into T; onResponse, onError and inProgress are called
 * on the main thread.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /** Progress of an upload (or of FileCallBack's download): 0..1 of total bytes. */
    public void inProgress(float progress, long total, int id) {
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
