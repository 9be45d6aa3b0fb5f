// Stand-in for the place search service of the place search SDK (com.tencent.lbssearch), which ships with the
// served map SDK whose map cannot run on the JVM host. The search service is not rebuilt: every query is
// answered, on the main thread, with no places.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;

public class TencentSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<SuggestionResultObject> listener) {
        handler.post(() -> listener.onSuccess(0, new SuggestionResultObject()));
    }

    public void search(SearchParam param, HttpResponseListener<SearchResultObject> listener) {
        handler.post(() -> listener.onSuccess(0, new SearchResultObject()));
    }
}
