/*
 * Shows the account deregistration screen and lets the user request deregistration or cancel a
 * pending one. loadData fetches the user's info and sets the screen from its logoff value. That
 * value sets the confirm button's label, and onClick reads the label to choose between agentLogOff
 * and agentLogOffClose. Each successful request calls loadData again, so the screen follows the
 * server's state. Sending a code starts a Timer on a background thread. Every second it posts a
 * message to UIHandler, which counts tvCode down from 60 on the looper thread.
 */
package com.example.gexiaotu.activity

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityLogoutBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.NewUserInfo
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.myUtils.okgo.OkClient.EntityCallBack
import com.lzy.okgo.model.Response
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

class UserLogoutActivity : BaseActivity<ActivityLogoutBinding>(), View.OnClickListener {
    /**
     * Drives the resend countdown. time() replaces it after each code is sent, and it is cancelled
     * when the count reaches 0 or the activity is destroyed.
     */
    private var timer: Timer? = null
    /**
     * Holds the activity only through a WeakReference, so a message handled after the activity is
     * gone is dropped by the null check in handleMessage.
     */
    private val handler = UIHandler(WeakReference(this))
    /**
     * Seconds left before a new code may be sent. time() resets it to 60, and UIHandler lowers it
     * by one per tick.
     */
    private var time = 60
    override fun getBindingInflater(): (LayoutInflater) -> ActivityLogoutBinding = ActivityLogoutBinding::inflate
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the timer thread from posting more ticks after the screen has closed.
        timer?.cancel()
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = "账号注销"
        loadData()
    }

    /**
     * Fetches and decrypts the user's info, then sets the icon, text, code input and button label
     * from the logoff value. It runs on start and after each successful request or cancel.
     */
    fun loadData() {
        val params = OkClient.paramsInstance.params
        val context: Context? = context
        context?.let { ctx ->
            params?.let {
                OkClient.instance?.post2(it,
                    "LoginRegist/GetUserInfo",
                    object : EntityCallBack<NewServiceModel>("GetUserInfo", ctx, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val responseBody = response!!.body()
                            // Only status "1" counts as success. Any other response leaves the
                            // screen unchanged.
                            if (null != responseBody && "1" == responseBody.status) {
                                val decrypt =
                                    EncryptUtil.httpdecrypt(responseBody.data)
                                val userInfo = JSONObject.parseObject(decrypt, NewUserInfo::class.java)
                                val userInfo1 = userInfo.m_UserInfo
                                val logoff = userInfo1?.logoff

                                // A logoff of "0" shows the code input and labels the button
                                // "账号注销", which onClick routes to agentLogOff. A logoff of "2"
                                // hides the input and labels it "中止注销", which routes to
                                // agentLogOffClose. Any other value changes nothing.
                                if ("0" == logoff) {
                                    binding.ivTop.setImageResource(R.mipmap.red_error)
                                    binding.tvContent.text = "将" + userInfo.m_UserInfo?.u_sj + "所绑定的账号注销"
                                    binding.llCode.visibility = View.VISIBLE
                                    binding.btnConfirm.text = "账号注销"

                                } else if ("2" == logoff) {
                                    binding.ivTop.setImageResource(R.mipmap.org_error)
                                    binding.tvContent.text = userInfo.m_UserInfo?.u_sj+"所绑定的账号注销审核中"
                                    binding.llCode.visibility = View.GONE
                                    binding.btnConfirm.text = "中止注销"
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * 账号注销
     */
    private fun agentLogOff() {
        val params = OkClient.paramsInstance.params
        // The typed verification code is sent as "keyword". onClick has already refused an empty
        // field.
        params?.put("keyword", binding.etCode.text.toString())
        val context: Context? = context
        context?.let { ctx ->
            params?.let {
                OkClient.instance?.post2(it,
                    "UserInfo/UserLogOff",
                    object : EntityCallBack<NewServiceModel>("UserLogOff", ctx, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val requestBody = response!!.body()
                            if (null != requestBody && "1" == requestBody.status) {
                                ToastUtil.showShort(getContext(), "申请成功")
                                // Reloading moves the screen to whatever state the server now
                                // reports, such as the under-review layout.
                                loadData()
                            }
                        }
                    })
            }
        }
    }

    /**
     * 注销中止
     */
    private fun agentLogOffClose() {
        val params = OkClient.paramsInstance.params
        val context: Context? = context
        context?.let { ctx ->
            params?.let {
                OkClient.instance?.post2(it,
                    "UserInfo/UserLogOffClose",
                    object : EntityCallBack<NewServiceModel>("UserLogOffClose", ctx, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val requestBody = response!!.body()
                            if (null != requestBody && "1" == requestBody.status) {
                                ToastUtil.showShort(getContext(), "取消成功")
                                // The reload shows the code input again if the server reports
                                // logoff "0".
                                loadData()
                            }
                        }
                    })
            }
        }
    }

    /**
     * 发送验证码
     */
    private fun SendCode() {
        val params = OkClient.paramsInstance.params
        params?.put("p_type", "8")
        val context: Context? = context
        context?.let { ctx ->
            params?.let {
                OkClient.instance?.post2(it,
                    "LoginRegist/SendCodeByUid",
                    object : EntityCallBack<NewServiceModel>("SendCodeByUid", ctx, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val responseBody = response!!.body()
                            if (null != responseBody && "1" == responseBody.status) {
                                EncryptUtil.httpdecrypt(responseBody.data)
                                ToastUtil.showShort(getContext(), "验证码已发送")
                                // The countdown starts only after the server confirms. A failed
                                // send leaves the label as "获取验证码", so the user can tap again.
                                time()
                            }
                        }
                    })
            }
        }
    }

    /**
     * The old timer is cancelled first, so two timers never lower the same counter. The first tick
     * runs at once, and the rest follow every 1000 ms.
     */
    fun time() {
        timer?.cancel()
        timer = Timer()
        time = 60
        val task = object : TimerTask() {
            override fun run() {
                timing()
            }
        }
        timer!!.schedule(task, 0, 1000)
    }

    /**
     * This runs on the Timer's background thread, so it only posts a message. The view changes
     * happen in UIHandler.
     */
    fun timing() {
        val message = Message.obtain()
        message.what = 1
        handler.sendMessage(message) //调用handler
    }

    private class UIHandler(mWeakRef: WeakReference<UserLogoutActivity>) :
        Handler(Looper.myLooper()!!) {
        val mWeakRef: WeakReference<UserLogoutActivity>

        init {
            this.mWeakRef = mWeakRef
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mWeakRef.get()
            if (activity != null && msg.what == 1) {
                // 根据msg的值处理Activity中对应的逻辑，更新Activity
                if (activity.time == 0) {
                    activity.timer!!.cancel()
                    activity.binding.tvCode.text = "获取验证码"
                } else {
                    activity.binding.tvCode.text = activity.time.toString() + "秒后可重发"
                    activity.time = activity.time - 1
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_code -> {
                // While the countdown runs the label differs, so taps are ignored. The label acts
                // as the resend lock.
                if (binding.tvCode.text == "获取验证码") {
                    SendCode()
                }
            }

            R.id.btn_confirm -> {
                // The label set by loadData decides the action. Only the deregistration request
                // needs a code.
                if (binding.btnConfirm.text == "账号注销") {
                    if (binding.etCode.text.isEmpty()) {
                        ToastUtil.showShort(getContext(), "验证码不能为空")
                    } else {
                        agentLogOff()
                    }
                } else {
                    agentLogOffClose()
                }
            }
        }
    }
}
