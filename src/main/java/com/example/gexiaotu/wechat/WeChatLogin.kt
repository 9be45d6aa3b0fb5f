/*
 * Starts a WeChat authorization login and passes the returned code to a registered listener. One
 * lazily created instance holds both the IWXAPI handle and the listener between the outgoing
 * request and the response. wechatLogin stores the listener and creates and registers the API. It
 * reports a failure message unless WeChat is installed and new enough; otherwise it sends an auth
 * request. The answer comes back when WXEntryActivity calls onResp on this same instance, so
 * wechatLogin must run first for a listener to be set.
 */
package com.example.gexiaotu.wechat

import android.util.Log
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WeChatLogin {


    var wXApi: IWXAPI? = null //微信api

    private constructor() {}

    companion object {
        private var wechatPay: WeChatLogin? = null
        val instance: WeChatLogin?
            get() {
                // Double-checked locking: the outer test avoids taking the lock once the instance
                // exists, and the inner test keeps two threads from both constructing one.
                if (wechatPay == null) {
                    synchronized(WeChatLogin::class.java) {
                        if (wechatPay == null) wechatPay = WeChatLogin()
                    }
                }
                return wechatPay
            }
    }

    var mWechatLoginCallbackListener: IWeChatLoginCallbackListener? = null

    fun init(appId: String?) {
        wXApi = WXAPIFactory.createWXAPI(
            Utils.getApp(),
            null
        )
        wXApi!!.registerApp(appId)
    }

    /**
     * 微信登录
     *
     * @param appId                     微信appid
     * @param wechatLoginCallbackListener 授权后回调code，到后台access_token再到应用提交(不似支付宝登录)
     */
    fun wechatLogin(appId: String?, wechatLoginCallbackListener: IWeChatLoginCallbackListener) {
        mWechatLoginCallbackListener = wechatLoginCallbackListener
        init(appId)

        if (!checkWx()) {
            if (mWechatLoginCallbackListener != null) mWechatLoginCallbackListener!!.onWechatLoginFailed(
                "未安装微信或者微信版本过低"
            )
            return
        }
        //第二步：发起微信登录
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo" //获取用户从相似走文门票授权和获取用户信息
        req.state = "" //第三步:wxapi/WXEntryActivity 接收微信服务器回调

        wXApi!!.sendReq(req)
    }

    //第四步:
    fun onResp(error_code: String?, message: String?) {
        Log.e("RetrofitManager", "resp.code==" + error_code)
        if (mWechatLoginCallbackListener != null) mWechatLoginCallbackListener!!.onWechatLoginSuccess(
            error_code!!
        )
    }


    //判断微信是否安装
    private fun checkWx(): Boolean {
        // True only when the package scan and the SDK both find WeChat and its supported API level
        // is at least the given constant; otherwise false.
        return if (isWeixinAvilible && wXApi!!.isWXAppInstalled) {
            wXApi!!.getWXAppSupportAPI() >= 0x22000001
        } else false
    }

    //微信是否安装
    private val isWeixinAvilible: Boolean
        private get() = appIsAvilible("com.tencent.mm")

    /**
     * 检查app是否安装
     */
    private fun appIsAvilible(packageName: String): Boolean {
        val packageManager = Utils.getApp().packageManager //获取packagemanager
        val pinfo = packageManager.getInstalledPackages(0) //获取所有已安装程序的包信息
        for (i in pinfo.indices) {
            if (pinfo[i].packageName == packageName) return true
        }
        return false
    }
}
