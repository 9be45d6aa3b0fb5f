/*
 * Shows a refund form for the order whose id arrives in the intent extra "id", fills the phone and
 * paid amount from the server, and submits the refund with an SMS code. initData wires the two
 * buttons and starts orderRefundInfo, whose reply fills tvPhone, the number that sendCode later
 * uses. After a code is sent, time() starts a background Timer whose ticks reach UIHandler as
 * messages, and the handler counts the shared time field down into the tvCode label. A successful
 * apply posts RefundEvent, opens RefundFinalActivity and closes this screen, while onDestroy stops
 * the timer and any queued ticks.
 */
package com.example.gexiaotu.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityRefundBinding
import com.example.gexiaotu.event.RefundEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.RefundModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.StringUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

class RefundActivity : BaseActivity<ActivityRefundBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityRefundBinding
        = ActivityRefundBinding::inflate
    /**
     * The handler holds the activity only through a weak reference, so queued tick messages do not
     * keep a destroyed activity reachable; it runs on the looper of the thread that constructs the
     * activity.
     */
    private val handler = UIHandler(WeakReference(this@RefundActivity))

    /**
     * Set by time(), and cancelled either when the countdown reaches zero or in onDestroy.
     */
    private var timer: Timer? = null

    private var tips = ""

    /**
     * Seconds left in the countdown; after time() resets it, it is read and decremented only by
     * UIHandler.
     */
    private var time: Int = 60

    override fun initData() {
        binding.title.tvTitle.text = "退款"
        binding.title.ivBack.setOnClickListener { finish() }

        binding.tvCode.setOnClickListener {
            if (StringUtil.isEmpty(binding.tvPhone.text.toString())) {
                ToastUtil.showShort(context, "手机号码不能为空")
            } else {
                // A code is sent only while the label holds the idle text; during the countdown
                // the label reads "N秒后可重发", so taps are ignored until it is restored.
                when (binding.tvCode.text) {
                    "获取验证码" -> {
                        sendCode(binding.tvPhone.text.toString())
                    }
                }
            }
        }

        binding.btnAdd.setOnClickListener {
            //判断非空
            if (binding.etRefundMoney.text.toString().isEmpty()) {
                ToastUtil.showShort(context, "退款金额不能为空")
            } else if (binding.etRefundContent.text.toString().isEmpty()) {
                ToastUtil.showShort(context, "退款原因不能为空")
            } else if (binding.etCode.text.toString().isEmpty()) {
                ToastUtil.showShort(context, "验证码不能为空")
            } else {
                orderRefundApply()
            }
        }

        orderRefundInfo()
    }

    private fun sendCode(phone: String) {
        // If params or context is null, nothing is posted and the user gets no feedback.
        val params = OkClient.paramsInstance.params
        params?.put("phone", phone)
        params?.put("p_type", "10")
        context?.let { c ->
            params?.let { p ->
                OkClient.instance?.post(
                    p, "LoginRegist/SendCode",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "SendCode",
                        c,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val news = response!!.body()
                            news?.let {
                                // Only status "1" counts as success; any other status shows no
                                // toast and starts no countdown.
                                if ("1" == it.status) {
                                    ToastUtil.showShort(context, "验证码已发送")
                                    time()
                                }
                            }
                        }
                    })
            }
        }
    }

    private fun orderRefundInfo() {
        val params = OkClient.paramsInstance.params
        params?.put("order_id", intent.getStringExtra("id"))
        context?.let { c ->
            params?.let { p ->
                OkClient.instance?.post(
                    p, "Order/OrderRefundInfo",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "OrderRefundInfo",
                        c,
                        NewServiceModel::class.java
                    ) {
                        @SuppressLint("SetTextI18n")
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val news = response!!.body()
                            news?.let {
                                if ("1" == it.status) {
                                    // The data field is decoded by EncryptUtil before Gson maps it
                                    // to RefundModel; for example, bank_pay "25.00" is shown as
                                    // "￥25.00".
                                    val data: String = EncryptUtil.httpdecrypt(it.data)
                                    val user =
                                        Gson().fromJson(data, RefundModel::class.java)
                                    binding.tvPhone.text = user.phone
                                    binding.tvRealMoney.text = "￥" + user.bank_pay
                                }
                            }
                        }
                    })
            }
        }
    }

    private fun orderRefundApply() {
        val params = OkClient.paramsInstance.params
        params?.put("order_id", intent.getStringExtra("id"))
        // The amount is sent exactly as typed; the click handler has only checked that it is not
        // empty.
        params?.put("bank_pay", binding.etRefundMoney.text.toString())
        params?.put("retire_reason", binding.etRefundContent.text.toString())
        params?.put("keyword", binding.etCode.text.toString())

        context?.let { c ->
            params?.let { p ->
                OkClient.instance?.post(
                    p, "Order/OrderRefundApply",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "OrderRefundApply",
                        c,
                        NewServiceModel::class.java
                    ) {
                        @SuppressLint("SetTextI18n")
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val news = response!!.body()
                            news?.let {
                                if ("1" == it.status) {
                                    ToastUtil.showShort(context, "退款成功")
                                    // The event is posted before finish so that subscribers
                                    // elsewhere can react, and the entered amount travels to the
                                    // next screen as the "money" extra.
                                    EventBus.getDefault().post(RefundEvent())
                                    startActivity(
                                        Intent(context, RefundFinalActivity::class.java).putExtra(
                                            "money", binding.etRefundMoney.text.toString()
                                        )
                                    )
                                    finish()
                                }
                            }
                        }
                    })
            }
        }
    }

    //倒计时
    internal fun time() {
        // The delay is 0 and the period is 1000 ms, so the first tick shows "60秒后可重发" at once;
        // ticks 1 to 60 show 60 down to 1, and tick 61, about 60 s later, finds 0, cancels the
        // timer and restores the label.
        timer = Timer()
        time = 60
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                timing()
            }
        }, 0, 1000)
    }

    fun timing() {
        // TimerTask runs on the Timer's own thread, so it touches no views and instead hands the
        // tick to the handler as message what = 1.
        val message = Message.obtain()
        message.what = 1
        handler.sendMessage(message)
    }

    private class UIHandler(val mWeakRef: WeakReference<RefundActivity>) :
        Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            mWeakRef.get()?.let {
                when (msg.what) {
                    1 -> {
                        // Cancelling at zero stops further ticks, which leaves the label in its
                        // idle state so the code button works again.
                        if (it.time == 0) {
                            it.timer!!.cancel()
                            it.binding.tvCode.text = "获取验证码"
                        } else {
                            it.binding.tvCode.text = "${it.time}秒后可重发"
                            it.time--
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelling the timer and clearing queued messages keeps ticks from updating views after
        // the screen is destroyed.
        timer?.cancel()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
