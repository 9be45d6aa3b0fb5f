/*
 * Requests an SMS verification code and resets a password with it, choosing the client's post2
 * when the launching intent's "type" extra is "user" and post otherwise. Tapping tvCode checks
 * that a phone number was entered and sends only while the label shows its idle text. After the
 * server reports success, time() starts a 60-second countdown. A background Timer fires timing()
 * every second; timing posts a message to UIHandler, which updates the label on the looper thread.
 * The reset path in onClick checks the phone, code and password fields, hashes the password, posts
 * ForgetPwdLogin and closes the screen on status "1".
 */
package com.example.gexiaotu.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityForgetPasswordBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.Md5
import com.example.gexiaotu.myUtils.StringUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.Response
import java.lang.ref.WeakReference
import java.security.NoSuchAlgorithmException
import java.util.Timer
import java.util.TimerTask

class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding>(),
    View.OnClickListener {
    /**
     * Only one countdown timer runs at a time: time() cancels any earlier timer before creating a
     * new one.
     */
    private var timer: Timer? = null
    /**
     * Seconds left in the countdown; time() sets it to 60 and each handled tick decrements it.
     */
    private var time = 60

    /**
     * Created while the activity is being constructed, so that thread must have a Looper or the !!
     * in UIHandler throws.
     */
    private val handler: UIHandler = UIHandler(WeakReference(this@ForgetPasswordActivity))

    /**
     * Holds the activity only through a WeakReference, so queued tick messages do not keep a
     * destroyed activity alive; a message that arrives after the activity is collected is ignored.
     */
    private class UIHandler(val mWeakRef: WeakReference<ForgetPasswordActivity>) :
        Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val trackActivity = mWeakRef.get()
            if (trackActivity != null) {
                if (msg.what == 1) {
                    // Once time reaches 0, the handler cancels the timer and restores the idle
                    // label. It returns before decrementing, so the value never goes negative.
                    // Starting at 60, the ticks show 60 down to 1, and the 61st tick restores the
                    // label.
                    if (trackActivity.time == 0) {
                        trackActivity.timer!!.cancel()
                        trackActivity.binding.tvCode.text = ("获取验证码")
                        return
                    }
                    trackActivity.binding.tvCode.text =
                        (trackActivity.time.toString() + "秒后可重发")
                    trackActivity.time--
                }
            }
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityForgetPasswordBinding {
        return ActivityForgetPasswordBinding::inflate
    }

    override fun initData() {
        binding.ivBack.setOnClickListener { finish() }

        binding.tvCode.clickWithTrigger {
            if (StringUtil.isEmpty(binding.etPhone.text.toString())) {
                //帐号不能为空
                ToastUtil.showShort(context, "帐号不能为空")
            } else {
                // Comparing against the idle label blocks a new request while the countdown text
                // is showing.
                if (binding.tvCode.text == "获取验证码") {
                    // A "type" extra of "user" routes the request through post2; any other value,
                    // including a missing one, uses post.
                    if (intent.getStringExtra("type") == "user") {
                        userSendCode(binding.etPhone.text.toString())
                    } else {
                        sendCode(binding.etPhone.text.toString())
                    }
                }
            }
        }
    }

    /**
     * 发送验证码
     */
    private fun sendCode(phone: String) {
        val params = OkClient.paramsInstance.params
        // p_type "3" is sent together with the phone number to LoginRegist/SendCode.
        params?.put("p_type", "3")
        params?.put("phone", phone)

        params?.let {
            context?.let { it1 ->
                OkClient.instance?.post(it,
                    "LoginRegist/SendCode",
                    object :
                        OkClient.EntityCallBack<NewServiceModel>("SendCode", it1, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val body = response!!.body()
                            if (body != null && "1" == body.status) {
                                //验证码已发送
                                ToastUtil.showShort(context, "验证码已发送")
                                // The countdown starts only after the server answers with status
                                // "1", so a failed send leaves the button usable at once.
                                time() //开始倒计时
                            }
                        }
                    })
            }
        }
    }

    /**
     * 发送验证码
     */
    private fun userSendCode(phone: String) {
        // Same request as sendCode, except that it is sent through post2.
        val params = OkClient.paramsInstance.params
        params?.put("p_type", "3")
        params?.put("phone", phone)

        params?.let {
            context?.let { it1 ->
                OkClient.instance?.post2(it,
                    "LoginRegist/SendCode",
                    object :
                        OkClient.EntityCallBack<NewServiceModel>("SendCode", it1, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val body = response!!.body()
                            if (body != null && "1" == body.status) {
                                //验证码已发送
                                ToastUtil.showShort(context, "验证码已发送")
                                time() //开始倒计时
                            }
                        }
                    })
            }
        }
    }

    /**
     * Sends the new password as a 16-character MD5 digest from Md5.getMD516. If that call throws
     * NoSuchAlgorithmException, pwd_new is simply not added and the request still goes out.
     */
    private fun updatePwdPay(
        phone: String,
        code: String,
        password: String
    ) {
        val params = OkClient.paramsInstance.params
        try {
           params?.put("pwd_new", Md5.getMD516(password))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // The verification code travels in the "keyword" parameter.
        params?.put("keyword", code)
        params?.put("phone", phone)

        params?.let {
            context?.let { it1 ->
                OkClient.instance?.post(it,
                    "LoginRegist/ForgetPwdLogin",
                    object :
                        OkClient.EntityCallBack<NewServiceModel>("ForgetPwdLogin", it1, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val body = response!!.body()
                            if (body != null && "1" == body.status) {
                                //设置成功
                                ToastUtil.showShort(context, "设置成功")
                                finish()
                            }
                        }
                    })
            }
        }
    }

    /**
     * Same as updatePwdPay, but posted through post2 for the "user" type.
     */
    private fun userUpdatePwdPay(
        phone: String,
        code: String,
        password: String
    ) {
        val params = OkClient.paramsInstance.params
        try {
            params?.put("pwd_new", Md5.getMD516(password))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        params?.put("keyword", code)
        params?.put("phone", phone)

        params?.let {
            context?.let { it1 ->
                OkClient.instance?.post2(it,
                    "LoginRegist/ForgetPwdLogin",
                    object :
                        OkClient.EntityCallBack<NewServiceModel>("ForgetPwdLogin", it1, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val body = response!!.body()
                            if (body != null && "1" == body.status) {
                                //设置成功
                                ToastUtil.showShort(context, "设置成功")
                                finish()
                            }
                        }
                    })
            }
        }
    }

    /**
     * Cancelling first keeps repeated calls from leaving two timers that would each decrement
     * time. The schedule uses no initial delay and a 1000 ms period, so the first tick is
     * immediate.
     */
    fun time() {
        timer?.cancel()
        timer = Timer()
        time = 60
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                timing()
            }
        }, 0, 1000)
    }

    override fun onDestroy() {
        // Stops the ticks so the Timer thread does not keep posting messages after the screen is
        // gone.
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Runs on the Timer's thread and only posts message 1, leaving all view changes to UIHandler
     * on its looper.
     */
    fun timing() {
        val message = Message.obtain()
        message.what = 1
        handler.sendMessage(message)
    }

    /**
     * tv_register just closes the screen. For save_tv the fields are checked in order (phone,
     * code, then password), and only the first empty one is reported.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.tv_register -> finish()

            R.id.save_tv ->
                if (StringUtil.isEmpty(binding.etPhone.text.toString())) {
                    //账号不能为空
                    ToastUtil.showShort(context, "账号不能为空")
                } else if (StringUtil.isEmpty(binding.etCode.text.toString())) {
                    //验证码不能为空
                    ToastUtil.showShort(context, "验证码不能为空")
                } else if (StringUtil.isEmpty(binding.etPassword.text.toString())) {
                    //密码不能为空
                    ToastUtil.showShort(context, "密码不能为空")
                } else {
                    // Uses the same "type" extra rule as sending the code, so the reset goes
                    // through the same client method that sent the code.
                    if (intent.getStringExtra("type") == "user") {
                        userUpdatePwdPay(
                            binding.etPhone.text.toString(),
                            binding.etCode.text.toString(),
                            binding.etPassword.text.toString()
                        )
                    } else {
                        updatePwdPay(
                            binding.etPhone.text.toString(),
                            binding.etCode.text.toString(),
                            binding.etPassword.text.toString()
                        )
                    }
                }
        }
    }
}
