/*
 * Runs a screen where the user enters a phone number and an SMS code, requests that code, and then
 * either changes the account's phone number or binds one. Which request runs depends on the "type"
 * intent extra. After a code is sent, a resend countdown starts: time() schedules a Timer that
 * each second posts a message to UIHandler. UIHandler decrements the shared time field and
 * rewrites the code button label until it reaches zero. A successful bind stores the returned user
 * fields and opens UserHomeActivity. A successful change clears stored keys and restarts at
 * LoginActivity.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityBindPhoneBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.NewUserInfo
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.StringUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.ViewUtils
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding>(), View.OnClickListener {
    /**
     * Holds at most one active countdown timer at a time; it is replaced by time() and cancelled
     * either at zero or in onDestroy.
     */
    private var timer: Timer? = null
    /**
     * Seconds left on the countdown; time() writes it and UIHandler reads and decrements it.
     */
    private var time = 60
    /**
     * Created during field initialisation, so the handler binds to the looper of the thread that
     * constructs the activity; the weak reference means queued messages do not keep the activity
     * reachable.
     */
    private val handler = UIHandler(WeakReference(this))

    override fun getBindingInflater(): (android.view.LayoutInflater) -> ActivityBindPhoneBinding = ActivityBindPhoneBinding::inflate

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks after destroy; a message already queued still arrives, and the
        // handler then works through the weak reference.
        timer?.cancel()
    }

    override fun initData() {
        binding.tvLogin.clickWithTrigger {
            if (StringUtil.isEmpty(binding.etPhone.text.toString())) {
                ToastUtil.showShort(context,"账号不能为空")
                return@clickWithTrigger
            }
            if (StringUtil.isEmpty(binding.etCode.text.toString())) {
                ToastUtil.show(context, "请输入验证码", 1000)
                return@clickWithTrigger
            }
            // Only the exact value "change" routes to UpdatePhone; any other value, including a
            // missing extra (null), routes to BindPhone.
            if (intent.getStringExtra("type") == "change") {
                loginPhone(binding.etPhone.text.toString(),binding.etCode.text.toString())
            } else {
                bindPhone(binding.etPhone.text.toString(),binding.etCode.text.toString())
            }
        }
        binding.tvCode.clickWithTrigger {
            if (StringUtil.isEmpty(binding.etPhone.text.toString())) {
                ToastUtil.showShort(context,"手机号码不能为空")
                return@clickWithTrigger
            }
            // Sending happens only while the label shows the idle text; during a countdown the
            // label shows seconds, so taps cannot restart the timer or resend.
            if (binding.tvCode.text == "获取验证码") {
                SendCode(binding.etPhone.text.toString())
            }
        }
    }

    private fun SendCode(phone: String) {
        val params = OkClient.paramsInstance.params
        params?.put("phone", phone)
        params?.put("p_type", "7")
        context?.let {
            params?.let { hp ->
                OkClient.instance?.post2(
                    hp,
                    "LoginRegist/SendCode",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "SendCode",
                        it,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            // Nothing happens unless the body is present and status is "1"; a null
                            // response makes the !! throw.
                            val body = response!!.body()
                            if (body != null && body.status == "1") {
                                ToastUtil.showShort(this@BindPhoneActivity.context,"验证码已发送")
                                time()
                            }
                        }
                    })
            }
        }
    }

    private fun loginPhone(phone: String, password: String) {
        val params = OkClient.paramsInstance.params
        params?.put("phone", phone)
        params?.put("keyword", password)
        context?.let {
            params?.let { hp ->
                OkClient.instance?.post2(
                    hp,
                    "UserInfo/UpdatePhone",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "UpdatePhone",
                        it,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val body = response!!.body()
                            if (body != null && body.status == "1") {
                                ToastUtil.showShort(this@BindPhoneActivity.context,"绑定成功,请重新登录")
                                // Stored keys are cleared before LoginActivity starts, and
                                // CLEAR_TASK with NEW_TASK drops the whole existing back stack.
                                StorageAppInfoUtil.clearKey(this@BindPhoneActivity.context!!)
                                val intent =
                                    Intent(this@BindPhoneActivity.context, LoginActivity::class.java)
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            }
                        }
                    })
            }
        }
    }

    private fun bindPhone(phone: String, password: String) {
        val params = OkClient.paramsInstance.params
        params?.put("phone", phone)
        params?.put("keyword", password)
        context?.let {
            params?.let { hp ->
                OkClient.instance?.post2(
                    hp,
                    "UserInfo/BindPhone",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "BindPhone",
                        it,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val body = response!!.body()
                            if (body != null && body.status == "1") {
                                ToastUtil.showShort(this@BindPhoneActivity.context,"绑定成功")
                                // The data field is decrypted before Gson parses it; if m_UserInfo
                                // comes back absent, the !! below throws and neither the save nor
                                // the navigation runs.
                                var json = EncryptUtil.httpdecrypt(body.data)
                                var mUserInfo = Gson().fromJson(json, NewUserInfo::class.java)
                                saveUserData(mUserInfo.m_UserInfo!!)
                                goMainActivity()
                            }
                        }
                    })
            }
        }
    }

    fun saveUserData(item: NewUserInfo.MUserInfoBean){
        StorageAppInfoUtil.putInfo(context, "uid", item.id)
        StorageAppInfoUtil.putInfo(context, "token", item.token)
        // shop_id is reset to an empty string and user is set to "1" on every bind, whatever the
        // response contains.
        StorageAppInfoUtil.putInfo(context, "shop_id", "")
        StorageAppInfoUtil.putInfo(context, "user", "1")
        StorageAppInfoUtil.putInfo(context, "u_sj", item.u_sj)
    }

    fun goMainActivity() {
        val intent = Intent()
        intent.setClass(context!!, UserHomeActivity::class.java)
        intent.putExtra("fromLogin", true)
        // CLEAR_TOP finishes any activities above an existing UserHomeActivity in this task
        // instead of stacking a second one above them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        ViewUtils.overridePendingTransitionComeFinish(context!!)
    }

    // Starts the resend countdown, ticking once per second
    fun time() {
        // The old timer is cancelled first, so two timers can never decrement time together, and
        // the reset to 60 gives each new countdown its full length.
        timer?.cancel()
        timer = Timer()
        time = 60
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                timing()
            }
        }
        // A zero delay makes the first tick immediate, so the label shows 60 at once.
        timer!!.schedule(task, 0, 1000)
    }

    fun timing() {
        // TimerTask runs on the timer's own thread, which must not touch views, so each tick is
        // handed to the handler instead.
        val message = Message.obtain()
        message.what = 1
        handler.sendMessage(message)
    }

    private class UIHandler(val mWeakRef: WeakReference<BindPhoneActivity>) :
        Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mWeakRef.get()
            if (activity != null && msg.what == 1) {
                // Trace: ticks show 60, 59, … 1, decrementing after each; the 61st tick sees 0,
                // cancels the timer and restores the idle label, about 60 seconds after the start.
                if (activity.time == 0) {
                    activity.timer!!.cancel()
                    activity.binding.tvCode.text = "获取验证码"
                    return
                }
                activity.binding.tvCode.text = activity.time.toString() + "秒后可重发"
                activity.time--
            }
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            // Only the iv_back id is handled, by finishing; any other id is ignored.
            R.id.iv_back -> finish()
        }
    }
}
