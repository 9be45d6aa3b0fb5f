/*
 * Shows the stored phone number, lets the user request a verification code and submit it, and
 * opens BindPhoneActivity with type "change" once the server accepts the code. A successful send
 * starts a one-second Timer on a background thread. Each tick posts message 1 to a main-thread
 * handler, which rewrites the code button's label and decrements time. The button's idle label
 * also serves as the guard against resending, and onDestroy stops the timer and drops any queued
 * ticks.
 */
package com.example.gexiaotu.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityChangePhoneNextBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.StringUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.Response
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

class ChangePhoneNextActivity: BaseActivity<ActivityChangePhoneNextBinding>(), View.OnClickListener {
    override fun getBindingInflater(): (android.view.LayoutInflater) -> ActivityChangePhoneNextBinding = ActivityChangePhoneNextBinding::inflate
    override fun initData() {
        // Reads the value saved under "u_sj". The context!! assertion throws if context is null
        // here.
        binding.tvPhone.text = StorageAppInfoUtil.getInfo("u_sj", context!!)
    }
    private fun SendCode() {
        val p = OkClient.getParamsInstance().params
        // Params come from a shared instance, and p_type "7" is added to them before posting.
        p?.put("p_type", "7")
        if (context != null && p != null) OkClient.getInstance()?.post2(p,
            "LoginRegist/SendCodeByUid", object : OkClient.EntityCallBack<NewServiceModel>
                ("SendCodeByUid", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val mode = response!!.body()
                    // Only a body with status "1" starts the countdown. Any other reply leaves the
                    // label idle, so the user can tap again.
                    if (mode != null && "1" == mode.status) {
                        ToastUtil.showShort(context, "验证码已发送")
                        time()
                    }
                }
            })
    }

    /**
     * The password argument carries the code typed into et_code and is sent as keyword.
     */
    private fun loginPhone(password:String) {
        val p = OkClient.getParamsInstance().params
        p?.put("keyword", password)
        if (context != null && p != null) OkClient.getInstance()?.post2(p, "UserInfo/UpdatePhoneCheck",
            object : OkClient.EntityCallBack<NewServiceModel>("UpdatePhoneCheck", context,
                NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val mode = response!!.body()
                    if (mode != null && "1" == mode.status) {
                        ToastUtil.showShort(context, "验证成功")
                        val intent = Intent()
                        // This activity is not finished, so it stays on the back stack under
                        // BindPhoneActivity.
                        intent.setClass(context!!, BindPhoneActivity::class.java).putExtra("type", "change")
                        startActivity(intent)
                    }
                }
            })
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_code -> {
                // While counting down, the label differs from the idle text, so taps are ignored
                // until the handler restores it.
                if (binding.tvCode.text == "获取验证码") {
                    SendCode()
                }
            }
            R.id.tv_login -> {
                if (StringUtil.isEmpty(binding.etCode.text.toString())) {
                    ToastUtil.show(context, "请输入验证码", 1000)
                    return
                }
                loginPhone(binding.etCode.text.toString())
            }
        }
    }

    private var timer: Timer? = null
    /**
     * Holds the seconds left. Only time() resets it, and only the handler on the main thread reads
     * or decrements it.
     */
    private var time = 60
    private fun time() {
        // Cancelling the previous timer keeps two timers from ticking against the same counter.
        timer?.cancel()
        timer = Timer()
        time = 60
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                timing()
            }
        }
        // With no delay, the first tick shows 60 at once. Ticks then show 59 down to 1, and the
        // tick that finds 0 restores the label, 61 ticks in all.
        timer!!.schedule(task, 0, 1000)
    }

    override fun onDestroy() {
        // The timer is cancelled before queued messages are removed, so no new tick can arrive
        // after the queue is cleared.
        timer?.cancel()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Runs on the Timer thread and touches no views; the Message hands the work to the main-thread
     * handler.
     */
    fun timing() {
        val msg = Message.obtain()
        msg.what = 1
        handler.sendMessage(msg)
    }

    /**
     * The handler is built during construction on the main thread, so Looper.myLooper() returns
     * the main looper.
     */
    @SuppressLint("HandlerLeak")
    private val handler: UIHandler = UIHandler(WeakReference(this))

    // Counts down the resend button once per tick and restores it when the time is up
    private class UIHandler(val mWeakRef: WeakReference<ChangePhoneNextActivity>) : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mWeakRef.get()
            // A null reference means the activity has already been collected, and the tick is
            // dropped.
            if (activity != null && msg.what == 1) {
                if (activity.time == 0) {
                    activity.timer!!.cancel()
                    activity.binding.tvCode.text = "获取验证码"
                } else {
                    activity.binding.tvCode.text = "${activity.time}秒后可重发"
                    activity.time--
                }
            }
        }
    }
}
