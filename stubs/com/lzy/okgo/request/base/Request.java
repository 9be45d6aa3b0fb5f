// Stand-in for OkGo 3.x com.lzy.okgo.request.base.Request: the request builder (tag, retryCount, params,
// execute). The HTTP request is built only after callback.onStart, so params the callback adds there are sent.
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    /**
     * Starts at 0 in this stub, so a call is not retried unless retryCount is set; OkGo instead
     * takes its global retry count, 3 by default.
     */
    protected int retryCount;
    protected HttpParams params = new HttpParams();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public HttpParams getParams() {
        return params;
    }

    protected abstract okhttp3.Request generateRequest();

    public void execute(final AbsCallback<T> callback) {
        callback.onStart(this);
        final Handler delivery = OkGo.getInstance().getDelivery();
        final okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (RuntimeException e) {
            delivery.post(() -> {
                callback.onError(Response.error(e));
                callback.onFinish();
            });
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            private int retried = 0;

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) return;
                if (retried < retryCount) {
                    retried++;
                    OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(this);
                    return;
                }
                deliver(Response.error(e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                // Any non-2xx code is an error here; OkGo reports only 404 and 5xx as errors and
                // converts other codes.
                if (!response.isSuccessful()) {
                    response.close();
                    deliver(Response.error(new IOException("HTTP " + response.code() + " " + request.url())));
                    return;
                }
                Response<T> result;
                try {
                    result = Response.success(callback.convertResponse(response));
                } catch (Throwable t) {
                    result = Response.error(t);
                }
                deliver(result);
            }

            private void deliver(Response<T> result) {
                delivery.post(() -> {
                    if (result.getException() == null) callback.onSuccess(result);
                    else callback.onError(result);
                    callback.onFinish();
                });
            }
        });
    }
}
