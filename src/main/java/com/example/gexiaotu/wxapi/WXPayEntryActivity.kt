/*
 * Receives WeChat's pay and mini-program callback intents through the WechatPay singleton's
 * IWXAPI, with this activity as the event handler. Mini-program launch responses are only logged
 * together with their extMsg. Pay responses are forwarded as an error code and message to
 * WechatPay.onResp, after which the activity finishes.
 */
package com.example.gexiaotu.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.example.gexiaotu.wechat.WechatPay
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : FragmentActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a WechatPay instance there is no API to handle the intent, so the activity
        // closes at once.
        if (WechatPay.instance != null) {
            if (WechatPay.instance!!.wXApi != null) WechatPay.instance!!.wXApi!!
                .handleIntent(
                    getIntent(),
                    this
                )
        } else finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (WechatPay.instance != null) WechatPay.instance!!.wXApi!!.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {

    }

    override fun onResp(baseResp: BaseResp) {
        if (baseResp.type ==
            ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM
        ) {
            // The cast relies on the type check above to match the response class.
            val launchMiniProResp = baseResp as WXLaunchMiniProgram.Resp
            val extraData = launchMiniProResp.extMsg //对应小程序组件 <button open-type="launchApp"> 中的 app-parameter 属性
            Log.i("lll", "content=$extraData" + baseResp.errStr + baseResp.errCode)
        } else if (baseResp.type ==
            ConstantsAPI.COMMAND_PAY_BY_WX
        ) {
            if (WechatPay.instance != null) {
                WechatPay.instance!!.onResp(baseResp.errCode, baseResp.errStr)
                // finish is reached only when the instance exists; otherwise the activity stays
                // open after a pay response.
                finish()
            }
        }
    }
}
