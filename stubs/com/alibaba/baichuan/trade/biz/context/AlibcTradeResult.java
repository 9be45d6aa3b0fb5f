// Stand-in for a trade result of the trade SDK (com.alibaba.baichuan), which is not served by the registry.
// The app reads nothing from it, and the stand-in trade never produces one.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
