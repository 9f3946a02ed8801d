/*
 * Runs asynchronous GET requests through one shared OkHttpClient. get() returns a GetBuilder that
 * gathers a url and a tag into a RequestCall. RequestCall.execute hands the request to the shared
 * instance, which enqueues it on OkHttp's threads. There the Callback parses the response, and its
 * result or error is posted through a main-looper Handler. The instance is made lazily with a
 * default client unless initClient has installed one; cancelTag finds calls by their request tag.
 */
package com.normelia.battery.clear.util.net;

import android.os.Handler;
import android.os.Looper;

import com.normelia.battery.clear.util.net.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends GET requests through one OkHttpClient and hands each result to its Callback on the main
 * thread.
 */
public class OkHttpUtils {
    /**
     * volatile so that an instance installed by initClient on one thread is seen by getInstance on
     * another.
     */
    private static volatile OkHttpUtils mInstance;
    private final OkHttpClient mOkHttpClient;
    private final Handler mDelivery = new Handler(Looper.getMainLooper());

    private OkHttpUtils(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient;
    }

    /**
     * Every later request goes through okHttpClient.
     */
    public static synchronized OkHttpUtils initClient(OkHttpClient okHttpClient) {
        // Each call replaces the instance, so requests executed afterwards use the new client,
        // while calls already enqueued stay on the old one.
        mInstance = new OkHttpUtils(okHttpClient);
        return mInstance;
    }

    public static OkHttpUtils getInstance() {
        // Without a prior initClient, the first call builds a default OkHttpClient.
        if (mInstance == null) {
            initClient(new OkHttpClient());
        }
        return mInstance;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    /**
     * Cancels the queued and running requests that carry tag.
     */
    public void cancelTag(Object tag) {
        // The dispatcher keeps queued and running calls in separate lists, so both are scanned; a
        // queued call that is cancelled does not go on to run.
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    private <T> void execute(Request request, final Callback<T> callback, final int id) {
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // onFailure runs on an OkHttp thread, so the error is moved to the main looper
                // before callback sees it.
                mDelivery.post(() -> callback.onError(call, e, id));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response on every path, including after
                // parseNetworkResponse has read the body.
                try (Response ignored = response) {
                    // A call cancelled after its response arrived is reported through onError
                    // rather than as a result.
                    if (call.isCanceled()) {
                        throw new IOException("Canceled");
                    }
                    // Non-2xx codes become errors before any parsing; for example, a 404 reaches
                    // onError as "Response code 404", and parseNetworkResponse is not called.
                    if (!response.isSuccessful()) {
                        throw new IOException("Response code " + response.code());
                    }
                    // Parsing runs here on OkHttp's thread, so slow parsing or file writing stays
                    // off the main thread; only the finished result is posted.
                    T result = callback.parseNetworkResponse(response, id);
                    mDelivery.post(() -> callback.onResponse(result, id));
                } catch (Exception e) {
                    // Any exception, including one thrown by parseNetworkResponse, reaches onError
                    // with the same id.
                    mDelivery.post(() -> callback.onError(call, e, id));
                }
            }
        });
    }

    public static class GetBuilder {
        private final Request.Builder builder = new Request.Builder();

        public GetBuilder url(String url) {
            builder.url(url);
            return this;
        }

        public GetBuilder tag(Object tag) {
            builder.tag(tag);
            return this;
        }

        public RequestCall build() {
            return new RequestCall(builder.build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        public <T> void execute(Callback<T> callback) {
            // Requests sent this way carry id 0, and getInstance is read at this moment, so the
            // client installed most recently is used.
            getInstance().execute(request, callback, 0);
        }
    }
}
