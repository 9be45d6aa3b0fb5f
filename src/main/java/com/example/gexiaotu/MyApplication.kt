package com.example.gexiaotu

import android.app.Application
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The application: keeps the instance the screens reach through instance(), whether a screen of
 * the app is in front, and the WeChat api registered under the app's id.
 */
class MyApplication : Application() {
    var isRunForeground = false
        private set

    override fun onCreate() {
        super.onCreate()
        instance = this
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
