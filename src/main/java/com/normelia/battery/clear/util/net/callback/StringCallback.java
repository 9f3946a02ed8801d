/*
 * Reads the whole body as a string on OkHttp's thread, before OkHttpUtils closes the response.
 */
package com.normelia.battery.clear.util.net.callback;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {
    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
