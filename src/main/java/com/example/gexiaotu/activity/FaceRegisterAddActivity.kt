/*
 * Account-opening form that collects a name, a phone number, a shop name and an SMS code. The
 * submit button checks each field in turn, then posts Shop/RegisterFace. On status "1" it decrypts
 * the returned shop id, opens UserAddShopActivity with it and closes the form. Sending a code goes
 * through onClick for tv_send, which checks the phone and sends only while the button shows
 * "获取验证码". A successful SendCode starts a 60-second Timer whose background ticks are posted to
 * UIHandler, which updates the label on the handler's thread and counts time down. When the count
 * reaches zero the label is restored, which allows another send. onDestroy cancels the timer.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityFaceRegisterBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShopIdDataModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.StringUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

class FaceRegisterAddActivity : BaseActivity<ActivityFaceRegisterBinding>(), View.OnClickListener {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityFaceRegisterBinding {
        return ActivityFaceRegisterBinding::inflate
    }

    /**
     * Runs its ticks on a background thread. It is replaced on each time() call and cancelled in
     * onDestroy.
     */
    private var timer: Timer? = null
    /**
     * Seconds left in the countdown. It is read and decremented only inside UIHandler.
     */
    private var time = 60

    /**
     * The handler holds the activity only weakly, so queued messages don't keep a destroyed
     * activity reachable.
     */
    private val handler = UIHandler(WeakReference(this))

    override fun initData() {
        binding.titleBar.tvTitle.text = "开通账户"
        // The fields are checked in order; the first empty one shows its toast and stops the
        // submit.
        binding.uploadTv.clickWithTrigger {
            if (StringUtil.isEmpty(binding.etUserName.text.toString())) {
                ToastUtil.showShort(this.context, "姓名不能为空")
                return@clickWithTrigger
            }
            if (StringUtil.isEmpty(binding.phoneEditText.text.toString())) {
                ToastUtil.showShort(this.context, "手机号不能为空")
                return@clickWithTrigger
            }
            // etBankNo holds the shop name; it is sent as shop_name.
            if (StringUtil.isEmpty(binding.etBankNo.text.toString())) {
                ToastUtil.showShort(this.context, "店铺名称不能为空")
                return@clickWithTrigger
            }
            if (StringUtil.isEmpty(binding.codeEditTv.text.toString())) {
                ToastUtil.showShort(this.context, "验证码不能为空")
                return@clickWithTrigger
            }
            // Only the code is passed in; the other fields are read again inside addBankCard.
            addBankCard(binding.codeEditTv.text.toString())
        }
    }

    /**
     * 发送验证码
     */
    private fun SendCode() {
        val params = OkClient.getParamsInstance().params
        params?.run {
            put("p_type", "1")
            put("phone", binding.phoneEditText.text.toString())// 手机号码
            context?.run {
                // The countdown starts only on status "1". Otherwise the label stays "获取验证码", so
                // the user can tap again.
                OkClient.getInstance()?.post(params, "LoginRegist/SendCode",
                    object : OkClient.EntityCallBack<NewServiceModel>("SendCode", this, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                            super.onSuccess(response)
                            val model: NewServiceModel = response.body() ?: return
                            if ("1" == model.status) {
                                ToastUtil.showShort(this@FaceRegisterAddActivity.context, "验证码已发送")
                                time()
                            }
                        }
                    })
            }
        }
    }

    /**
     * Sends the form with the code and, on success, moves on to adding a shop.
     */
    private fun addBankCard(code: String) {
        val params = OkClient.getParamsInstance().params
        params?.run {
            put("name", binding.etUserName.text.toString())// 姓名
            put("keyword", code)// 短信验证码
            put("phone", binding.phoneEditText.text.toString())// 手机号
            put("shop_name", binding.etBankNo.text.toString())// 店铺名称
            context?.run {
                OkClient.getInstance()?.post2(params, "Shop/RegisterFace",
                    object : OkClient.EntityCallBack<NewServiceModel>("RegisterFace", this, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                            super.onSuccess(response)
                            val model: NewServiceModel = response.body() ?: return
                            if ("1" == model.status) {
                                val json: String = EncryptUtil.httpdecrypt(model.data)
                                // Only shop_id is used from the decrypted ShopIdDataModel.
                                val data = Gson().fromJson(json, ShopIdDataModel::class.java)
                                ToastUtil.showShort(this@FaceRegisterAddActivity.context, "添加成功")
                                startActivity(Intent(this@FaceRegisterAddActivity.context, UserAddShopActivity::class.java)
                                    .putExtra("shop_id", data.shop_id))
                                // The form is closed so Back doesn't return to it after
                                // registration.
                                finish()
                            }
                        }
                    })
            }
        }
    }

    /**
     * 开启倒计时器
     */
    fun time() {
        // Any running timer is cancelled first so two timers never tick the same counter.
        timer?.cancel()
        timer = Timer()
        time = 60
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                timing()
            }
        }
        // With no delay, the first tick shows "60秒后可重发" at once. The tick at second 59 shows "1"
        // and sets time to 0, and the tick at second 60 cancels the timer and restores the label.
        timer!!.schedule(task, 0, 1000)
    }

    /**
     * 子线程
     */
    fun timing() {
        // Runs on the Timer thread; the UI change is handed to the handler rather than done here.
        val msg: Message = Message.obtain()
        msg.what = 1
        handler.sendMessage(msg)
    }

    /**
     * Looper.myLooper() is taken when the activity is constructed, so the handler runs on that
     * thread's looper.
     */
    private class UIHandler(val mWeakRef: WeakReference<FaceRegisterAddActivity>) : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mWeakRef.get()
            if (activity != null && msg.what == 1) {
                // The countdown is over; the restored label is what the send gate in onClick
                // checks.
                if (activity.time == 0) {
                    activity.timer!!.cancel()
                    activity.binding.tvSend.text = "获取验证码"
                } else {
                    activity.binding.tvSend.text = activity.time.toString() + "秒后可重发"
                    activity.time--
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Stops further ticks from being posted after the activity is gone.
        timer?.cancel()
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.iv_back -> finish()
            R.id.tv_send -> {
                if (StringUtil.isEmpty(binding.phoneEditText.text.toString())) {
                    ToastUtil.showShort(context, "银行预留手机号不能为空")
                    return
                }
                // The label text acts as the gate: while it shows seconds, taps on tv_send do
                // nothing.
                if (binding.tvSend.text == "获取验证码") {
                    SendCode()
                }
            }
        }
    }
}
