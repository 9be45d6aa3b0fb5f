package com.example.gexiaotu.wechat

/**
 * Success receives the authorization code from WeChat; the failure message may be null.
 */
interface IWeChatLoginCallbackListener {
    /**
     * 登录成功回调
     *
     * @param code
     */
    fun onWechatLoginSuccess(code: String)

    /**
     * 登录失败回调
     *
     * @param message
     */
    fun onWechatLoginFailed(message: String?)
}
