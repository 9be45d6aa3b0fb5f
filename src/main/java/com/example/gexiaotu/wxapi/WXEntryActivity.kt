/*
 * Receives WeChat's callback intents and turns the responses into app events. On creation it
 * builds and registers its own IWXAPI, then hands the intent to whichever API applies, with this
 * activity as the event handler, so results arrive in onResp. Any successful response posts a
 * ShareEvent on the default EventBus. Authorization responses also go to the WeChatLogin singleton
 * on success, or show a toast when denied or cancelled. The activity finishes after each response.
 */
package com.example.gexiaotu.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.example.gexiaotu.event.ShareEvent
import com.example.gexiaotu.myUtils.ShareResultListener
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.wechat.WeChatLogin
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

class WXEntryActivity : FragmentActivity(), IWXAPIEventHandler {
    // IWXAPI 是第三方app和微信通信的openapi接口
    private var api: IWXAPI? = null
    private var shareResultListener: ShareResultListener? =null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //分享获取结果
        api = WXAPIFactory.createWXAPI(
            this,
            "YOUR_WECHAT_APP_ID",
            false
        )
        api?.registerApp("YOUR_WECHAT_APP_ID")

        // The intent goes to WeChatLogin's api when it is initialized, else to this activity's;
        // without an initialized login API the activity closes at once.
        if (WeChatLogin.instance != null && WeChatLogin.instance!!.wXApi != null) {
            WeChatLogin.instance!!.wXApi!!.handleIntent(
                intent,
                this
            )
        } else {
            api?.handleIntent(intent, this)
            finish()
        }

    }


    fun setShareResultListener(listener: ShareResultListener){
        this.shareResultListener = listener
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the newest callback rather than
        // the one that created the activity.
        setIntent(intent)
        if (WeChatLogin.instance != null && WeChatLogin.instance!!.wXApi != null) WeChatLogin.instance!!.wXApi!!.handleIntent(
            intent,
            this
        ) else if (api != null) api!!.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {

    }

    override fun onResp(baseResp: BaseResp?) {
        // This check runs for every response type, so a successful login also posts a ShareEvent.
        if (baseResp?.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(ShareEvent())
        }


        // The cast below holds only because the type has just been checked against
        // COMMAND_SENDAUTH.
        if (baseResp!!.type ==
            ConstantsAPI.COMMAND_SENDAUTH
        ) {
            //授权
            resp = baseResp as SendAuth.Resp
            //判断WeChatLogin实例是否为空
            if (WeChatLogin.instance != null) {
                when (resp!!.errCode) {
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                        //在微信手机界面点击拒绝授权
                        ToastUtil.showShort(this, "登录失败")
                    }
                    BaseResp.ErrCode.ERR_USER_CANCEL ->
                        //在微信手机界面点击取消授权
                        ToastUtil.showShort(this, "取消登录")
                    // Only ERR_OK reaches the login listener; other error codes fall through the
                    // when with no action or message.
                    BaseResp.ErrCode.ERR_OK -> WeChatLogin.instance!!.onResp(
                        resp!!.code.toString(),
                        resp!!.errStr
                    )
                }
            }
        }
        // The activity closes here whatever the response type or result.
        finish()
    }

    private var resp: SendAuth.Resp? = null


}
