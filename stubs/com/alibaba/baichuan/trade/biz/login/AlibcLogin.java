// Stand-in for the sign-in of the trade and sign-in SDK (com.alibaba.baichuan), which is not served by the
// registry. The sign-in service is not rebuilt, so signing in always fails.
package com.alibaba.baichuan.trade.biz.login;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(AlibcLoginCallback callback) {
        callback.onFailure(-1, "淘宝登录服务不可用");
    }
}
