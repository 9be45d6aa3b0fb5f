/*
 * Changes the user's operation password after SMS verification: on start it fetches the user's
 * info to show the phone number, the send button requests a code and starts a 60-second countdown,
 * and save checks the fields and posts the new password with the code. The countdown runs on a
 * java.util.Timer thread that only posts messages. UIHandler applies those messages on the main
 * looper, decrementing the shared time field and restoring the "发送" label, which onClick also uses
 * as the gate for resending. onDestroy stops the timer and clears queued messages.
 */
package com.example.gexiaotu.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivitySetPayPwdBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.NewUserInfo
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.Md5
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.StringUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import java.lang.ref.WeakReference
import java.security.NoSuchAlgorithmException
import java.util.Timer
import java.util.TimerTask

class SetPayPasswordActivity : BaseActivity<ActivitySetPayPwdBinding>(), View.OnClickListener {
    private var timer: Timer? = null
    /**
     * Seconds left in the resend countdown; set by time() and decremented only on the handler's
     * thread.
     */
    private var time = 60

    /**
     * Holds the activity weakly so queued tick messages don't keep a finished activity alive; once
     * it is collected, get() yields null and the message is dropped.
     */
    private class UIHandler(val mWeakRef: WeakReference<SetPayPasswordActivity>) : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val studentInfoActivity: SetPayPasswordActivity? = mWeakRef.get()
            if (studentInfoActivity != null && msg.what === 1) {
                // Trace: time() sets 60, the first tick shows "60秒后可重发" and leaves 59; ticks at 60
                // down to 1 each show and decrement, so the 61st tick, about 60 s after sending,
                // sees 0 and resets.
                if (studentInfoActivity.time === 0) { //当剩余时间为0的时候
                    studentInfoActivity.timer!!.cancel()//停止定时器
                    // Restoring this exact text re-enables sending, since onClick compares against
                    // it.
                    studentInfoActivity.binding.tvSend.text = "发送"
                } else {
                    studentInfoActivity.binding.tvSend.text = "${studentInfoActivity.time}秒后可重发"
                    studentInfoActivity.time = studentInfoActivity.time - 1
                }
            }
        }

    }

    private val handler: Handler = UIHandler(WeakReference(this))

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySetPayPwdBinding {
        return ActivitySetPayPwdBinding::inflate
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = "修改操作密码"

        loadData()
    }

    /**
     * On status "1" it decrypts the data payload, parses it as NewUserInfo and fills the phone
     * field, using an empty string when the user info or phone is missing.
     */
    private fun loadData() {
        val params: HttpParams? = OkClient.paramsInstance.params
        if (context == null || params == null) return
        OkClient.instance?.post2(params, "LoginRegist/GetUserInfo", object :
            OkClient.EntityCallBack<NewServiceModel>("GetUserInfo", context, NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                if (response!!.body() != null)
                    if ("1" == response.body().status) {
                        val decrypt = EncryptUtil.httpdecrypt(response.body().data)
                        val result = Gson().fromJson(decrypt, NewUserInfo::class.java)
                        binding.phoneEditText.text = result?.m_UserInfo?.u_sj ?: ""
                    }
            }
        })

    }

    /**
     * Only a status "1" reply shows the toast and starts the countdown, so a failed request leaves
     * the button able to send again.
     */
    private fun SendCode() {
        val params: HttpParams? = OkClient.paramsInstance.params
        params?.put("p_type", "4")
        if (context == null || params == null) return
        OkClient.instance?.post2(params, "LoginRegist/SendCodeByUid", object :
            OkClient.EntityCallBack<NewServiceModel>("SendCodeByUid", context, NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                if (response!!.body() != null)
                    if ("1" == response.body().status) {
                        EncryptUtil.httpdecrypt(response.body().data)
                        ToastUtil.showShort(context, "验证码已发送")
                        time()
                    }
            }
        })

    }

    /**
     * The new password goes out as pwd_new hashed with Md5.getMD516, the code as keyword; on
     * status "1" it stores flag_pwd = "1" and closes the screen.
     */
    private fun UpdatePwdPay(code: String, password: String) {
        val params: HttpParams? = OkClient.paramsInstance.params
        params?.run {
            try {
                put("pwd_new", Md5.getMD516(password))
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
        }
        params?.put("keyword", code)
        if (context == null || params == null) return
        OkClient.instance?.post2(params, "LoginRegist/UpdatePwdPay", object :
            OkClient.EntityCallBack<NewServiceModel>("UpdatePwdPay", context, NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                if (response!!.body() != null)
                    if ("1" == response.body().status) {
                        StorageAppInfoUtil.putInfo(context, "flag_pwd", "1")
                        ToastUtil.showShort(context, "设置成功")
                        finish()
                    }
            }
        })

    }

    /**
     * Cancels any running timer first, so a second send never leaves two timers decrementing time.
     */
    fun time() {
        timer?.cancel()
        timer = Timer()
        time = 60
        // The zero delay makes the first tick immediate, so the label changes right after the code
        // is sent.
        val timerTask1: TimerTask = object : TimerTask() {
            override fun run() {
                timing()
            }
        }
        // tick once per second
        timer!!.schedule(timerTask1, 0, 1000)
    }

    /**
     * Runs on the timer thread, so it only posts a what = 1 message and leaves view and field
     * updates to the handler.
     */
    fun timing() {
        val obtain = Message.obtain()
        obtain.what = 1
        handler.sendMessage(obtain)
    }

    /**
     * Stops ticks before removing queued messages, so no new tick is enqueued after the queue is
     * cleared.
     */
    override fun onDestroy() {
        timer?.cancel()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_send -> {
                // Taps during the countdown are ignored because the label then shows the remaining
                // seconds.
                if (binding.tvSend.text == "发送") {
                    SendCode()
                }
            }

            R.id.save_tv -> {
                // Checks run in the order code, password, repeat, then equality; the first failure
                // shows its toast and returns without a request.
                if (StringUtil.isEmpty(binding.codeEditTv.text.toString())) {
                    ToastUtil.showShort(context, "验证码不能为空")
                    return
                }
                if (StringUtil.isEmpty(binding.pwdEditTv.text.toString())) {
                    ToastUtil.showShort(context, "操作密码不能为空")
                    return
                }
                if (StringUtil.isEmpty(binding.pwdEditTv1.text.toString())) {
                    ToastUtil.showShort(context, "重复密码不能为空")
                    return
                }
                if (binding.pwdEditTv1.text.toString() != binding.pwdEditTv.text.toString()) {
                    ToastUtil.showShort(context, "两次输入的密码不一致")
                    return
                }
                UpdatePwdPay(binding.codeEditTv.text.toString(), binding.pwdEditTv.text.toString())


            }
        }
    }
}
