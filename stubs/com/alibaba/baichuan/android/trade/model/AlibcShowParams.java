// Stand-in for the page display options of the trade SDK (com.alibaba.baichuan), which is not served by the
// registry. The app sets none.
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {
}
