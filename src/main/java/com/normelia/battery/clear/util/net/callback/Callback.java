package com.normelia.battery.clear.util.net.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * What a request's result is turned into (on OkHttp's thread), and where it is handed on the main
 * thread.
 */
public abstract class Callback<T> {
    public void inProgress(float progress, long total, int id) {
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
