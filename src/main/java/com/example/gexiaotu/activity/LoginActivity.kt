/*
 * Sets up third-party SDKs when the login screen initializes, in this order: the X5 web core,
 * Bugly crash reporting, JPush and the Alibc trade SDK. Between JPush and Alibc, on API 24 or
 * higher it checks whether notifications are disabled and, if so, opens the system notification
 * settings. It also handles clicks on two login options, each of which opens LoginPhoneActivity
 * with a different "type" extra.
 */
package com.example.gexiaotu.activity

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View

import cn.jpush.android.api.JPushInterface

import com.alibaba.baichuan.android.trade.AlibcTradeSDK
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityLoginBinding
import com.example.gexiaotu.myUtils.AppUtils
import com.example.gexiaotu.myUtils.LogUtils
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk

import java.util.HashMap

class LoginActivity : BaseActivity<ActivityLoginBinding>() ,View.OnClickListener {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityLoginBinding
        = ActivityLoginBinding::inflate

    override fun initData() {
        initX5WebView()
        initBugly()
        JPushInterface.init(context)
        val manager = getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager
        // areNotificationsEnabled needs API 24 (N), so the version test must come first; && skips
        // the call on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !manager.areNotificationsEnabled()) {
            startNotificationSetting()
        }
        // Initialization runs asynchronously with the application as context.
        AlibcTradeSDK.asyncInit(application, object : AlibcTradeInitCallback {
            override fun onFailure(p0: Int, p1: String?) {

            }

            override fun onSuccess() {

            }
        })
    }

    /**
     * First tries the app notification settings screen, passing package and uid under both the
     * older extra keys and the platform key. The return skips the fallback once that start
     * succeeds.
     */
    private fun startNotificationSetting() {
        val applicationInfo = applicationInfo
        try {
            val intent = Intent()
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", applicationInfo.packageName)
            intent.putExtra("android.provider.extra.APP_PACKAGE", applicationInfo.packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
            startActivity(intent)
            return
        } catch (e: Exception) {
        }
        // Reached only when the first startActivity throws, for example when no activity handles
        // that action. It then opens the app's details page instead.
        val intent1 = Intent()
        intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent1.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // Uri.fromParts builds a "package:<name>" URI, the form the details screen expects.
        intent1.data = Uri.fromParts("package", applicationInfo.packageName, null)
        startActivity(intent1)
    }

    private fun initBugly() {
        val context = getApplicationContext()
        // 获取当前包名
        val packageName = context.packageName
        // 获取当前进程名
        val processName = AppUtils.getProcessName(android.os.Process.myPid()).toString()
        // 设置是否为上报进程
        val strategy = CrashReport.UserStrategy(context)
        // Only the process whose name equals the package name, normally the main one, uploads
        // crash reports.
        strategy.setUploadProcess(processName == packageName)
        // 初始化Bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy)
    }

    private fun initX5WebView() {
        //x5内核初始化接口
        val cb = object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(arg0: Boolean) {
                // x5内核初始化完成的回调
                LogUtils.d("onViewInitFinished is $arg0")
            }

            override fun onCoreInitFinished() {}
        }
        // The activity serves as context, and the callback above only logs whether view init
        // succeeded.
        QbSdk.initX5Environment(this, cb)
        // X5内核优化加载方案
        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
    }

    /**
     * A null view or any other id does nothing. Both branches start LoginPhoneActivity and differ
     * only in the "type" extra, "user" or "shop".
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.ll_password_login -> {   startActivity(Intent(context, LoginPhoneActivity::class.java).putExtra("type", "user")) }
            R.id.ll_phone_login -> { startActivity(Intent(context, LoginPhoneActivity::class.java).putExtra("type", "shop"))}
            else -> {}
        }
    }
}
