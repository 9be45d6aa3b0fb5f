// Stand-in for the init callback of the trade and sign-in SDK (com.alibaba.baichuan), which is not served by
// the registry.
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
