/*
 * Writes one info line before chain.proceed and one after it returns. A proceed that throws
 * therefore leaves only the request line. The response line ends with the request URL, so a search
 * over the log can match on a path.
 */
package com.normelia.battery.clear.util.net.log;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request and its response under tag.
 */
public class LoggerInterceptor implements Interceptor {
    private final String tag;

    public LoggerInterceptor(String tag) {
        this.tag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.i(tag, "request: " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // The code and message are read from the response line only; the body is left unread for
        // later interceptors and callbacks.
        Log.i(tag, "response: " + response.code() + " " + response.message() + " " + request.url());
        return response;
    }
}
