/*
 * Screen for adding a staff member. It checks the form fields, requests a phone verification code,
 * and posts the new employee with the selected role. While the code is pending, a background Timer
 * ticks once a second and hands each tick to UIHandler on the main looper, which counts down the
 * label on the send button. A successful add broadcasts EmployeeEvent and closes the screen.
 */
package com.example.gexiaotu.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityAddEmployeeBinding
import com.example.gexiaotu.event.EmployeeEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.Md5
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.StringUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

//员工添加页面
class EmployeeAddActivity : BaseActivity<ActivityAddEmployeeBinding>(), View.OnClickListener {

    /**
     * Role sent with the add request: 0 for the ll_emp row (the default) and 1 for the ll_leader
     * row.
     */
    private var role = 0
    /**
     * Created on each successful code send; cancelled when the countdown ends or the screen is
     * destroyed.
     */
    private var timer: Timer? = null
    /**
     * Seconds left before another code can be requested. It is reset to 60 by time() and
     * decremented on the main thread.
     */
    private var time = 60
    /**
     * Holds only a weak reference, so queued tick messages do not keep a finished activity
     * reachable.
     */
    private val handler = UIHandler(WeakReference(this))

    override fun initData() {
        binding.titleBar.tvTitle.text = "添加员工"
        // Fields are checked in order and only the first empty one is reported. The request is
        // sent only when all four fields are filled.
        binding.btnConfirm.clickWithTrigger {
            if (binding.etName.text.isEmpty()) {
                ToastUtil.showShort(this@EmployeeAddActivity.context, "请输入员工姓名")
                return@clickWithTrigger
            }
            if (binding.etPhone.text.isEmpty()) {
                ToastUtil.showShort(this@EmployeeAddActivity.context, "请输入员工手机号")
                return@clickWithTrigger
            }
            if (binding.etPassword.text.isEmpty()) {
                ToastUtil.showShort(this@EmployeeAddActivity.context, "请输入员工密码")
                return@clickWithTrigger
            }
            if (binding.codeEditTv.text.isEmpty()) {
                ToastUtil.showShort(this@EmployeeAddActivity.context, "请输入验证码")
                return@clickWithTrigger
            }
            addEmployee()
        }
    }

    private fun sendCode(phone: String) {
        val params = OkClient.getParamsInstance().params
        params?.put("phone", phone)
        params?.put("p_type", "12")
        if (context != null && params != null) {
            params.let {
                OkClient.getInstance()?.post(params,
                    "LoginRegist/SendCode", object : OkClient.EntityCallBack<NewServiceModel>("SendCode", context,
                        NewServiceModel::class.java) {
                        public override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                            super.onSuccess(response)
                            val result = response.body()
                            if (null != result) {
                                if ("1" == result.status) {
                                    ToastUtil.showShort(this@EmployeeAddActivity.context, "验证码已发送")
                                    // The countdown starts only when the server status is "1". A
                                    // failed send leaves the button text alone, so the user can
                                    // retry at once.
                                    time()
                                }
                            }
                        }
                    })
            }
        }
    }

    private fun addEmployee() {
        val params = OkClient.getParamsInstance().params
        params?.put("shop_id", StorageAppInfoUtil.getInfo("shop_id", context!!))
        params?.put("name", binding.etName.text.toString())
        params?.put("phone", binding.etPhone.text.toString())
        params?.put("keyword", binding.codeEditTv.text.toString())
        // The password is sent only as the output of Md5.getMD516, never as raw text.
        params?.put("a_pwd", Md5.getMD516(binding.etPassword.text.toString()))
        params?.put("role", role)
        if (context != null && params != null) {
            params.let {
                OkClient.getInstance()?.post(params,
                    "DtShop/AddEmployee", object : OkClient.EntityCallBack<NewServiceModel>("AddEmployee", context,
                        NewServiceModel::class.java) {
                        public override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                            super.onSuccess(response)
                            val result = response.body()
                            if (null != result) {
                                if ("1" == result.status) {
                                    ToastUtil.showShort(this@EmployeeAddActivity.context, "添加成功")
                                    // Other listeners are notified before finish(), so they can
                                    // refresh before this screen goes away.
                                    EventBus.getDefault().post(EmployeeEvent())
                                    finish()
                                }
                            }
                        }
                    })
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_send -> {
                if (StringUtil.isEmpty(binding.etPhone.text.toString())) {
                    ToastUtil.showShort(this@EmployeeAddActivity.context, "手机号码不能为空")
                    return
                }
                // The button label doubles as the cooldown flag. While it shows the countdown,
                // taps send nothing.
                if (binding.tvSend.text == "获取验证码") {
                    sendCode(binding.etPhone.text.toString())
                }
            }
            R.id.ll_emp -> {
                role = 0
                binding.checkbox.isChecked = true
                binding.checkbox2.isChecked = false
            }
            R.id.ll_leader -> {
                role = 1
                binding.checkbox2.isChecked = true
                binding.checkbox.isChecked = false
            }
            else -> {}
        }
    }

    /**
     * Schedules ticks with zero delay and a 1000 ms period. The first tick runs at once and shows
     * 60 seconds.
     */
    fun time() {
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
     * Runs on the Timer's worker thread, so it posts a message rather than touching views
     * directly.
     */
    fun timing() {
        val message = Message.obtain()
        message.what = 1
        handler.sendMessage(message)
    }

    /**
     * Bound to the looper of the thread that creates the activity. This lets handleMessage update
     * views safely.
     */
    private class UIHandler(val mWeakRef: WeakReference<EmployeeAddActivity>) :
        Handler(Looper.myLooper()!!) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mWeakRef.get()
            if (activity != null) {
                if (msg.what == 1) {
                    // Example: after ticks showing 60 down to 1, time reaches 0. The 61st tick,
                    // about 60 seconds after sending, stops the timer and restores the original
                    // label.
                    if (activity.time == 0) {
                        activity.timer!!.cancel()
                        activity.binding.tvSend.text = "获取验证码"
                        return
                    }
                    // The label is updated before the decrement, so the shown value is the count
                    // before this tick.
                    activity.binding.tvSend.text = "${activity.time}秒后可重发"
                    activity.time--
                }
            }
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAddEmployeeBinding
        = ActivityAddEmployeeBinding::inflate

    /**
     * Cancelling the timer and clearing queued messages stops ticks from reaching a destroyed
     * screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }
}
