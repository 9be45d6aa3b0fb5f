/*
 * Binds an Alipay account to the user's profile using an SMS verification code, then tells the
 * bank-card screen to refresh. The send action asks the server to send a code. On success, time()
 * starts a 60-second countdown on the send label. A java.util.Timer ticks once per second on its
 * own thread and hands each tick to UIHandler, which updates the label on the looper it was
 * created with. Submit checks the three input fields in order, then EditAlipay posts them. On
 * success it sends a BankCardEvent and closes the screen.
 */
package com.example.gexiaotu.activity

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View

import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityBindAliBinding
import com.example.gexiaotu.event.BankCardEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.StringUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus

class BindAliActivity:BaseActivity<ActivityBindAliBinding>(),View.OnClickListener {

    override fun initData() {
        binding.titleBar.tvTitle.text="绑定支付宝"

        // The phone field is prefilled from the stored "u_sj" value.
        binding.phoneEditText.text = StorageAppInfoUtil.getInfo("u_sj", context!!)

    }

    private fun SendCode() {
        val params: HttpParams? = OkClient.paramsInstance.params



        // p_type "6" is the code category sent to SendCodeByUid. The rest of the params come from
        // the shared OkClient params object.
        params?.put("p_type","6")

        val context: Context? = context
        if (context != null && params != null) {
            OkClient.getInstance()?.post2(params, "LoginRegist/SendCodeByUid", object : OkClient.EntityCallBack<NewServiceModel>("SendCodeByUid",context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val newServiceModel: NewServiceModel? = response.body()
                    if (newServiceModel != null && "1" == newServiceModel.status) {
                        ToastUtil.showShort(this@BindAliActivity.context,"验证码已发送")
                        // The countdown starts only after the server reports status "1". A failed
                        // request leaves the label unchanged.
                        time()
                    }
                }
            })
        }

    }

    private fun EditAlipay() {

        val params: HttpParams? = OkClient.paramsInstance.params

        params?.put("code",binding.codeEditText.text.toString())
        // The real-name input is tvIdCard, and the account field is emailEditText. These map to
        // alipay_name and alipay_id respectively.
        params?.put("alipay_name",binding.tvIdCard.text.toString())
        params?.put("alipay_id",binding.emailEditText.text.toString())



        val context: Context? = context
        if (context != null && params != null) {
            OkClient.getInstance()?.post2(params, "UserInfo/EditAlipay", object : OkClient.EntityCallBack<NewServiceModel>("EditAlipay",context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val newServiceModel: NewServiceModel? = response.body()
                    if (newServiceModel != null && "1" == newServiceModel.status) {
                        ToastUtil.showShort(this@BindAliActivity.context,"绑定成功")
                        // BankCardActivity subscribes to this event and reloads its list. The post
                        // happens before finish() so the list is refreshed when the user returns
                        // to it.
                        EventBus.getDefault().post(BankCardEvent())
                        finish()
                    }
                }
            })
        }

    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityBindAliBinding {
        return ActivityBindAliBinding::inflate
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_send -> {
                SendCode()
            }

            R.id.btn_submit -> {

                // The fields are checked in the order name, account, code. The first empty one
                // shows its message and stops the submit, so only one message appears per tap.
                if (StringUtil.isEmpty(binding.tvIdCard.text.toString())) {
                    ToastUtil.showShort(context,"真实姓名不能为空")
                    return
                }

                if (StringUtil.isEmpty(binding.emailEditText.text.toString())) {
                    ToastUtil.showShort(context,"邮箱/手机号不能为空")
                    return
                }

                if (StringUtil.isEmpty(binding.codeEditText.text.toString())) {
                    ToastUtil.showShort(context,"验证码不能为空")
                    return
                }

                EditAlipay()

            }


            }

        }

    //销毁event
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops further ticks from posting messages after the activity is
        // destroyed.
        timer?.cancel()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Shared by time() and UIHandler. The handler cancels it when the count reaches zero.
     */
    private var timer: Timer? = null
    /**
     * Seconds left in the countdown. Only the handler decrements it, one step per tick.
     */
    private  var time = 60


    fun  time(){
        // Cancelling any earlier timer means pressing send again restarts the count at 60 instead
        // of running two timers at once.
        timer?.cancel()
        timer = Timer()
        time = 60
        val task1 = object : TimerTask() {
            override fun run() {
                timing()
            }
        }
        // A delay of 0 and a period of 1000 ms make the first tick fire immediately. Starting from
        // 60, the label shows 60 down to 1 over about 60 seconds, and the 61st tick sees 0,
        // restores the text and cancels the timer.
        timer!!.schedule(task1, 0, 1000	//执行任务的延迟时间/周期时间
        )
    }

    fun timing(){
        // timing() runs on the Timer thread, so it only posts a message. The view change happens
        // in handleMessage on the handler's looper.
        var msg: Message = Message.obtain()
        msg.what = 1
        handler.sendMessage(msg)
    }


    private val handler: Handler = UIHandler(WeakReference(this))
    /**
     * The handler is built during field initialization, so it uses the looper of the thread that
     * constructs the activity, which Android does on the main thread.
     */
    private class UIHandler(mWeakRef: WeakReference<BindAliActivity>) : Handler(
        Looper.myLooper()!!
    ) {
        // Only a weak reference is held, so queued messages do not keep the activity alive. Once
        // it is collected, ticks are ignored.
        val mWeakRef: WeakReference<BindAliActivity>
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val bindPhoneActivity: BindAliActivity? = mWeakRef.get()
            if (bindPhoneActivity != null) {
                if (msg.what == 1) {
                    // At 0 the label returns to "发送" and the timer stops. Otherwise the label
                    // shows the current count, then the count is decremented.
                    if (bindPhoneActivity.time == 0) {
                        bindPhoneActivity.timer?.cancel()
                        bindPhoneActivity.binding.tvSend.text = "发送"
                    } else {
                        bindPhoneActivity.binding.tvSend.text =bindPhoneActivity.time.toString() + "秒后可重发"
                        bindPhoneActivity.time--
                    }
                }
            }
        }

        init {
            this.mWeakRef = mWeakRef
        }
    }


}
