package com.example.gexiaotu.wechat

import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat Pay: startWeChatPay sends the order the server prepared to the WeChat app; its result
 * comes back through wxapi/WXPayEntryActivity to onResp, which tells the PayListener.
 */
class WechatPay private constructor() {

    var wXApi: IWXAPI? = null //微信api

    private var mPayListener: PayListener? = null

    companion object {
        private var wechatPay: WechatPay? = null

        @get:JvmName("instance")
        val instance: WechatPay?
            get() {
                if (wechatPay == null) {
                    synchronized(WechatPay::class.java) {
                        if (wechatPay == null) wechatPay = WechatPay()
                    }
                }
                return wechatPay
            }

        fun getInstance(): WechatPay? = instance
    }

    fun startWeChatPay(
        appId: String?,
        partnerId: String?,
        prepayId: String?,
        nonceStr: String?,
        timeStamp: String?,
        paySign: String?,
        payListener: PayListener
    ) {
        mPayListener = payListener
        wXApi = WXAPIFactory.createWXAPI(Utils.getApp(), null)
        wXApi!!.registerApp(appId)
        if (!wXApi!!.isWXAppInstalled) {
            payListener.onPayError("未安装微信或者微信版本过低")
            return
        }
        val req = PayReq()
        req.appId = appId
        req.partnerId = partnerId
        req.prepayId = prepayId
        req.packageValue = "Sign=WXPay"
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        req.sign = paySign
        wXApi!!.sendReq(req)
    }

    /** errCode of the pay response: 0 paid, -2 cancelled by the user, anything else failed. */
    fun onResp(errCode: Int, errStr: String?) {
        when (errCode) {
            0 -> mPayListener?.onPaySuccess()
            -2 -> mPayListener?.onPayCancel()
            else -> mPayListener?.onPayError(errStr ?: errCode.toString())
        }
        mPayListener = null
    }
}
