// Stand-in for the sign-in callback of the trade and sign-in SDK (com.alibaba.baichuan), which is not served
// by the registry.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int result, String userId, String nick);

    void onFailure(int code, String msg);
}
