// Stand-in for the search answer listener of the place search SDK (com.tencent.lbssearch), which ships with the
// served map SDK whose map cannot run on the JVM host.
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T result);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
