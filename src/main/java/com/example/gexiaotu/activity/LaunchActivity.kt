/*
 * Splash screen that runs a 2-second animation and, when it ends, decides where the app goes next.
 * On the first launch it shows the privacy agreement dialog. Accepting opens login and cancelling
 * exits. On later launches it starts the X5 web kernel, Bugly, JPush and Alibaba trade SDKs, and
 * prompts for notification permission. The stored token, uid and "user" flag then choose between
 * login and one of two user-info requests. A successful response is decrypted, parsed and stored
 * through a saveUserData overload, then the matching home screen (or phone binding) opens.
 */
package com.example.gexiaotu.activity

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import cn.jpush.android.api.JPushInterface
import com.alibaba.baichuan.android.trade.AlibcTradeSDK
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityLaunchBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.NewUserInfo
import com.example.gexiaotu.model.UserInfo
import com.example.gexiaotu.myUtils.AppUtils
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.LogUtils
import com.example.gexiaotu.myUtils.MySharedPreferences
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.StringUtil
import com.example.gexiaotu.myUtils.ViewUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk

/**
 * 启动页
 */
class LaunchActivity : BaseActivity<ActivityLaunchBinding>(), Animation.AnimationListener {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityLaunchBinding = ActivityLaunchBinding::inflate

    /**
     * Scales from 1 to 1 on both axes, so the image never changes size; the animation only acts as
     * a timer whose end fires onAnimationEnd.
     */
    private val animation = ScaleAnimation(1f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f)

    override fun initData() {
        showImage()
    }

    private fun showImage() {
        binding.ivLaunch.setImageResource(R.mipmap.launch)
        animation.duration = 2000
        binding.ivLaunch.startAnimation(animation)
        // The listener is attached after starting, but the end callback comes 2000 ms later, so it
        // is still delivered.
        animation.setAnimationListener(this)
    }

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        val sp: MySharedPreferences.SharedPreferencesUtil? = MySharedPreferences.SharedPreferencesUtil.getInstance(this)
        // A missing key reads as the default true, so a fresh install is treated as the first
        // start.
        val isfirst = sp?.getData("is_first_start", true) as Boolean
        if (isfirst) {
            context?.let {
                // On the first start none of the SDKs in the else branch are initialised.
                // Accepting stores false, so the next launch skips this dialog, and cancelling
                // ends the process.
                ViewUtils.showChoseDialog03(it, false, "用户服务及隐私协议我们将通过《用户协议》和《隐私政策》帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利。", object : ViewUtils.OnChoseDialogClickCallback {
                    override fun clickOk() {
                        sp?.saveData("is_first_start", false)
                        goLoginActivity()
                    }

                    override fun clickCancel() {
                        System.exit(0)
                    }
                })
            }
        } else {
            initX5WebView()
            initBugly()

            JPushInterface.init(context)
            val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // areNotificationsEnabled exists only from API 24 (N), so older devices skip the
            // prompt; when notifications are off the settings screen opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !notificationManager.areNotificationsEnabled()) {
                startNotificationSetting()
            }
            // Both callbacks are empty and routing below does not wait for this init to finish.
            AlibcTradeSDK.asyncInit(application, object : AlibcTradeInitCallback {
                override fun onSuccess() {

                }

                override fun onFailure(code: Int, msg: String?) {

                }
            })
            // Both token and uid must be non-empty to skip login. A "user" value of "1" (written
            // by the NewUserInfo overload of saveUserData) calls getUserInfo; "0" or any other
            // value calls loadData.
            if (!StringUtil.isEmpty(context?.let { StorageAppInfoUtil.getInfo("token", it) }) && !StringUtil.isEmpty(context?.let { StorageAppInfoUtil.getInfo("uid", it) })) {
                if (StorageAppInfoUtil.getInfo("user", context!!) != "1") {
                    loadData()
                } else {
                    getUserInfo()
                }
            } else {
                goLoginActivity()
            }
        }
    }

    /**
     * Tries the per-app notification settings screen, passing the package under both extra names
     * and the uid. If startActivity throws, it falls back to the app details settings page.
     */
    private fun startNotificationSetting() {
        val applicationInfo = applicationInfo
        try {
            val localIntent = Intent()
            localIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            localIntent.putExtra("app_package", applicationInfo.packageName)
            localIntent.putExtra("android.provider.extra.APP_PACKAGE", applicationInfo.packageName)
            localIntent.putExtra("app_uid", applicationInfo.uid)
            startActivity(localIntent)
        } catch (e: Exception) {
            val appDetailIntent = Intent()
            appDetailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            appDetailIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            appDetailIntent.data = Uri.fromParts("package", applicationInfo.packageName, null)
            startActivity(appDetailIntent)
        }
    }

    private fun initBugly() {
        val c = applicationContext
        // 获取当前包名
        val packageName = c.packageName
        // 获取当前进程名
        val processName = AppUtils.getProcessName(Process.myPid()).toString()
        // 设置是否为上报进程
        val strategy = CrashReport.UserStrategy(c)
        // Crash reports upload only when the current process name equals the package name, i.e.
        // from the main process.
        strategy.setUploadProcess(processName == packageName)
        // 初始化Bugly
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false, strategy)
    }

    private fun initX5WebView() {
        val cb = object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {

            }

            /**
             * x5 内核初始化完成的回调
             *
             * @param isX5 是否使用 x5 内核
             */
            override fun onViewInitFinished(isX5: Boolean) {
                LogUtils.d("onViewInitFinished is $isX5")
            }
        }
        QbSdk.initX5Environment(this, cb)
        // These flags are passed to initTbsSettings after the X5 environment init has been
        // started.
        val map: MutableMap<String, Any> = HashMap()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
    }

    private fun getUserInfo() {
        // With no request params it returns without navigating, so the splash screen stays shown.
        val entity = OkClient.getParamsInstance().params ?: return
        context?.let {
            OkClient.getInstance()?.post2(entity, "LoginRegist/GetUserInfo", object : OkClient.EntityCallBack<NewServiceModel>("GetUserInfo", it, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val res = response!!.body()
                    if (res != null) {
                        // Only status "1" is handled; the encrypted data field is decrypted, then
                        // parsed as NewUserInfo. Any other status leaves the user on this screen.
                        if ("1" == res.status) {
                            val httpdecrypt = EncryptUtil.httpdecrypt(res.data)
                            val userInfo = Gson().fromJson(httpdecrypt, NewUserInfo::class.java)
                            // Saving comes before the phone check, so uid and token are refreshed
                            // even when binding is still required.
                            saveUserData(userInfo.m_UserInfo!!)
                            // A null or empty u_sj sends the user to BindPhoneActivity with type
                            // "bind" and closes this screen.
                            if (userInfo.m_UserInfo?.u_sj.isNullOrEmpty()) {
                                val intent = Intent()
                                intent.setClass(context!!, BindPhoneActivity::class.java).putExtra("type", "bind")
                                startActivity(intent)
                                finish()
                            } else {
                                // "1" routes to UserHomeActivity.
                                goMainActivity("1")
                            }
                        }
                    }
                }
            })
        }
    }

    private fun loadData() {
        val entity = OkClient.getParamsInstance().params ?: return
        context?.let {
            // Uses post instead of post2 and the Agent endpoint; the decrypted body is parsed as
            // UserInfo rather than NewUserInfo.
            OkClient.getInstance()?.post(entity, "Agent/GetUserInfo", object : OkClient.EntityCallBack<NewServiceModel>("GetUserInfo", it, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val res = response!!.body()
                    if (res != null) {
                        if ("1" == res.status) {
                            val httpdecrypt = EncryptUtil.httpdecrypt(res.data)
                            val userInfo = Gson().fromJson(httpdecrypt, UserInfo::class.java)
                            saveUserData(userInfo.m_UserInfo!!)
                            // "0" routes to HomeActivity.
                            goMainActivity("0")
                        }
                    }
                }
            })
        }
    }

    /**
     * Writes "user" as "0", so the next launch with saved credentials calls loadData; shop_id and
     * flag_leader come from the response.
     */
    private fun saveUserData(item: UserInfo.MUserInfoBean) {
        StorageAppInfoUtil.putInfo(context, "uid", item.id)
        StorageAppInfoUtil.putInfo(context, "token", item.token)
        StorageAppInfoUtil.putInfo(context, "shop_id", item.shop_id)
        StorageAppInfoUtil.putInfo(context, "flag_leader", item.flag_leader)
        StorageAppInfoUtil.putInfo(context, "user", "0")
    }

    /**
     * Writes "user" as "1" so the next launch calls getUserInfo; shop_id is cleared to an empty
     * string and the phone field u_sj is stored.
     */
    private fun saveUserData(item: NewUserInfo.MUserInfoBean) {
        StorageAppInfoUtil.putInfo(context, "uid", item.id)
        StorageAppInfoUtil.putInfo(context, "token", item.token)
        StorageAppInfoUtil.putInfo(context, "shop_id", "")
        StorageAppInfoUtil.putInfo(context, "user", "1")
        StorageAppInfoUtil.putInfo(context, "u_sj", item.u_sj)
    }

    /**
     * Finishing the splash keeps Back from returning to it.
     */
    fun goLoginActivity() {
        val intent = Intent()
        intent.setClass(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Only "0" selects HomeActivity; every other value selects UserHomeActivity. The fromLogin
     * extra is always true and CLEAR_TOP is added.
     */
    fun goMainActivity(type: String) {
        val intent = Intent()
        intent.setClass(context!!, if (type == "0") HomeActivity::class.java else UserHomeActivity::class.java)
        intent.putExtra("fromLogin", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        ViewUtils.overridePendingTransitionComeFinish(context!!)
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
