package com.example.gexiaotu

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.lzy.okgo.OkGo
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The application: keeps the instance the screens reach through instance(), whether a screen of
 * the app is in front, and the WeChat api registered under the app's id; starts the HTTP client
 * (OkGo) and the utility library (utilcode, whose Utils.getApp() the WeChat helpers use).
 */
class MyApplication : Application() {
    var isRunForeground = false
        private set

    override fun onCreate() {
        super.onCreate()
        instance = this
        OkGo.getInstance().init(this)
        Utils.init(this)
        api = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, true)
        api.registerApp(WECHAT_APP_ID)
    }

    fun setRunForeground(runForeground: Boolean) {
        isRunForeground = runForeground
    }

    companion object {
        const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
        private lateinit var instance: MyApplication
        lateinit var api: IWXAPI

        fun instance(): MyApplication = instance
    }
}
