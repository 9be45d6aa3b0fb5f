// Stand-in for the logger of the trade SDK (com.alibaba.baichuan), which is not served by the registry:
// writes to the platform log.
package com.alibaba.baichuan.trade.common.utils;

import android.util.Log;

public class AlibcLogger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
