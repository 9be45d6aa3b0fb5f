// Stand-in for the trade and sign-in SDK (com.alibaba.baichuan), which is not served by the registry. The
// trade service is not rebuilt: there is nothing to set up, so init reports success at once.
package com.alibaba.baichuan.android.trade;

import android.app.Application;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {
    public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
        callback.onSuccess();
    }
}
