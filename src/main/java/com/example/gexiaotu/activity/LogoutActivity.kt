/*
 * Runs an account-cancellation screen. On start it fetches the user's info, decrypts it, and
 * switches the layout. When logoff is "0" it asks for cancellation and shows the code input. When
 * logoff is "2" it shows that cancellation is under review and hides the input. The confirm
 * button's label picks the request: AgentLogOff with the typed code, or AgentLogOffClose. Either
 * one reloads the info on success. Tapping the code label requests a verification code and starts
 * a 60-second countdown: a Timer thread posts messages to a main-thread handler, which updates the
 * label and the shared counter.
 */
package com.example.gexiaotu.activity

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
import com.example.gexiaotu.model.UserInfo
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.Response
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

class LogoutActivity : BaseActivity<ActivityLogoutBinding>(), View.OnClickListener {
    private var timer: Timer? = null
    /**
     * Seconds left in the countdown: time() resets it to 60, and each handler tick shows the value
     * and then decrements it.
     */
    private var time = 60
    override fun getBindingInflater(): (LayoutInflater) -> ActivityLogoutBinding {
        return ActivityLogoutBinding::inflate
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = "账号注销"
        loadData()
    }

    fun loadData() {
        val params = OkClient.paramsInstance.params
        val context = context
        val m_ApiClient = OkClient.instance
        // Returns before any request when there is no context or no shared params.
        if (context == null || params == null) return
        m_ApiClient?.post(params, "Agent/GetUserInfo", object :
            OkClient.EntityCallBack<NewServiceModel>("GetUserInfo", context,
                NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                super.onSuccess(response)
                val responseResult = response.body()
                // Only a non-null body with status "1" updates the screen. Any logoff value other
                // than "0" or "2" also leaves the views as they were.
                if (responseResult == null || "1" != responseResult.status) return
                val baoGuoInfo = JSONObject.parseObject(
                    EncryptUtil.httpdecrypt(
                    responseResult.data), UserInfo::class.java
                )
                if ("0" == baoGuoInfo.m_UserInfo?.logoff) {
                    binding.ivTop.setImageResource(R.mipmap.red_error)
                    binding.tvContent.text =
                        "将" + baoGuoInfo.m_UserInfo?.telephone + "所绑定的账号注销"
                    binding.llCode.visibility = View.VISIBLE
                    binding.btnConfirm.text = "账号注销"

                } else if ("2" == baoGuoInfo.m_UserInfo?.logoff) {
                    binding.ivTop.setImageResource(R.mipmap.org_error)
                    binding.tvContent.text =
                        baoGuoInfo.m_UserInfo?.telephone + "所绑定的账号注销审核中"
                    binding.llCode.visibility = View.GONE
                    // The button text set here is what onClick compares against, so the label also
                    // serves as the mode switch.
                    binding.btnConfirm.text = "中止注销"
                }
            }
        })
    }

    private fun agentLogOff() {
        val params = OkClient.paramsInstance.params
        // The code the user typed goes out as "keyword". It is put before the null check, through
        // a safe call.
        params?.put("keyword", binding.etCode.text.toString())
        val context = context
        val m_ApiClient = OkClient.instance
        if (context == null || params == null) return
        m_ApiClient?.post(params, "Agent/AgentLogOff", object :
            OkClient.EntityCallBack<NewServiceModel>("AgentLogOff", context,
                NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                super.onSuccess(response)
                val responseResult = response.body()
                if (responseResult == null || "1" != responseResult.status) return
                ToastUtil.showShort(getContext(), "申请成功")
                // Reloading lets the server's new logoff state redraw the screen, for example
                // switching from the request layout to the review layout.
                loadData()
            }
        })
    }

    private fun agentLogOffClose() {
        val params = OkClient.paramsInstance.params
        val context = context
        val m_ApiClient = OkClient.instance
        if (context == null || params == null) return
        m_ApiClient?.post(params, "Agent/AgentLogOffClose", object :
            OkClient.EntityCallBack<NewServiceModel>("AgentLogOffClose", context,
                NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                super.onSuccess(response)
                val responseResult = response.body()
                if (responseResult == null || "1" != responseResult.status) return
                ToastUtil.showShort(getContext(), "取消成功")
                loadData()
            }
        })
    }

    private fun SendCode() {
        val params = OkClient.paramsInstance.params
        params?.put("p_type", "8")
        val context = context
        val m_ApiClient = OkClient.instance
        if (context == null || params == null) return
        m_ApiClient?.post(params, "LoginRegist/SendCodeByUid", object :
            OkClient.EntityCallBack<NewServiceModel>("SendCodeByUid", context,
                NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                super.onSuccess(response)
                val responseResult = response.body()
                if (responseResult == null || "1" != responseResult.status) return
                EncryptUtil.httpdecrypt(responseResult.data)
                ToastUtil.showShort(getContext(), "验证码已发送")
                // The countdown starts only after the server reports status "1" for the send.
                time()
            }
        })
    }

    // 更新验证码倒计时
    fun time() {
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                timing()
            }
        }
        // Cancels any earlier countdown so a restart never runs two timers. A new Timer is
        // required because a cancelled java.util.Timer cannot schedule again.
        timer?.cancel()
        timer = Timer()
        time = 60
        // The first tick fires at once, then one every 1000 ms, all on the Timer's background
        // thread.
        timer!!.schedule(task, 0, 1000)
    }

    override fun onDestroy() {
        // Cancelling first stops further ticks from posting to a destroyed screen.
        timer?.cancel()
        super.onDestroy()
    }

    fun timing() {
        // Runs on the Timer thread, so it only posts what=1; all view changes happen on the
        // handler's looper.
        val msg = Message.obtain()
        msg.what = 1
        handler.sendMessage(msg)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_confirm -> run {
                if (binding.btnConfirm.text == "账号注销") {
                    // An empty code stops the request and shows a toast.
                    if (binding.etCode.text.length == 0) {
                        ToastUtil.showShort(context, "验证码不能为空")
                        return
                    } else {
                        agentLogOff()
                    }
                } else {
                    agentLogOffClose()
                }
            }
            R.id.tv_code -> run {
                // The label doubles as the countdown state: a new code can be requested only once
                // the countdown has restored "获取验证码".
                if (binding.tvCode.text == "获取验证码") {
                    SendCode()
                }
            }
            R.id.iv_back -> finish()
        }
    }

    /**
     * Binds to the looper of the thread constructing it, and throws if that thread has none. The
     * weak reference lets the activity be collected; a message arriving after that is dropped.
     */
    private class UIHandler(val mWeakRef: WeakReference<LogoutActivity>) : Handler(Looper.myLooper()!!) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val ref = mWeakRef.get()
            if (ref == null) return
            when (msg.what) {
                1 -> {
                    // Trace: after a reset to 60, the first tick shows "60秒后可重发" and sets 59. The
                    // tick showing "1秒后可重发" sets 0. The next tick cancels the timer and restores
                    // "获取验证码", which unlocks tv_code again.
                    if (ref.time == 0) {
                        ref.timer!!.cancel()
                        ref.binding.tvCode.text = "获取验证码"
                    } else {
                        ref.binding.tvCode.text = ref.time.toString() + "秒后可重发"
                        ref.time -= 1
                    }
                }
            }
        }

    }

    /**
     * Created during activity construction, so the handler uses that thread's looper.
     */
    private val handler = UIHandler(WeakReference(this))
}
