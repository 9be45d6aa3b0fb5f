// Stand-in for the affiliate ids of the trade SDK (com.alibaba.baichuan), which is not served by the
// registry: keeps the three ids given.
package com.alibaba.baichuan.trade.biz.core.taoke;

public class AlibcTaokeParams {
    private final String pid;
    private final String unionId;
    private final String subPid;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
        this.unionId = unionId;
        this.subPid = subPid;
    }
}
